/*
 * Layout measure function that lowers the incoming maximum height by a fixed padding given in dp
 * and measures the child at that reduced height.
 */
package unnamed;

public final class ViewportInsetMeasure implements kotlin.jvm.functions.Function3 {
    public final float paddingDp;

    public ViewportInsetMeasure(float paddingDp) {
        this.paddingDp = paddingDp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        ConstraintsKt constraints = (ConstraintsKt) constraintsArg;
        measureScope.getClass();
        measurable.getClass();
        // Padding is converted to whole pixels before subtracting, and a negative result is
        // clamped to 0. For example, an 800 px maximum with 16 dp padding at density 2 gives 768.
        int available = ConstraintsKt.getMaxHeight(constraints.value) - measureScope.roundToPx(this.paddingDp);
        int height = available >= 0 ? available : 0;
        Placeable placeable = measurable.measure(ConstraintsKt.copy(constraints.value, 0, 0, height, height, 3));
        // The layout takes the child's measured width and the clamped height, and PlacementBlock
        // places the measured child.
        return MeasureScope.layout(measureScope, placeable.width, height, new PlacementBlock(placeable, 13));
    }
}
