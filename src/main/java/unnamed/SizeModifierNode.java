/*
 * Layout modifier node that limits a child's size to optional minimum and maximum widths and
 * heights. A NaN field counts as unset, and set values are converted with roundToPx.
 * getConstraints turns the four fields into constraints. The measure path R merges those
 * constraints with the incoming ones, and the methods b, e, k and m answer size queries on one
 * axis from the same constraints. enforceIncoming decides whether the incoming constraints are
 * clamped into this node's own range or replaced by it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

public final class SizeModifierNode extends ModifierNode implements LayoutModifierNode {
    public boolean enforceIncoming;
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    @Override
    public final ListStateHolder2 R(MeasureScope2 measure, Measurable measurable, long incoming) {
        int minW;
        long resolved;
        long constraints = getConstraints(measure);
        if (this.enforceIncoming) {
            // When enforceIncoming is set, the incoming constraints and this node's constraints
            // are passed together to ConstraintsHelper.constrain.
            resolved = ConstraintsHelper.constrain(incoming, constraints);
        } else {
            // Each set bound takes this node's value. An unset minimum becomes the smaller of the
            // incoming minimum and this node's maximum, and an unset maximum becomes the larger of
            // the incoming maximum and this node's minimum.
            if (!Float.isNaN(this.minWidth)) {
                minW = ConstraintValues.getMinWidth(constraints);
            } else {
                minW = Math.min(ConstraintValues.getMinWidth(incoming), ConstraintValues.getMaxWidth(constraints));
            }
            int maxW = Float.isNaN(this.maxWidth) ^ true ? ConstraintValues.getMaxWidth(constraints) : Math.max(ConstraintValues.getMaxWidth(incoming), ConstraintValues.getMinWidth(constraints));
            int minH = !Float.isNaN(this.minHeight) ? ConstraintValues.getMinHeight(constraints) : Math.min(ConstraintValues.getMinHeight(incoming), ConstraintValues.getMaxHeight(constraints));
            resolved = ConstraintsHelper.create(minW, maxW, minH, !Float.isNaN(this.maxHeight) ? ConstraintValues.getMaxHeight(constraints) : Math.max(ConstraintValues.getMaxHeight(incoming), ConstraintValues.getMinHeight(constraints)));
        }
        SizeAwareLayoutNode placeable = measurable.measure(resolved);
        // The layout takes exactly the measured child's size, and the child is placed through a
        // PlacementBlock.
        return MeasureScope2.layout(measure, placeable.width, placeable.height, new PlacementBlock(placeable, 15));
    }

    @Override
    public final int b(ActionState2 actionState2, IndexedRange measurable, int i) {
        long constraints = getConstraints(actionState2);
        // If the height is fixed, that height is returned without querying the child.
        if (ConstraintValues.hasFixedHeight(constraints)) {
            return ConstraintValues.getMaxHeight(constraints);
        }
        // The given width is clamped to this node's width range unless enforceIncoming is set, and
        // the child's answer is then clamped to the height range.
        return ConstraintsHelper.constrainHeight(constraints, measurable.getStart(this.enforceIncoming ? i : ConstraintsHelper.constrainWidth(constraints, i)));
    }

    @Override
    public final int e(ActionState2 actionState2, IndexedRange measurable, int i) {
        long constraints = getConstraints(actionState2);
        if (ConstraintValues.hasFixedHeight(constraints)) {
            return ConstraintValues.getMaxHeight(constraints);
        }
        return ConstraintsHelper.constrainHeight(constraints, measurable.convertIndex(this.enforceIncoming ? i : ConstraintsHelper.constrainWidth(constraints, i)));
    }

    public final long getConstraints(MeasureScope2 measureScope2) {
        int maxW;
        if (!Float.isNaN(this.maxWidth)) {
            maxW = measureScope2.roundToPx(this.maxWidth);
            if (maxW < 0) {
                maxW = 0;
            }
        } else {
            // An unset maximum is unbounded, represented by Integer.MAX_VALUE.
            maxW = Integer.MAX_VALUE;
        }
        int maxH;
        if (!Float.isNaN(this.maxHeight)) {
            maxH = measureScope2.roundToPx(this.maxHeight);
            if (maxH < 0) {
                maxH = 0;
            }
        } else {
            maxH = Integer.MAX_VALUE;
        }
        int minW;
        if (!Float.isNaN(this.minWidth)) {
            minW = measureScope2.roundToPx(this.minWidth);
            // A negative minimum becomes 0 and a minimum above the maximum is lowered to it. For
            // example, a minimum of 150 with a maximum of 100 gives 100.
            if (minW < 0) {
                minW = 0;
            }
            if (minW > maxW) {
                minW = maxW;
            }
            // A minimum equal to Integer.MAX_VALUE, possible only when the maximum is unbounded,
            // is reset to 0 so it cannot mean an infinite minimum.
            if (minW == Integer.MAX_VALUE) {
                minW = 0;
            }
        } else {
            minW = 0;
        }
        int minH = 0;
        if (!Float.isNaN(this.minHeight)) {
            int px = measureScope2.roundToPx(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxH) {
                px = maxH;
            }
            // As with the width, an unbounded result leaves minH at 0.
            if (px != Integer.MAX_VALUE) {
                minH = px;
            }
        }
        return ConstraintsHelper.create(minW, maxW, minH, maxH);
    }

    @Override
    public final int k(ActionState2 actionState2, IndexedRange measurable, int i) {
        long constraints = getConstraints(actionState2);
        // The width queries mirror the height queries: a fixed width is returned directly, and
        // otherwise the given height is clamped before the child is queried and the result is
        // clamped to the width range.
        if (ConstraintValues.hasFixedWidth(constraints)) {
            return ConstraintValues.getMaxWidth(constraints);
        }
        return ConstraintsHelper.constrainWidth(constraints, measurable.getEnd(this.enforceIncoming ? i : ConstraintsHelper.constrainHeight(constraints, i)));
    }

    @Override
    public final int m(ActionState2 actionState2, IndexedRange measurable, int i) {
        long constraints = getConstraints(actionState2);
        if (ConstraintValues.hasFixedWidth(constraints)) {
            return ConstraintValues.getMaxWidth(constraints);
        }
        return ConstraintsHelper.constrainWidth(constraints, measurable.getOffset(this.enforceIncoming ? i : ConstraintsHelper.constrainHeight(constraints, i)));
    }
}
