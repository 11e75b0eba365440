/*
 * Layout node that measures its one child at the given constraints, turns the child's size into
 * drag anchors through sizeProvider, and pushes changed anchors into the shared
 * AnchoredDraggableState. scrollLogic and sizeProvider are lateinit and must be set before the
 * first measure, and hasMeasured limits recomputation during lookahead.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.LayoutModifierNode

class DraggableMeasureNode : ModifierNode(), LayoutModifierNode {

    lateinit var scrollLogic: AnchoredDraggableState<Any?>

    lateinit var sizeProvider: (LayoutSize, LayoutConstraints) -> Pair<DragAnchors, Any?>

    lateinit var orientation: Orientation

    var hasMeasured = false

    override fun onReset() {
        // Clearing the flag makes a reused node recompute anchors on its next lookahead pass.
        hasMeasured = false
    }

    override fun measure(
        measure: MeasureScope2,
        measurable: Measurable,
        constraints: Long
    ): ListStateHolder2 {

        val placeable = measurable.measure(constraints)

        // Anchors are recomputed on every regular pass, but during lookahead only on the first
        // pass since creation or reset.
        if (!measure.isLookingAhead || !hasMeasured) {

            // Packs the width into the high 32 bits and the height into the low 32, so width 100
            // and height 40 give (100 shl 32) or 40.
            val containerSize = LayoutSize(
                placeable.width.toLong().shl(32) or (placeable.height.toLong() and 0xffffffffL)
            )

            val (newBounds, currentOffset) = sizeProvider.invoke(containerSize, LayoutConstraints(constraints))

            val currentBoundsState = scrollLogic.c()
            val currentOffsetState = scrollLogic.h

            // Equal anchors skip every state write, so remeasuring at an unchanged size leaves the
            // drag state untouched.
            if (currentBoundsState != newBounds) {
                scrollLogic.i.setValue(newBounds)
                val scrollLock = scrollLogic.b.b

                // snap right away only when no drag holds the lock
                val lockAcquired = scrollLock.tryLock()
                if (lockAcquired) {
                    try {
                        val startLerp = scrollLogic.j

                        val clampedOffset = (scrollLogic.c() as DefaultDragAnchors).positionOf(currentOffset)
                        if (!clampedOffset.isNaN()) {
                            DragScopes.dragTo(startLerp, clampedOffset)
                            currentOffsetState.setValue(null)
                        }

                        scrollLogic.c.setValue(currentOffset)
                        scrollLogic.d.setValue(currentOffset)
                    } finally {
                        // Released in finally so that an exception while moving cannot leave the
                        // lock held and block later drags.
                        scrollLock.n(null)
                    }
                }

                if (!lockAcquired) {
                    currentOffsetState.setValue(currentOffset)
                }
            }

            hasMeasured = true
        }

        hasMeasured = measure.isLookingAhead || hasMeasured

        return MeasureScope2.layout(
            measure, placeable.width, placeable.height,
            DispatchLambda3(measure, 14, this, placeable)
        )
    }
}
