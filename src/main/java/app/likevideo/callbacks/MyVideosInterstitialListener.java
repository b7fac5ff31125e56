/*
 * Sequences an interstitial ad ahead of the my-videos activity's player. The progress dialog is
 * dismissed on load, error or click, and a loaded ad is shown at once. openPlayer runs after the
 * ad is dismissed or when loading fails.
 */
package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melmedor.likevideoapp.Activity.LikeMyVideosActivity;

public class MyVideosInterstitialListener implements InterstitialAdListener {
    public final LikeMyVideosActivity activity;
    public final ProgressDialog progressDialog;

    public MyVideosInterstitialListener(LikeMyVideosActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openPlayer();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        progressDialog.dismiss();
        // An ad error still leads to the player, so a failed ad does not stop the user going on.
        activity.openPlayer();

    }

    @Override
    public void onAdLoaded(Ad ad) {
        progressDialog.dismiss();
        // Shows the activity's interstitialAd field, so that field must hold the ad this listener
        // is attached to.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        progressDialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
