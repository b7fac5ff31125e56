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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.adview.general.GGAdview;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.ModelVideoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import app.common.util.ApiClient;

/**
 * Shows video rows and native ad rows in one list.
 */
public class MixedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tint palette for the hot badge, chosen by position modulo its 12 entries.
     */
    public static final List<Integer> colors = Arrays.asList(new Integer[]{Integer.valueOf(-16732441), Integer.valueOf(-589767), Integer.valueOf(-539392), Integer.valueOf(-5563878), Integer.valueOf(-4361542), Integer.valueOf(-1012819), Integer.valueOf(-566180), Integer.valueOf(-40820), Integer.valueOf(-11873182), Integer.valueOf(-11724117), Integer.valueOf(-7202133), Integer.valueOf(-18611)});
    public Context context;
    public MixedVideoClickListener listener;
    public ArrayList<ModelVideoList> videos;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public GGAdview adView;

        public AdViewHolder(View view) {
            super(view);
            this.adView = (GGAdview) view.findViewById(R.id.ggAdView_native);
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
            this.titleView = (TextView) view.findViewById(R.id.tv_video_name);
            this.cardView = (CardView) view.findViewById(R.id.cv_video_list);
            RelativeLayout imageLayout = (RelativeLayout) view.findViewById(R.id.imageRelative);
            this.hotBadge = (ImageView) view.findViewById(R.id.ivBackNewHot);
            this.newBadge = (ImageView) view.findViewById(R.id.ivNew);
            ConstraintLayout nameLayout = (ConstraintLayout) view.findViewById(R.id.layout_video_name);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_list_thumb);
        }
    }

    public interface MixedVideoClickListener {
        void onVideoClick(int i, ModelVideoList modelVideoList);
    }

    public MixedVideoAdapter(ArrayList<ModelVideoList> arrayList, Context context, MixedVideoClickListener mixedVideoClickListener) {
        this.context = context;
        this.videos = arrayList;
        // Keeps the caller's list by reference, so the same list decides both view types and row
        // data.
        this.listener = mixedVideoClickListener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Items whose video URL is "ad" are shown as native ad rows
        return this.videos.get(i).getVideoUrl().equals("ad") ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Type 1 is a video row and type 2 is an ad row. Any other type throws a RuntimeException.
        if (i == 1) {
            view = LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, viewGroup, false);
            return new MixedVideoViewHolder(view);
        } else if (i != 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("there is no type that matches the type ");
            sb.append(i);
            sb.append(" + make sure your using types correctly");
            throw new RuntimeException(sb.toString());
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.adview, viewGroup, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch is by holder class. Anything that is not a video holder is cast to
        // AdViewHolder.
        if (viewHolder instanceof MixedVideoViewHolder) {
            final MixedVideoViewHolder mixedVideoViewHolder = (MixedVideoViewHolder) viewHolder;
            ModelVideoList modelVideoList = this.videos.get(i);
            mixedVideoViewHolder.titleView.setText(modelVideoList.getTitle());
            // Two columns: half the screen width, height kept to the video's aspect ratio
            int i2 = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - ApiClient.dpToPx(8.0d);
            mixedVideoViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(i2, ((i2 - ApiClient.dpToPx(5.0d)) * modelVideoList.getHeight()) / modelVideoList.getWidth()));
            List<Integer> list = colors;
            // Position 13 gives 13 % 12 = 1, the second colour. The palette repeats every 12 rows.
            int i3 = i % list.size();
            // Both badges end up hidden (8) in either branch. The hot badge is tinted only for hot
            // or new videos.
            if (modelVideoList.getIsHot() || modelVideoList.getIsNew()) {
                mixedVideoViewHolder.hotBadge.setVisibility(8);
                mixedVideoViewHolder.newBadge.setVisibility(8);
                mixedVideoViewHolder.hotBadge.setColorFilter(list.get(i3).intValue());
            } else {
                mixedVideoViewHolder.hotBadge.setVisibility(8);
                mixedVideoViewHolder.newBadge.setVisibility(8);
            }
            Glide.with(this.context).load(modelVideoList.getThumbUrl()).into(mixedVideoViewHolder.thumbnail);
            // A new listener per bind. It reads the position when clicked, so a recycled holder
            // reports its current item.
            mixedVideoViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MixedVideoClickListener clickListener = MixedVideoAdapter.this.listener;
                    if (clickListener != null) {
                        // The listener receives both the position and the item at that position in
                        // videos.
                        clickListener.onVideoClick(mixedVideoViewHolder.getAdapterPosition(), MixedVideoAdapter.this.videos.get(mixedVideoViewHolder.getAdapterPosition()));
                    }
                }
            });
            return;
        }
        ((AdViewHolder) viewHolder).adView.l(new GgAdListener(this));
    }
}
