/*
 * Layout modifier node that measures its child inside the space left after padding and reports the
 * child's size plus the padding. The four padding fields are mutable and converted to pixels on
 * each measure.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements androidx.compose.ui.node.a {
    public float startPadding;
    public float topPadding;
    public float endPadding;
    public float bottomPadding;
    public boolean fillWidth;

    @Override
    public final ListStateHolder2 R(MeasureScope2 scope, ChildMeasurable measurable, long constraints) {
        int startPx = scope.roundToPx(this.startPadding);
        int horizontal = scope.roundToPx(this.endPadding) + startPx;
        int topPx = scope.roundToPx(this.topPadding);
        int vertical = scope.roundToPx(this.bottomPadding) + topPx;
        // The child sees the incoming constraints shrunk by the padding, then the size grows back
        // by it within the limits; e.g. start and end of 8 at a density of 2 give 32, so a child
        // measured 100 wide reports 132 when the constraints allow.
        SizeAwareLayoutNode placeable = measurable.measure(ConstraintFactory.offset(constraints, -horizontal, -vertical));
        return MeasureScope2.layout(scope, ConstraintFactory.constrainWidth(constraints, placeable.width + horizontal),
                ConstraintFactory.constrainHeight(constraints, placeable.height + vertical), new PlacementBlock(5, this, placeable));
    }
}
