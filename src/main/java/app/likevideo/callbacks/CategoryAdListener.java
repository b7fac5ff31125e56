package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melmedor.likevideoapp.Activity.LikeCategoryDataActivity;

/**
 * Callbacks for the interstitial ad on the category screen.
 */
public class CategoryAdListener implements InterstitialAdListener {
    public final LikeCategoryDataActivity activity;
    public final ProgressDialog dialog;

    public CategoryAdListener(LikeCategoryDataActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog closes on load, click and error, but not on dismissal.
        dialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click only closes the dialog; it does not continue.
        dialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        dialog.dismiss();
        // Error and dismissal both lead to launchPlayVideo, so the next screen opens whether or
        // not the ad showed.
        activity.launchPlayVideo();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.launchPlayVideo();
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
