/*
 * Shows image slots, each holding either a template image or one the user picked, with a plus icon
 * that marks unpicked slots. A tap hands the slot's holder to ImagePickClickListener. At click
 * time that listener reads the position and works on the current LikeVideoMakingActivity instance,
 * so this adapter only draws the slots.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.ImageJsonData;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 * Raw adapter type. onBindViewHolder casts to ImageViewHolder, which is the only holder
 * onCreateViewHolder creates.
 */
public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Every item must be non-null. getSelectedPath() is null until the user has picked an image
     * for that slot.
     */
    public ArrayList<ImageJsonData> images;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public CardView cardLayout;
        public ImageView plusIcon;
        public ImageView videoImage;

        public ImageViewHolder(View view) {
            super(view);
            this.cardLayout = view.findViewById(R.id.cv_parent_layout);
            this.plusIcon = view.findViewById(R.id.iv_plus);
            this.videoImage = view.findViewById(R.id.iv_video_image);
        }
    }

    public ImageAdapter(Context context, ArrayList<ImageJsonData> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_image_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // A null selected path shows the template image with the plus icon visible. Otherwise it
        // shows the chosen image and hides the icon. Both branches set the icon because
        // recycled holders keep their old state.
        if (this.images.get(position).getSelectedPath() == null) {
            Glide.with(this.context).load(this.images.get(position).getImagePath()).into(imageViewHolder.videoImage);
            imageViewHolder.plusIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this.context).load(this.images.get(position).getSelectedPath()).into(imageViewHolder.videoImage);
            imageViewHolder.plusIcon.setVisibility(View.GONE);
        }
        // The listener keeps the holder, not the bound index, and calls getAdapterPosition() on
        // click, so it marks the right slot even after items shift.
        imageViewHolder.cardLayout.setOnClickListener(new ImagePickClickListener(this, imageViewHolder));
    }

    @Override
    public int getItemCount() {
        // images must be non-null.
        return this.images.size();
    }
}
