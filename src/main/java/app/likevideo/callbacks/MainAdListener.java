/*
 * Handles the main screen's interstitial. When the ad loads, the progress dialog closes and the
 * activity's ad is shown. A load error and the ad's dismissal both call launchPlayVideo, so
 * playback opens whether or not the ad showed.
 */
package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;

/**
 * Callbacks for the interstitial ad on the main screen.
 */
public class MainAdListener implements InterstitialAdListener {
    public final LikeMainActivity activity;
    public final ProgressDialog progressDialog;

    public MainAdListener(LikeMainActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        progressDialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click closes the dialog as well, in case it is still open; a click alone does not
        // navigate.
        progressDialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        progressDialog.dismiss();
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
