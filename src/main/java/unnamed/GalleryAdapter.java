/*
 * Pager adapter that shows one image view per page, drawing from two parallel lists of url
 * strings. getCount pads an empty list with a null entry, so the pager reports at least one page.
 * instantiateItem picks the url for a page and adds a full-size view to the container. That same
 * view serves as the page key: isViewFromObject compares it by identity and destroyItem removes
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.viewpager.widget.PagerAdapter;

import at.syrodor.customviews.widgets.ImageViewWithSkeleton;

import java.util.ArrayList;

public final class GalleryAdapter extends PagerAdapter {
    public final Context context;
    public final DataStore<Preferences> imageLoader;
    public final ArrayList imageUrls;
    public final ArrayList captions;
    public final ImageView.ScaleType scaleType;
    public final int layoutResId;

    public GalleryAdapter(final Activity activity, final DataStore<Preferences> imageLoader, final ArrayList imageUrls, final ArrayList captions, final ImageView.ScaleType scaleType, final int layoutResId) {
        // Each getClass call throws NullPointerException on a null argument, so a bad argument
        // fails at construction rather than at first use.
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
    public final int getCount() {
        // Changes the stored lists: an empty list gets one null element, so an adapter built with
        // no urls reports one page whose url is null.
        ArrayList urls = this.imageUrls;
        if (urls.isEmpty()) {
            urls.add(null);
        }
        ArrayList captions2 = this.captions;
        if (captions2.isEmpty()) {
            captions2.add(null);
        }
        // The shorter list bounds the page count, e.g. 3 thumbnails and 2 high-resolution urls
        // give 2 pages.
        return Math.min(urls.size(), captions2.size());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * One image a page: the high-resolution url on a strong unmetered wifi, else the thumbnail
     * (the thumbnail also stands in while the large one loads); the placeholder shows without a url.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageViewWithSkeleton view = new ImageViewWithSkeleton(this.context, null, 2);
        view.setScaleType(this.scaleType);
        String thumbnailUrl = (String) this.imageUrls.get(position);
        String highResUrl = (String) this.captions.get(position);
        // The high-resolution entry is used only if the wifi check on the DataStore passes and the
        // entry is non-null. Otherwise the thumbnail is used, and it may itself be null after
        // padding.
        String url = ComposeNodeUtils.isOnStrongUnmeteredWifi(this.imageLoader, this.context) && highResUrl != null ? highResUrl : thumbnailUrl;
        // The comparison is by reference: url is one of the two references read above, so this
        // tells which one was picked.
        ImageViewWithSkeleton.loadImage(view, url, url == thumbnailUrl ? null : thumbnailUrl, this.layoutResId, null, 8);
        // The view is attached here because PagerAdapter expects instantiateItem to add the page
        // view it returns to the container.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so this undoes the addView done there.
        container.removeView((View) object);
    }
}
