/*
 * A list adapter that shows each picture item in a zoomable photo view. It loads the item's
 * reference URL with Glide and reports photo taps to the listener together with the item's
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import at.syrodor.models.addetail.viewmodel.PictureItem;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

public final class PictureAdapter extends ListItemAdapter {
    public final PictureClickListener listener;

    public PictureAdapter(PictureClickListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.l holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        String referenceUrl = ((PictureItem) items.get(position)).getReferenceUrl();
        PhotoView photoView = photoViewHolder.photoView;
        // A holder without a photo view is left untouched.
        if (photoView != null) {
            com.bumptech.glide.Glide.with(photoView.getContext()).load(referenceUrl).into(photoView);
            // The tap listener captures the bound position and is replaced on each bind, so a
            // recycled view reports its latest position.
            photoView.setOnPhotoTapListener(new SideSheetDismissListener(this.listener, position));
        }
    }

    @Override
    public final androidx.recyclerview.widget.l onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558692, parent, false);
        // Throws if inflation returned null.
        return new PhotoViewHolder(Objects.requireNonNull(view), parent);
    }
}
