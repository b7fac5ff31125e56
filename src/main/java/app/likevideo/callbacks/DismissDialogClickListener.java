/*
 * Click listener that only dismisses the dialog it was given; the activity argument is accepted
 * but not kept.
 */
package app.likevideo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(LikeVideoMakingActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
