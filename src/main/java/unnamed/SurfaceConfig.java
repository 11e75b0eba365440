/*
 * Bundles surface styling: content style, border style, elevation and shape.
 */
package unnamed;

public final class SurfaceConfig {
    public final MeasureResult contentStyle;
    public final LayoutHolder borderStyle;
    public final FloatValue elevation;
    public final SurfaceShape shape;
    public SurfaceConfig(MeasureResult bridgeTextStyle, LayoutHolder borderStyle) {
        // The short form sets elevation 0 and the shape EmptyResult2.defaultShape.
        this(bridgeTextStyle, borderStyle, 0.0f, EmptyResult2.defaultShape);
    }

    public SurfaceConfig(MeasureResult bridgeTextStyle, LayoutHolder borderStyle, float elevation, SurfaceShape shape) {
        this.contentStyle = bridgeTextStyle;
        this.borderStyle = borderStyle;
        // The raw float is wrapped in a FloatValue rather than stored as a primitive.
        this.elevation = new FloatValue(elevation);
        this.shape = shape;
    }
}
