/*
 * Click listener that closes the dialog it was given; the activity argument is not stored.
 */
package app.likevideo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

/**
 * Dismisses the given dialog when clicked.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(LikeVideoMakingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
