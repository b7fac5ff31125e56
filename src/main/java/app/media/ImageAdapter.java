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
 * Keeps the caller's image list by reference.
 */
public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageJsonData> images;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public CardView cardLayout;
        public ImageView plusIcon;
        public ImageView videoImage;

        public ImageViewHolder(View view) {
            super(view);
            this.cardLayout = (CardView) view.findViewById(R.id.cv_parent_layout);
            this.plusIcon = (ImageView) view.findViewById(R.id.iv_plus);
            this.videoImage = (ImageView) view.findViewById(R.id.iv_video_image);
        }
    }

    public ImageAdapter(Context context, ArrayList<ImageJsonData> arrayList) {
        this.context = context;
        this.images = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_image_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // A null selected path shows the template image with the plus icon visible (0). Otherwise
        // it shows the chosen image and hides the icon (8). Both branches set the icon because
        // recycled holders keep their old state.
        if (this.images.get(i).getSelectedPath() == null) {
            Glide.with(this.context).load(this.images.get(i).getImagePath()).into(imageViewHolder.videoImage);
            imageViewHolder.plusIcon.setVisibility(0);
        } else {
            Glide.with(this.context).load(this.images.get(i).getSelectedPath()).into(imageViewHolder.videoImage);
            imageViewHolder.plusIcon.setVisibility(8);
        }
        // The listener stores only the holder, so the position is resolved when the card is
        // tapped.
        imageViewHolder.cardLayout.setOnClickListener(new ImagePickClickListener(this, imageViewHolder));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }
}
