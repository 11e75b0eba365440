package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;

public final class GalleryAdapter extends DataSetAdapter {
    public final Context context;
    public final DataSource2 imageLoader;
    public final ArrayList imageUrls;
    public final ArrayList captions;
    public final ImageView.ScaleType scaleType;
    public final int layoutResId;

    public GalleryAdapter(final Activity activity, final DataSource2 imageLoader, final ArrayList imageUrls, final ArrayList captions, final ImageView.ScaleType scaleType, final int layoutResId) {
        activity.getClass();
        imageLoader.getClass();
        imageUrls.getClass();
        captions.getClass();
        scaleType.getClass();
        this.context = activity;
        this.imageLoader = imageLoader;
        this.imageUrls = imageUrls;
        this.captions = captions;
        this.scaleType = scaleType;
        this.layoutResId = layoutResId;
    }

    @Override
    public final int getItemCount() {
        // An empty list gets a single null, so the count is never below 1 and the lists change as
        // a side effect of reading the count.
        ArrayList urls = this.imageUrls;
        if (urls.isEmpty()) {
            urls.add(null);
        }
        ArrayList captions2 = this.captions;
        if (captions2.isEmpty()) {
            captions2.add(null);
        }
        // The shorter list sets the count: 5 urls and 3 captions give 3.
        int upper = Math.min(urls.size(), captions2.size());
        return upper;
    }
}
