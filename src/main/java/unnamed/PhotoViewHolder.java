/*
 * Holds a list item view and, when that view is itself a PhotoView, the same view typed as
 * PhotoView. Otherwise photoView is null. parent is not used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends androidx.recyclerview.widget.l {
    public final PhotoView photoView;
    public final View itemView;

    public PhotoViewHolder(View view, ViewGroup parent) {
        super(view);
        View realView = view;
        this.itemView = realView;
        this.photoView = realView instanceof PhotoView ? (PhotoView) realView : null;
    }
}
