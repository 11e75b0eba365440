package unnamed;

import android.graphics.drawable.Drawable;

import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.whsvg.SvgImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;

/**
 * Glide listener that shows the SVG placeholder view of an ImageViewWithSkeleton on both success
 * and failure, dimmed when the host view is disabled.
 */
public final class SvgImageLoadListener implements PictureLoadListener {
    public final ImageViewWithSkeleton imageView;
    public final Function0 onLoadFailed;
    public final int resourceId;

    public SvgImageLoadListener(ImageViewWithSkeleton imageView, int resourceId, Function0 onLoadFailed) {
        this.imageView = imageView;
        this.resourceId = resourceId;
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public final boolean onLoadError(GlideException e, ImageRequestTarget target) {
        // Null check on the target; a null target throws here.
        target.getClass();
        int defaultValue = ImageViewWithSkeleton.DEFAULT_VALUE;
        ImageViewWithSkeleton imageView = this.imageView;
        SvgImageView svgImageView = imageView.svgImageView;
        // fall back to the given SVG resource when the image could not be loaded
        if (this.resourceId != 0) {
            svgImageView.setSvg(this.resourceId);
        }
        ViewVisibility.showView(svgImageView);
        DefaultExpressions.applyDisabled(svgImageView, !imageView.isEnabled());
        // Returning true tells Glide the failure is handled, so no error drawable is set.
        this.onLoadFailed.invoke();
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        model.getClass();
        dataSource.getClass();
        int defaultValue = ImageViewWithSkeleton.DEFAULT_VALUE;
        ImageViewWithSkeleton imageView = this.imageView;
        SvgImageView svgImageView = imageView.svgImageView;
        ViewVisibility.showView(svgImageView);
        DefaultExpressions.applyDisabled(svgImageView, !imageView.isEnabled());
        // Returning false lets Glide still deliver the drawable to its target.
        return false;
    }
}
