/*
 * Bitmap drawable that renders an SVG once, at a size computed from the requested width and
 * height, and tints it with a SRC_ATOP color filter. applyTint sets a single fixed color.
 * applyTintList keeps a ColorStateList and picks the color for the current state. When a list is
 * held, the drawable reports itself as stateful, so onStateChange reapplies the filter only when
 * the state maps to a different color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.graphics.BlendModeCompat;

import com.caverock.androidsvg.SVG;

public final class TintedSvgDrawable extends BitmapDrawable {

    public ColorStateList tintList;
    /**
     * Both tint fields start at the same value; currentTint is what onStateChange compares against
     * to skip redundant filter updates.
     */
    public int defaultTint = -16777216;
    public int currentTint = -16777216;

    public TintedSvgDrawable(Resources res, SVG svg, int width, int height) {
        super(res, createBitmap(svg, width, height));
    }

    public TintedSvgDrawable(Resources res, int resId, int width, int height) {
        super(res, createBitmap(SvgUtils.load(resId, res), width, height));
    }

    // Renders the SVG into a bitmap of the size computed for the requested bounds.
    private static Bitmap createBitmap(SVG svg, int width, int height) {
        // The bitmap takes the size of the computed bounds, which may differ from the width and
        // height passed in.
        Rect bounds = SvgUtils.computeBounds(svg, width, height);
        return SvgUtils.renderBitmap(svg, bounds.width(), bounds.height());
    }

    public final void applyTint(int color) {
        // Clearing the list makes isStateful false, so later state changes leave this fixed color
        // in place.
        this.tintList = null;
        this.defaultTint = color;
        this.currentTint = color;
        setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
    }

    public final void applyTintList(ColorStateList tint) {
        // A null list is ignored, and the previous tint and filter stay as they were.
        if (tint == null) {
            return;
        }
        this.tintList = tint;
        this.defaultTint = tint.getDefaultColor();
        int defaultColor = tint.getDefaultColor();
        int[] state = getState();
        // The color is resolved against the drawable's current state so the tint is right before
        // any state change arrives.
        int color = tint.getColorForState(state, defaultColor);
        this.currentTint = color;
        setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
    }

    @Override
    public final boolean isStateful() {
        // Only a drawable that holds a tint list asks the framework for state change callbacks.
        return this.tintList != null;
    }

    @Override
    public final boolean onStateChange(int[] state) {
        state.getClass();
        // Drawable.setState stores the new state before calling onStateChange, so getState already
        // holds it here.
        int[] state2 = getState();
        state2.getClass();
        ColorStateList list = this.tintList;
        if (list == null) {
            return false;
        }
        list.getClass();
        int defaultColor = this.defaultTint;
        int colorForState = list.getColorForState(state2, defaultColor);
        // For example, with pressed mapped to color A and the default to B, entering the pressed
        // state moves currentTint from B to A and returns true; a repeat pressed update matches A
        // and returns false without touching the filter.
        if (this.currentTint == colorForState) {
            return false;
        }
        this.currentTint = colorForState;
        setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorForState, BlendModeCompat.SRC_ATOP));
        // Returning true tells the framework that the appearance changed and needs a redraw.
        return true;
    }
}
