/*
 * Handles a tap on a saved video. It records the video on the hosting activity, then uses
 * AppConfig.adType and AppConfig.clickCount to choose the next step. That step is to open the
 * player, load an interstitial behind a progress dialog, call showPlayerAd, or do nothing.
 */
package app.media;

import android.app.ProgressDialog;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.Activity.LikeMyVideosActivity;

import app.likevideo.callbacks.MyVideosInterstitialListener;
import app.config.AppConfig;

public class MyVideoClickListener implements View.OnClickListener {
    public final MyVideosAdapter adapter;
    public final MyVideosAdapter.VideoViewHolder holder;

    public MyVideoClickListener(MyVideosAdapter myVideosAdapter, MyVideosAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = myVideosAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        MyVideosAdapter.VideoSelectionListener videoSelectionListener = this.adapter.listener;
        if (videoSelectionListener != null) {
            // The adapter's listener must be a LikeMyVideosActivity, or this cast throws
            // ClassCastException.
            LikeMyVideosActivity likeMyVideosActivity = (LikeMyVideosActivity) videoSelectionListener;
            // Stored before any branch so that later player and ad steps see the tapped video.
            likeMyVideosActivity.selectedVideo = this.adapter.videos.get(this.holder.getAdapterPosition());
            // Branch on the configured ad type and click counter
            if (!AppConfig.adType.equals("5")) {
                if (AppConfig.adType.equals("1")) {
                    if (AppConfig.clickCount % 2 == 0) {
                        final ProgressDialog progressDialog = new ProgressDialog(likeMyVideosActivity);
                        progressDialog.setMessage("Loading Ads...");
                        // The dialog cannot be dismissed by the user. It is passed to
                        // MyVideosInterstitialListener together with the activity.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // Replaces any earlier interstitial held by the activity's field.
                        likeMyVideosActivity.interstitialAd = new InterstitialAd(likeMyVideosActivity, likeMyVideosActivity.getString(R.string.interFbNi));
                        likeMyVideosActivity.interstitialAd.loadAd(likeMyVideosActivity.interstitialAd.buildLoadAdConfig().withAdListener(new MyVideosInterstitialListener(likeMyVideosActivity, progressDialog)).build());
                    } else {
                        likeMyVideosActivity.openPlayer();
                    }
                    return;
                } else if (AppConfig.adType.equals("2")) {
                    if (!(AppConfig.clickCount % 2 == 0)) {
                        likeMyVideosActivity.openPlayer();
                    }
                    return;
                } else if (AppConfig.adType.equals("3")) {
                    if (!(AppConfig.clickCount % 4 == 0)) {
                        likeMyVideosActivity.openPlayer();
                        return;
                    }
                } else if (!AppConfig.adType.equals("4")) {
                    likeMyVideosActivity.openPlayer();
                    return;
                }
            }
            likeMyVideosActivity.showPlayerAd();
        }
    }
}
