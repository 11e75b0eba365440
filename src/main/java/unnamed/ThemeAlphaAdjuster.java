/*
 * Reads theme attributes once in the constructor and then adjusts surface colors by elevation
 * through adjustAlpha. The constructor resolves one boolean and three colors from the theme,
 * defaulting any missing color to 0, and captures the display density. adjustAlpha leaves a color
 * untouched unless the feature is enabled and the color, made opaque, equals tintMask. Otherwise
 * it layers baseAlpha over the color by a fraction derived from elevation and keeps the color's
 * own alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ThemeAlphaAdjuster {

    /**
     * Math.round gives 5, which is used as the alpha applied to tintColor in adjustAlpha.
     */
    public static final int ROUNDED_SHADOW_OFFSET = (int) Math.round(5.1000000000000005);

    public final boolean enabled;

    public final int baseAlpha;

    public final int tintColor;

    public final int tintMask;

    public final float density;

    public ThemeAlphaAdjuster(Context context) {
        boolean enabled = ThemeBooleanAttrs.resolveBoolean(context, 2130969129, false);
        Integer i = ThemeColorUtils.resolveColor(context, 2130969128);
        int baseAlpha = i != null ? i : 0;
        Integer i2 = ThemeColorUtils.resolveColor(context, 2130969127);
        int tintColor = i2 != null ? i2 : 0;
        Integer i3 = ThemeColorUtils.resolveColor(context, 2130968917);
        int tintMask = i3 != null ? i3 : 0;
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.baseAlpha = baseAlpha;
        this.tintColor = tintColor;
        this.tintMask = tintMask;
        this.density = density;
    }

    public final int adjustAlpha(int color, float elevation) {
        if (!enabled || ColorMath.withAlpha(color, 255) != tintMask) {
            return color;
        }

        float elevationOverlayFraction = 0;
        // A density or elevation of zero or less leaves the fraction at 0.
        if (!(density <= 0) && !(elevation <= 0)) {
            // The fraction grows logarithmically with elevation in density-independent units; for
            // example, elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24,
            // so about 0.092, capped at 1.
            elevationOverlayFraction =
                    ((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100f;
            elevationOverlayFraction = Math.min(elevationOverlayFraction, 1);
        }

        // Layer on the opaque color, then restore the original alpha at the end
        int originalAlpha = Color.alpha(color);
        color = ThemeColorUtils.layer(ColorMath.withAlpha(color, 255), elevationOverlayFraction, baseAlpha);

        // The extra tint is composited only when some overlay was applied and tintColor resolved
        // to a non-zero value.
        if (elevationOverlayFraction > 0 && tintColor != 0) {
            int shadowColor =
                    ColorMath.withAlpha(
                            tintColor, ROUNDED_SHADOW_OFFSET);
            color = ColorMath.composite(shadowColor, color);
        }

        return ColorMath.withAlpha(color, originalAlpha);
    }
}
