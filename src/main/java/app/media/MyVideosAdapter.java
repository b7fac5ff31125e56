/*
 * Shows the user's saved videos as two-column cards. Each card's thumbnail comes from a local file
 * and its height follows the video's aspect ratio. VideoSelectionListener declares no methods, and
 * MyVideoClickListener casts it to LikeMyVideosActivity to reach the selection and player steps.
 * Each card's click goes through MyVideoClickListener, which reads the position when tapped.
 */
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

public class MyVideosAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null; then MyVideoClickListener does nothing on tap.
     */
    public VideoSelectionListener listener;
    public ArrayList<MyCreationVideoData> videos;

    /**
     * Declares no methods; callers cast the instance to LikeMyVideosActivity to use it.
     */
    public interface VideoSelectionListener {
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout nameLayout;
        public ImageView thumbnail;
        public CardView videoCard;

        public VideoViewHolder(View view) {
            super(view);
            this.nameLayout = view.findViewById(R.id.layout_video_name);
            this.thumbnail = view.findViewById(R.id.video_list_thumb);
            this.videoCard = view.findViewById(R.id.cv_video_list);
        }
    }

    public MyVideosAdapter(ArrayList<MyCreationVideoData> videos, Context context, VideoSelectionListener videoSelectionListener) {
        this.context = context;
        this.videos = videos;
        this.listener = videoSelectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_video_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        MyCreationVideoData myCreationVideoData = this.videos.get(position);
        // row_layout_video_list is also used by MixedVideoAdapter. Here the name area is hidden on
        // every bind.
        videoViewHolder.nameLayout.setVisibility(View.GONE);
        // Two columns: half the screen width, height kept to the video's aspect ratio
        int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - ApiClient.dpToPx(8.0d);
        // getWidth() must be non-zero, or the integer division throws. Multiplying before dividing
        // keeps precision. With ApiClient.dpToPx(5.0d) = 15 and a 720x1280 video: (516 - 15) * 1280 / 720 =
        // 890.
        videoViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(width, ((width - ApiClient.dpToPx(5.0d)) * myCreationVideoData.getHeight()) / myCreationVideoData.getWidth()));
        // getFilePath() must be non-null, since the File constructor throws NullPointerException
        // on null. The path is passed to Glide as a file Uri.
        Glide.with(this.context).load(Uri.fromFile(new File(myCreationVideoData.getFilePath()))).into(videoViewHolder.thumbnail);
        // A new listener is set each bind, replacing the recycled holder's old one.
        videoViewHolder.videoCard.setOnClickListener(new MyVideoClickListener(this, videoViewHolder));
    }

    @Override
    public int getItemCount() {
        // videos must be non-null.
        return this.videos.size();
    }
}
