/*
 * RecyclerView holder that keeps the item view, its parent, and the item view again as an
 * ImageView when it is one. imageView is null for any other view type, so callers must check it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ViewGroup parentView;
    public final View rootView;

    public ImageViewHolder(View itemView, ViewGroup parentView) {
        super(itemView);
        parentView.getClass();
        this.rootView = itemView;
        this.parentView = parentView;
        this.imageView = itemView instanceof ImageView ? (ImageView) itemView : null;
    }
}
