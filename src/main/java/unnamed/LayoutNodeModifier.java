/*
 * Layout modifier that measures its single child with the incoming constraints, reports the
 * child's own width and height, and places it through a PlacementLambda built with 2, this node
 * and the placeable.
 */
package unnamed;

public final class LayoutNodeModifier extends ModifierNode implements androidx.compose.ui.node.a {
    public kotlin.jvm.functions.k onMeasured;
    public boolean isEnabled;

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope, Measurable measurable, long j) {
        SizeAwareLayoutNode placeable = measurable.measure(j);
        return MeasureScope2.layout(measureScope, placeable.width, placeable.height, new PlacementLambda(2, this, placeable));
    }

    @Override
    public final boolean isMeasureBypassed() {
        return false;
    }
}
