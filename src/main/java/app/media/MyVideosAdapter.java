package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.MyCreationVideoData;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import app.common.util.ApiClient;

/**
 * The listener type declares no methods. The click handler casts it to the activity.
 */
public class MyVideosAdapter extends RecyclerView.Adapter {
    public Context context;
    public VideoSelectionListener listener;
    public ArrayList<MyCreationVideoData> videos;

    public interface VideoSelectionListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout nameLayout;
        public ImageView thumbnail;
        public CardView videoCard;

        public VideoViewHolder(View view) {
            super(view);
            this.nameLayout = (ConstraintLayout) view.findViewById(R.id.layout_video_name);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_list_thumb);
            this.videoCard = (CardView) view.findViewById(R.id.cv_video_list);
        }
    }

    public MyVideosAdapter(ArrayList<MyCreationVideoData> arrayList, Context context, VideoSelectionListener videoSelectionListener) {
        this.context = context;
        this.videos = arrayList;
        this.listener = videoSelectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        MyCreationVideoData myCreationVideoData = this.videos.get(i);
        // The name bar is hidden for every row in this list.
        videoViewHolder.nameLayout.setVisibility(8);
        // Two columns: half the screen width, height kept to the video's aspect ratio
        int i2 = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - ApiClient.dpToPx(8.0d);
        // getWidth() must be non-zero, or the integer division throws. Multiplying before dividing
        // keeps precision. With ApiClient.dpToPx(5.0d) = 15 and a 720x1280 video: (516 - 15) * 1280 / 720 =
        // 890.
        videoViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(i2, ((i2 - ApiClient.dpToPx(5.0d)) * myCreationVideoData.getHeight()) / myCreationVideoData.getWidth()));
        // Loads the thumbnail from the local file path, not from a URL.
        Glide.with(this.context).load(Uri.fromFile(new File(myCreationVideoData.getFilePath()))).into(videoViewHolder.thumbnail);
        videoViewHolder.videoCard.setOnClickListener(new MyVideoClickListener(this, videoViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
