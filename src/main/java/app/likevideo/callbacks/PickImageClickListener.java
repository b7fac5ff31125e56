/*
 * Click handler on the video-making screen that abandons the current render and lets the user pick
 * an image. It resets the progress view, cancels any running FFmpeg execution and hides the
 * progress container. It then dismisses the dialog and opens a content picker for images.
 */
package app.likevideo.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

public class PickImageClickListener implements View.OnClickListener {
    public final LikeVideoMakingActivity activity;
    public final Dialog dialog;

    public PickImageClickListener(LikeVideoMakingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Progress is reset to zero first; an executionId of -1 means no execution is set, so
        // nothing is cancelled.
        activity.progressView.showProgress(0, true);
        // Stop the FFmpeg execution that is still running
        if (activity.executionId != -1)
            Config.nativeFFmpegCancel(activity.executionId);
        activity.progressContainer.setVisibility(View.GONE);

        dialog.dismiss();
        try {
            // The request code must match the one checked when the result comes back.
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), LikeVideoMakingActivity.PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle ACTION_GET_CONTENT for images.
            Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
