/*
 * Measures children inside one box and places them by an alignment; the box is at least the
 * incoming minimum size and grows to the largest child. measure takes one of three paths: with no
 * children the box sits at the minimum size, a single child goes to BoxSingleChildPlacement, and
 * several children are measured in two passes. The first pass sizes the box from the children
 * without matchParentSize data, and the second fits the matchParentSize children to that size. The
 * alignment and the propagation flag also define equals and hashCode.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) : MeasurePolicy {
    public final val alignment: Alignment
    public final val propagateMinConstraints: Boolean

    init {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public override fun measure(
        measureScope: MeasureScope2,
        measurables: List<Measurable2>,
        constraints: Long
    ): ListStateHolder2 {
        // With no children the box takes the incoming minimum width and height and places nothing.
        if (measurables.isEmpty()) {
            return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints)) {};
        } else {
            // Without propagation the minimum constraints are masked out of the packed value.
            val contentConstraints: Long =
                if (this.propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv();
            if (measurables.size == 1) {
                val measurable: Measurable2 = measurables[0];
                val parentData: Any? = measurable.parentData;
                val childData: BoxChildData?;
                if (parentData is BoxChildData) {
                    childData = parentData;
                } else {
                    childData = null;
                }

                val placeable: SizeAwareLayoutNode;
                val boxHeight: Int;
                val boxWidth: Int;
                // A matchParentSize child is forced to exactly the minimum width and height, and
                // the box uses those minimums too, so this child never enlarges the box.
                if (childData != null && childData.matchParentSize) {
                    boxWidth = Constraints.minWidth(constraints);
                    boxHeight = Constraints.minHeight(constraints);
                    val width: Int = Constraints.minWidth(constraints);
                    val height: Int = Constraints.minHeight(constraints);

                    // Negative minimums are rejected before they are used as the exact bounds of
                    // the child's constraints.
                    if (!(height >= 0 && width >= 0)) {
                        Preconditions.throwIllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
                    }

                    placeable = measurable.measure(ConstraintFactory.createConstraints(width, width, height, height));
                } else {
                    // Otherwise the child measures freely and the box covers it without going
                    // below the minimums; e.g. minimum 100x0 and a 60x40 child give a 100x40 box.
                    placeable = measurable.measure(contentConstraints);
                    boxWidth = Math.max(Constraints.minWidth(constraints), placeable.width);
                    boxHeight = Math.max(Constraints.minHeight(constraints), placeable.height);
                }

                return measureScope.layout(
                    boxWidth, boxHeight, BoxSingleChildPlacement(placeable, measurable, measureScope, boxWidth, boxHeight, this)
                );
            } else {
                // Slots start null; each child is measured in exactly one of the two passes, so
                // every slot is filled before placement runs.
                val placeables: Array<SizeAwareLayoutNode?> = arrayOfNulls(measurables.size);
                // The box size is kept in IntRef holders that the placement lambda reads after
                // both passes have finished.
                val boxWidth: Ref.IntRef = Ref.IntRef();
                boxWidth.element = Constraints.minWidth(constraints);
                val boxHeight: Ref.IntRef = Ref.IntRef();
                boxHeight.element = Constraints.minHeight(constraints);
                var hasMatchParentData: Boolean = false;
                val count: Int = measurables.size;

                for (index in 0 until count) {
                    val child: Measurable2 = measurables[index];
                    val childParentData: Any? = child.parentData;
                    val childData: BoxChildData?;
                    if (childParentData is BoxChildData) {
                        childData = childParentData;
                    } else {
                        childData = null;
                    }

                    // First pass: only children without matchParentSize grow the box, widest and
                    // tallest placeable winning.
                    if (childData == null || !childData.matchParentSize) {
                        val placeable: SizeAwareLayoutNode = child.measure(contentConstraints);
                        placeables[index] = placeable;
                        boxWidth.element = Math.max(boxWidth.element, placeable.width);
                        boxHeight.element = Math.max(boxHeight.element, placeable.height);
                    } else {
                        hasMatchParentData = true;
                    }
                }

                // The second pass runs only when a matchParentSize child was seen, and only after
                // the box size is final.
                if (hasMatchParentData) {
                    val width: Int = boxWidth.element;
                    val height: Int = boxHeight.element;

                    // Each dimension takes the box size as both bounds, except that an
                    // Int.MAX_VALUE dimension gets a lower bound of 0 so the child is not forced
                    // to an unbounded size.
                    val matchParentSize: Long = ConstraintFactory.create(
                        if (width != Int.MAX_VALUE) width else 0, width,
                        if (height != Int.MAX_VALUE) height else 0, height
                    );
                    val matchParentCount: Int = measurables.size;

                    for (index in 0 until matchParentCount) {
                        val child: Measurable2 = measurables[index];
                        val childParentData: Any? = child.parentData;
                        val childData: BoxChildData?;
                        if (childParentData is BoxChildData) {
                            childData = childParentData;
                        } else {
                            childData = null;
                        }

                        if (childData != null && childData.matchParentSize) {
                            val placeable: SizeAwareLayoutNode = child.measure(matchParentSize);
                            placeables[index] = placeable;
                        }
                    }
                }

                // The reported size comes from the first pass; each placeable is placed with the
                // measurable at the same index, the layout direction and the alignment.
                return measureScope.layout(boxWidth.element, boxHeight.element) { placementScope ->
                    // Placeables and measurables are paired by index.
                    placeables.forEachIndexed { index, placeable ->
                        BoxPlacement.placeInBox(
                            placementScope as DirectionalPainter, placeable, measurables[index],
                            measureScope.layoutDirection, boxWidth.element, boxHeight.element, alignment
                        )
                    }
                };
            }
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is BoxMeasurePolicy) {
                return false;
            } else {
                val policy: BoxMeasurePolicy = other;
                if (!(this.alignment == policy.alignment)) {
                    return false;
                } else {
                    return this.propagateMinConstraints == policy.propagateMinConstraints;
                }
            }
        } else {
            return true;
        }
    }

    public override fun hashCode(): Int {
        // The alignment hash is multiplied by 31 and the flag's hash is added, matching the two
        // fields equals compares.
        var hash: Int = this.alignment.hashCode();
        hash = hash * 31 + this.propagateMinConstraints.hashCode();
        return hash;
    }

    public override fun toString(): String {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }

}
