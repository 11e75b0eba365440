/*
 * Glide listener for an ImageViewWithSkeleton that shows its SvgImageView after each load, with
 * the disabled state following the image view's enabled flag. On failure it can first load a
 * fallback SVG resource into that view, and then it runs the onLoadFailed callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import at.syrodor.convenience.ImageViewDisabledStateKt;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.whsvg.SvgImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

public final class SvgImageLoadListener implements RequestListener<Drawable> {
    public final ImageViewWithSkeleton imageView;
    public final Function0 onLoadFailed;
    /**
     * 0 means there is no fallback resource.
     */
    public final int resourceId;

    public SvgImageLoadListener(ImageViewWithSkeleton imageView, int resourceId, Function0 onLoadFailed) {
        this.imageView = imageView;
        this.resourceId = resourceId;
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        target.getClass();
        int defaultValue = ImageViewWithSkeleton.DEFAULT_VALUE;
        ImageViewWithSkeleton imageView = this.imageView;
        SvgImageView svgImageView = imageView.svgImageView;
        // fall back to the given SVG resource when the image could not be loaded
        if (this.resourceId != 0) {
            svgImageView.setSvg(this.resourceId);
        }
        ViewVisibility.showView(svgImageView);
        ImageViewDisabledStateKt.setDisabledState(svgImageView, !imageView.isEnabled());
        // The callback runs on every failure, after the view has been updated.
        this.onLoadFailed.invoke();
        // Returning true tells Glide the failure has been handled, so the target's own failure
        // handling is not called.
        return true;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        model.getClass();
        dataSource.getClass();
        int defaultValue = ImageViewWithSkeleton.DEFAULT_VALUE;
        ImageViewWithSkeleton imageView = this.imageView;
        SvgImageView svgImageView = imageView.svgImageView;
        ViewVisibility.showView(svgImageView);
        ImageViewDisabledStateKt.setDisabledState(svgImageView, !imageView.isEnabled());
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }
}
