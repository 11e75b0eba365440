/*
 * A shared AnimationParams whose duration is the value ContentBlockAlt.create returns for four
 * zeros in ColorSpaceSet.unspecifiedSpace. It has no easing, and its scale is NaN.
 */
package unnamed;

public final class UnspecifiedSizeSpec implements AnimationParams {
    public static final UnspecifiedSizeSpec INSTANCE = new UnspecifiedSizeSpec();

    @Override // unnamed.AnimationParams
    public final long getDurationMillis() {
        float[] values = ColorSpaceSet.values;
        return ContentBlockAlt.create(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.unspecifiedSpace);
    }

    @Override // unnamed.AnimationParams
    public final PainterBase getEasing() {
        return null;
    }

    @Override // unnamed.AnimationParams
    public final float getScale() {
        return Float.NaN;
    }
}
