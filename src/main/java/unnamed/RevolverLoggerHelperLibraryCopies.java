package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.math.MathKt;

/*
 * RevolverLoggerHelper's members that copy library code: Compose foundation's platform magnifier factory
 * (PlatformMagnifierFactoryApi28Impl: the android.widget.Magnifier with the style's size, corner radius,
 * elevation, zoom and clipping); nothing in the app asks for it. The file stays out of the build (see README).
 */
public final class RevolverLoggerHelperLibraryCopies implements ViewEffectFactory {
    public static final RevolverLoggerHelperLibraryCopies INSTANCE = new RevolverLoggerHelperLibraryCopies();

    @Override // unnamed.ViewEffectFactory
    public RangeChangeListener createEffect(View view, boolean useCompatMagnifier, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityConverter density, float zoom) {
        // The compat path ignores every sizing argument and uses a default magnifier.
        if (useCompatMagnifier) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        long pxSize = density.toPxSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // this packed value marks an unspecified size
        if (pxSize != 9205357640488583168L) {
            // The high 32 bits hold the width and the low 32 bits the height, each as float bits,
            // rounded to whole pixels.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize >> 32))),
                    MathKt.roundToInt(Float.intBitsToFloat((int) (pxSize & 0xffffffffL))));
        }
        // NaN leaves a setting at the platform default.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(zoom)) {
            builder.setInitialZoom(zoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new MagnifierWrapper(magnifier);
    }

    @Override // unnamed.ViewEffectFactory
    public boolean isEnabled() {
        return true;
    }

}
