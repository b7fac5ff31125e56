/*
 * Mixes video cards and native ad rows in one list. getItemViewType picks type 1 or 2 from each
 * item's video URL, onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * fills a card or starts an ad load. A card gets a title, a thumbnail sized to the video's aspect
 * ratio, badge settings and a click handler. A tap is reported to MixedVideoClickListener with the
 * adapter position and item read at that moment.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.general.GGAdview;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.ModelVideoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import app.common.util.ApiClient;

public class MixedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Packed ARGB color ints. The index cycles through them by list position to tint the hot
     * badge.
     */
    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public Context context;
    /**
     * May be null; the card click handler checks it before calling.
     */
    public MixedVideoClickListener listener;
    /**
     * Placeholder entries whose getVideoUrl() is "ad" mark ad slots. Every item needs a non-null
     * video URL, or getItemViewType throws NullPointerException.
     */
    public ArrayList<ModelVideoList> videos;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public GGAdview adView;

        public AdViewHolder(View view) {
            super(view);
            this.adView = view.findViewById(R.id.ggAdView_native);
        }
    }

    public class MixedVideoViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView hotBadge;
        public ImageView newBadge;
        public ImageView thumbnail;
        public TextView titleView;

        public MixedVideoViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_video_name);
            this.cardView = view.findViewById(R.id.cv_video_list);
            this.hotBadge = view.findViewById(R.id.ivBackNewHot);
            this.newBadge = view.findViewById(R.id.ivNew);
            this.thumbnail = view.findViewById(R.id.video_list_thumb);
        }
    }

    public interface MixedVideoClickListener {
        /**
         * The position passed is the holder's adapter position at click time, not the index
         * captured at bind.
         */
        void onVideoClick(int position, ModelVideoList modelVideoList);
    }

    public MixedVideoAdapter(ArrayList<ModelVideoList> videos, Context context, MixedVideoClickListener mixedVideoClickListener) {
        this.context = context;
        this.videos = videos;
        this.listener = mixedVideoClickListener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose video URL is "ad" are shown as native ad rows
        return this.videos.get(position).getVideoUrl().equals("ad") ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // getItemViewType returns only 1 or 2, so the exception branch covers any other type
        // value.
        if (viewType == 1) {
            view = LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, viewGroup, false);
            return new MixedVideoViewHolder(view);
        } else if (viewType != 2) {
            throw new RuntimeException("there is no type that matches the type " + viewType
                    + " + make sure your using types correctly");
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.adview, viewGroup, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the holder class rather than the item. This matches because types 1 and 2
        // each map to one holder class.
        if (viewHolder instanceof MixedVideoViewHolder) {
            final MixedVideoViewHolder mixedVideoViewHolder = (MixedVideoViewHolder) viewHolder;
            ModelVideoList modelVideoList = this.videos.get(position);
            mixedVideoViewHolder.titleView.setText(modelVideoList.getTitle());
            // Two columns: half the screen width, height kept to the video's aspect ratio
            int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - ApiClient.dpToPx(8.0d);
            // getWidth() must be non-zero. Example: on a 1080-pixel-wide screen where dpToPx(8.0)
            // is 24 and dpToPx(5.0) is 15, width is 540 - 24 = 516. A 1920x1080 video then gets
            // height (516 - 15) * 1080 / 1920 = 281.
            mixedVideoViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(width, ((width - ApiClient.dpToPx(5.0d)) * modelVideoList.getHeight()) / modelVideoList.getWidth()));
            // With the twelve listed colors, position 13 gives index 1.
            int colorIndex = position % colors.size();
            // Both badges end up hidden in either branch. The hot badge is tinted only for hot
            // or new videos.
            if (modelVideoList.getIsHot() || modelVideoList.getIsNew()) {
                mixedVideoViewHolder.hotBadge.setVisibility(View.GONE);
                mixedVideoViewHolder.newBadge.setVisibility(View.GONE);
                mixedVideoViewHolder.hotBadge.setColorFilter(colors.get(colorIndex));
            } else {
                mixedVideoViewHolder.hotBadge.setVisibility(View.GONE);
                mixedVideoViewHolder.newBadge.setVisibility(View.GONE);
            }
            // The thumbnail is loaded from the item's remote URL into the resized view.
            Glide.with(this.context).load(modelVideoList.getThumbUrl()).into(mixedVideoViewHolder.thumbnail);
            // A new anonymous listener replaces the previous one each time the holder is bound.
            mixedVideoViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MixedVideoClickListener clickListener = MixedVideoAdapter.this.listener;
                    if (clickListener != null) {
                        // getAdapterPosition() is read twice and must be a valid index into
                        // videos, or get throws IndexOutOfBoundsException.
                        clickListener.onVideoClick(mixedVideoViewHolder.getAdapterPosition(), MixedVideoAdapter.this.videos.get(mixedVideoViewHolder.getAdapterPosition()));
                    }
                }
            });
            return;
        }
        ((AdViewHolder) viewHolder).adView.loadAd(new GgAdListener(this));
    }
}
