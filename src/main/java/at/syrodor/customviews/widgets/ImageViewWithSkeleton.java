/*
 * Shows an image in a frame whose only child, an SvgImageView, fills it and copies its drawable
 * state. Layout attributes may set the child's scale type and a width-to-height ratio, from which
 * measuring derives the child's height. The static loadImage either shows a fallback vector at
 * once, when there is no URL, or starts a Glide request, with an optional thumbnail. The result of
 * that request goes to an SvgImageLoadListener holding the fallback and the callback.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import at.syrodor.R;
import at.syrodor.convenience.ImageViewDisabledStateKt;
import at.syrodor.whsvg.SvgImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import unnamed.SvgImageLoadListener;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public final class ImageViewWithSkeleton extends FrameLayout {
    public final SvgImageView svgImageView;
    /**
     * Null leaves the child's layout height untouched.
     */
    public Float aspectRatio;
    public static final int DEFAULT_VALUE = 0;

    public final void setScaleType(ImageView.ScaleType scaleType) {
        svgImageView.setScaleType(scaleType);
    }

    public ImageViewWithSkeleton(Context context, AttributeSet attributeSet, int mask) {
        // Bit 2 of mask drops the attribute set for both the frame and the parsing below: the
        // one-argument constructor passes 14 (bit set), the two-argument one passes 12 (bit
        // clear).
        super(context, (mask & 2) != 0 ? null : attributeSet, 0, 0);
        if ((mask & 2) != 0) {
            attributeSet = null;
        }
        this.svgImageView = new SvgImageView(context);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ImageViewWithSkeleton);
            try {
                int indexCount = obtainStyledAttributes.getIndexCount();
                int position = 0;
                while (position < indexCount) {
                    int index = obtainStyledAttributes.getIndex(position);
                    if (index == 0) {
                        int scaleTypeOrdinal = obtainStyledAttributes.getInt(index, -1);
                        // -1 means unset; any other value is used as an index into
                        // ImageView.ScaleType.values().
                        if (scaleTypeOrdinal != -1) {
                            this.svgImageView.setScaleType(ImageView.ScaleType.values()[scaleTypeOrdinal]);
                        }
                    } else if (index == 1) {
                        this.aspectRatio = Float.valueOf(obtainStyledAttributes.getFloat(index, 1.0f));
                    }
                    position++;
                }
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        // The child takes its pressed and enabled states from this frame rather than tracking its
        // own.
        this.svgImageView.setDuplicateParentStateEnabled(true);
        addView(this.svgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Float ratio = this.aspectRatio;
        if (ratio != null) {
            float floatValue = ratio.floatValue();
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            float width = size;
            // Set on the child's layout params before super measures, so it applies in this same
            // pass: width 300 with ratio 1.5 gives ceil(200.0) = 200.
            svgImageView.getLayoutParams().height = (int) Math.ceil(width / floatValue);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Bits in mask select the default value of each omitted argument.
    public static void loadImage(ImageViewWithSkeleton skeleton, String url, String thumbnailUrl, int fallbackSvg,
            Function0<Unit> callback, int mask) {
        Function0<Unit> onLoaded = callback;
        if ((mask & 2) != 0) {
            thumbnailUrl = null;
        }
        boolean withPlaceholder = false;
        if ((mask & 4) != 0) {
            fallbackSvg = 0;
        }
        // A caller's null callback (the my ads rows pass one) is the same as none: the load listener calls it.
        if ((mask & 8) != 0 || onLoaded == null) {
            onLoaded = () -> Unit.INSTANCE;
        }
        if ((mask & 0x10) != 0) {
            withPlaceholder = true;
        }
        SvgImageView imageView = skeleton.svgImageView;
        // Resetting and clearing first keep a previous image or an earlier request from showing on
        // this view after the new load begins.
        imageView.reset();
        RequestManager requestManager = Glide.with(skeleton.getContext());
        requestManager.clear(imageView);
        if (url == null) {
            // Without a URL nothing is requested; a fallback id of 0 means no vector is set, and
            // the disabled look follows the frame's enabled flag.
            if (fallbackSvg != 0) {
                imageView.setSvg(fallbackSvg);
            }
            ViewVisibility.showView(imageView);
            ImageViewDisabledStateKt.setDisabledState(imageView, !skeleton.isEnabled());
            return;
        }
        // One listener serves the main and the thumbnail request alike.
        SvgImageLoadListener listener = new SvgImageLoadListener(skeleton, fallbackSvg, onLoaded);
        RequestBuilder<android.graphics.drawable.Drawable> request = requestManager.load(url)
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .listener(listener);
        // Added only when bit 0x10 of mask is set; the colour comes from a theme attribute.
        if (withPlaceholder) {
            request.placeholder(new ColorDrawable(ViewUtils5.resolveColorAttr(skeleton, 2130970051)));
        }
        if (thumbnailUrl != null) {
            // The clone keeps the main request's options, including CenterInside, but loads the
            // thumbnail URL; Glide shows it until the full image arrives.
            RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest = request.clone().load(thumbnailUrl).listener(listener);
            request.thumbnail(thumbnailRequest);
        }
        request.into(imageView);
    }

    public ImageViewWithSkeleton(Context context) {
        this(context, null, 14);
    }

    public ImageViewWithSkeleton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 12);
    }
}
