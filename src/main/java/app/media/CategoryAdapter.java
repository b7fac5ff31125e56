/*
 * Shows video categories as rows, each with a title and an image loaded from the backend's
 * category folder. The adapter keeps the list, the context and the listener in public fields.
 * CategoryClickListener reads those fields when a row is tapped and passes the tapped category to
 * OnCategoryClickListener.
 */
package app.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.VideoCategoryData;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import app.common.util.ApiClient;

/**
 * The adapter is a raw type, so onBindViewHolder casts to CategoryViewHolder. The cast holds
 * because onCreateViewHolder builds only that holder type.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from the caller without a copy, so the caller's later edits show only after a
     * notify call.
     */
    public ArrayList<VideoCategoryData> categories;
    public Context context;
    /**
     * May be null; CategoryClickListener checks it before calling, and a null listener makes taps
     * do nothing.
     */
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        void onCategorySelected(VideoCategoryData videoCategoryData);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout mainLayout;
        public TextView titleView;

        /**
         * Finds the three child views once per holder, so later binds reuse them instead of
         * searching the row again.
         */
        public CategoryViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.text_category_title);
            this.imageView = view.findViewById(R.id.category_img);
            this.mainLayout = view.findViewById(R.id.layout_main);
        }
    }

    public CategoryAdapter(Context context, ArrayList<VideoCategoryData> categories, OnCategoryClickListener onCategoryClickListener) {
        this.context = context;
        this.categories = categories;
        this.listener = onCategoryClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_category_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        VideoCategoryData videoCategoryData = this.categories.get(position);
        categoryViewHolder.titleView.setText(videoCategoryData.getName());
        // Image address is the backend's category folder plus getImageUrl(). A null image URL is
        // appended as the text "null" by string concatenation.
        Glide.with(this.context).load(ApiClient.BASE_URL + "media/category/" + videoCategoryData.getImageUrl()).into(categoryViewHolder.imageView);
        // Each bind sets a new listener on the row, replacing the one from the holder's previous
        // item, so a recycled row reports its current category.
        categoryViewHolder.mainLayout.setOnClickListener(new CategoryClickListener(this, position, categoryViewHolder));
    }

    @Override
    public int getItemCount() {
        // categories must be non-null.
        return this.categories.size();
    }
}
