/*
 * Immutable holder for width in pixels, layout direction, density and font scale, returned through
 * the DirectionalPainter getters exactly as passed in. Nothing is derived or checked, so callers
 * must supply consistent values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeDensity extends DirectionalPainter {
    public final int widthPixels;
    public final LayoutDirection layoutDirection;
    public final float density;
    public final float fontScale;

    public ComposeDensity(int widthPixels, LayoutDirection layoutDirection, float density, float fontScale) {
        this.widthPixels = widthPixels;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        return this.layoutDirection;
    }

    @Override
    public final int getWidth() {
        return this.widthPixels;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }
}
