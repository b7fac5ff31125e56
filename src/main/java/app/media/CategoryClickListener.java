package app.media;

import android.view.View;

/**
 * The position gate uses the index captured at bind time, but the category sent to the listener is
 * looked up through holder.getAdapterPosition() when the click happens.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter categoryAdapter, int position, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.position = position;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Clicks on the first category are ignored
        if (this.position != 0) {
            CategoryAdapter.OnCategoryClickListener onCategoryClickListener = this.adapter.listener;
            if (onCategoryClickListener != null) {
                // Requires holder.getAdapterPosition() to be a valid index into categories, or get throws
                // IndexOutOfBoundsException.
                onCategoryClickListener.onCategorySelected(this.adapter.categories.get(this.holder.getAdapterPosition()));
            }
        }
    }
}
