package app.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

import app.likevideo.callbacks.DialogDismissListener;
import app.likevideo.callbacks.DismissDialogClickListener;
import app.likevideo.callbacks.PickImageClickListener;
import app.config.AppConfig;

/**
 * The adapter argument is not stored. Only the holder is kept, to read the position at click time.
 */
public class ImagePickClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder holder;

    public ImagePickClickListener(ImageAdapter imageAdapter, ImageAdapter.ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        LikeVideoMakingActivity likeVideoMakingActivity = LikeVideoMakingActivity.instance;
        // The position is read before the overlay check. It is stored only if no confirm dialog is
        // shown.
        int position = this.holder.getAdapterPosition();
        // While the overlay shows, only the confirm dialog opens, and
        // selectedPosition and the ad flow are skipped.
        if (likeVideoMakingActivity.overlayView.getVisibility() == View.VISIBLE) {
            likeVideoMakingActivity.overlayView.startAnimation(likeVideoMakingActivity.overlayAnimation);
            Dialog dialog = new Dialog(likeVideoMakingActivity);
            dialog.setContentView(R.layout.like_dialog_exit_screen);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current progress.");
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(likeVideoMakingActivity, dialog));
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new PickImageClickListener(likeVideoMakingActivity, dialog));
            dialog.findViewById(R.id.btn_no).setOnClickListener(new DialogDismissListener(likeVideoMakingActivity, dialog));
            dialog.show();
            return;
        }
        // Set before any picker or ad call so those calls see the tapped image.
        likeVideoMakingActivity.selectedPosition = position;
        try {
            // Branch on the configured ad type and click counter
            if (!AppConfig.adType.equals("5")) {
                // adType must be non-null. "1": even counts show an interstitial, odd counts open
                // the picker.
                if (AppConfig.adType.equals("1")) {
                    if (AppConfig.clickCount % 2 == 0) {
                        likeVideoMakingActivity.showInterstitialAd();
                    } else {
                        likeVideoMakingActivity.openImagePicker();
                    }
                    return;
                } else if (AppConfig.adType.equals("2")) {
                    // "2": even counts do nothing at all.
                    if (!(AppConfig.clickCount % 2 == 0)) {
                        likeVideoMakingActivity.openImagePicker();
                    }
                    return;
                } else if (AppConfig.adType.equals("3")) {
                    // "3": every fourth count falls through to showPickerAd. "4" and "5" always
                    // reach it, and any other value opens the picker.
                    if (!(AppConfig.clickCount % 4 == 0)) {
                        likeVideoMakingActivity.openImagePicker();
                        return;
                    }
                } else if (!AppConfig.adType.equals("4")) {
                    likeVideoMakingActivity.openImagePicker();
                    return;
                }
            }
            likeVideoMakingActivity.showPickerAd();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(likeVideoMakingActivity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}
