/*
 * Handles the playback screen's interstitial. When the ad loads, the progress dialog closes and
 * the activity's ad is shown. A load error and the ad's dismissal both call proceedAfterAd, so the
 * screen continues whether or not the ad appeared. A click only closes the dialog.
 */
package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Callbacks for the interstitial ad on the video playback screen.
 */
public class PlayVideoAdListener implements InterstitialAdListener {
    public final LikePlayVideoActivity activity;
    public final ProgressDialog dialog;

    public PlayVideoAdListener(LikePlayVideoActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        dialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        dialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        dialog.dismiss();
        activity.proceedAfterAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.proceedAfterAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
