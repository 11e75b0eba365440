/*
 * Value object for an indication made of an enabled flag, an elevation, a duration, a shape and a
 * clip flag. The shape is resolved once, at construction. create hands these values to a new
 * ShapedBorderNode, passing the duration through a LongValueSupplier built on this modifier.
 * equals compares all five fields, and hashCode mixes them with three constant true values.
 */
package unnamed;

public final class ShapedBorderModifier implements IndicationSource {

    public final boolean enabled;
    public final long durationMillis;
    public final boolean clip;
    public final FieldState shape;
    public final float elevationDp;

    /**
     * @param shape when null, built from elevationDp, or the default one when elevationDp is unspecified
     */
    public ShapedBorderModifier(boolean enabled, float elevationDp, long durationMillis, FieldState shape, boolean clip) {
        // A null shape is resolved here so that shape is never null afterwards, which hashCode and
        // equals rely on.
        if (shape == null) {
            FloatFormatter elevation = new FloatFormatter(elevationDp);
            // A NaN elevation counts as unspecified: elevation becomes null, shape stays null, and
            // DEFAULT is used.
            elevation = FloatFormatter.areEqual(elevationDp, Float.NaN) ? null : elevation;
            shape = elevation != null ? FieldStates.fromValue(elevation.value) : null;
            // fromValue may also return null for a real elevation, and DEFAULT covers that case as
            // well.
            if (shape == null) {
                shape = FieldStateDefaults.DEFAULT;
            }
        }
        this.enabled = enabled;
        this.elevationDp = elevationDp;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public final Resettable create(VisualTransform visualTransform) {
        // The node receives a supplier built on this modifier with tag 1 instead of the raw
        // durationMillis.
        LongValueSupplier durationFetcher = new LongValueSupplier(this, 1);
        FieldState shape = this.shape;
        boolean clip = this.clip;
        boolean enabled = this.enabled;
        float elevationDp = this.elevationDp;
        return new ShapedBorderNode(visualTransform, enabled, elevationDp, durationFetcher, shape, clip);
    }

    @Override
    public final int hashCode() {
        // Multiplies the enabled hash by 31 and then mixes in elevation, duration, shape, three
        // constant true values and clip, so only the five fields vary the result.
        int result = HashUtils.mixFloat(Boolean.hashCode(enabled) * 31, elevationDp, 961);
        int durationHash = SharedUtils.hashLong(durationMillis, result, 31);
        int combined = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((shape.hashCode() + durationHash) * 31, 31, true), 31, clip), 31, true);
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShapedBorderModifier) {
            ShapedBorderModifier o = (ShapedBorderModifier) other;
            // Elevation is compared through FloatFormatter.areEqual rather than ==, and the shape
            // through its own equals.
            return enabled == o.enabled && FloatFormatter.areEqual(elevationDp, o.elevationDp) && kotlin.jvm.internal.Intrinsics.areEqual(durationMillis, o.durationMillis) && shape.equals(o.shape) && clip == o.clip;
        }
        return false;
    }
}
