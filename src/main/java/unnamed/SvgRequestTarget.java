/*
 * Receives a loaded SVG document and shows it in an SvgImageView. When fullWidth is TRUE it first
 * sets the root's width and height to "100%". A missing root raises IllegalArgumentException. That
 * exception, and any IllegalArgumentException from setSvg, is caught and runs the optional
 * onFailure callback. Clearing the load does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import at.syrodor.whsvg.SvgImageView;

public final class SvgRequestTarget extends CustomSizeTarget {
    public final Boolean fullWidth;
    public final SvgImageView svgImageView;
    public final kotlin.jvm.functions.Function0 onFailure;

    public SvgRequestTarget(Boolean fullWidth, SvgImageView svgImageView, kotlin.jvm.functions.Function0 onFailure) {
        this.fullWidth = fullWidth;
        this.svgImageView = svgImageView;
        this.onFailure = onFailure;
    }

    @Override
    public final void onResourceReady(Object resource, Matcher2 transition) {
        com.caverock.androidsvg.k svg = (com.caverock.androidsvg.k) resource;
        try {
            // Only Boolean.TRUE changes the size, and FALSE shows the document as loaded.
            if (fullWidth.equals(Boolean.TRUE)) {
                SvgRootElement root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.width = com.caverock.androidsvg.p.t("100%");
                // The root is read again and checked before the height is set.
                root = svg.a;
                if (root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                root.height = com.caverock.androidsvg.p.t("100%");
            }
            svgImageView.setSvg(svg);
        } catch (IllegalArgumentException e) {
            // onFailure is optional, so a failure with no callback is silently dropped.
            if (onFailure != null) {
                onFailure.invoke();
            }
        }
    }

    @Override
    public final void onLoadCleared2(Drawable placeholder) {
    }
}
