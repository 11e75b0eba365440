/*
 * Layout modifier node that measures its child with the incoming constraints and takes exactly the
 * child's width and height, leaving placement to PlacementBlock.
 */
package unnamed;

public final class ScaledLayoutModifier extends ModifierNode implements androidx.compose.ui.node.a {
    public float offsetX;
    public float offsetY;
    public boolean isClipped;

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope2, Measurable measurable, long constraints) {
        SizeAwareLayoutNode placeable = measurable.measure(constraints);
        return MeasureScope2.layout(measureScope2, placeable.width, placeable.height, new PlacementBlock(1, this, placeable));
    }

    /**
     * Returning false opts this node out of automatic invalidation when it is updated.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
