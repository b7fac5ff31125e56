/*
 * Handles the home screen's interstitial. When the ad loads, the progress dialog closes and the
 * activity's ad is shown. A load error and the ad's dismissal both call openMainActivity, so the
 * user moves on whether or not the ad appeared. Clicks, display and impressions do nothing.
 */
package app.likevideo.callbacks;

import android.app.ProgressDialog;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * Callbacks for the interstitial ad on the home screen.
 */
public class HomeAdListener implements InterstitialAdListener {
    public final LikeHomeActivity activity;
    public final ProgressDialog progressDialog;

    public HomeAdListener(LikeHomeActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        progressDialog.dismiss();
        // Shows the activity's interstitialAd field, not the ad passed in.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error message is logged before the dialog closes and navigation continues.
        Log.e("error", adError.getErrorMessage());
        progressDialog.dismiss();
        activity.openMainActivity();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openMainActivity();
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
