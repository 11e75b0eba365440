/*
 * Keeps the lookahead pass's measured result, packed position and alignment lines for one
 * coordinator, and takes density, font scale, parent data and layout direction from that
 * coordinator. Neighbouring delegates are reached through the coordinator's previous and next
 * coordinators. setMeasureResult has to run before any placement, because setPosition and
 * onPlacementChanged read the result through getMeasureResultOrThrow, which throws while it is
 * null. offsetFromAncestor follows previous coordinators upward and adds their packed positions.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

abstract class AbstractLookaheadDelegate(@JvmField val coordinator: PlacementCoordinator) : ActionState2(), LayoutMeasurable {
    @JvmField
    var alignmentLines: LinkedHashMap<Any, Any>? = null
    @JvmField
    var measureResult: ListStateHolder2? = null
    @JvmField
    var position = 0L
    @JvmField
    val lookaheadScope = LayoutCoordinatesWrapper(this)
    @JvmField
    val snapshotObserver = StateMap()

    final override fun getPreviousDelegate(): ActionState2? {
        return coordinator.previousCoordinator?.getLookaheadDelegate()
    }

    final override fun hasMeasureResult(): Boolean {
        return measureResult != null
    }

    final override fun getLayoutNode() = coordinator.layoutNode

    final override fun isLookingAhead() = true

    final override fun getDensity() = coordinator.getDensity()
    final override fun getFontScale() = coordinator.getFontScale()

    final override fun getLayoutDirection(): LayoutDirection = coordinator.layoutNode.z

    final override fun getNextDelegate(): ActionState2? {
        return coordinator.nextCoordinator?.getLookaheadDelegate()
    }

    final override fun getLookaheadScope() = lookaheadScope

    final override fun getParentData() = coordinator.getParentData()

    final override fun getPosition() = position

    final override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: kotlin.jvm.functions.k?
    ) {
        setPosition(position)
        if (!skipChildPlacement) {
            onPlacementChanged()
        }
    }

    final override fun place() {
        placeAt(position, 0f, null)
    }

    open fun onPlacementChanged() {
        getMeasureResultOrThrow().clear()
    }

    final override fun getMeasureResultOrThrow(): ListStateHolder2 {
        return checkNotNull(measureResult) {
            "LookaheadDelegate has not been measured yet when " +
                "measureResult is requested."
        }
    }

    final fun setPosition(position: Long) {
        // The layout node's lookahead delegate and onPositionChanged are notified only when the
        // position really changes; the result update below still runs for an unchanged position
        // unless skipResultUpdate is set.
        if (!PackedOffset.areEqual(this.position, position)) {
            this.position = position
            val lookaheadDelegate = coordinator.layoutNode.G.q
            lookaheadDelegate?.p0()
            ActionState2.onPositionChanged(coordinator)
        }
        if (!skipResultUpdate) updateFromResult(getMeasureResultOrThrow())
    }

    // Sums the positions of the delegates from this one up to the given ancestor.
    final fun offsetFromAncestor(
        ancestor: AbstractLookaheadDelegate,
        ignorePlacementBlock: Boolean
    ): Long {
        var offset = 0L
        var current = this
        // The ancestor must lie on the previous-coordinator chain, or a !! throws once the chain
        // ends. When ignorePlacementBlock is false every position counts; when it is true,
        // delegates with excludeFromOffset are skipped. Example: this at P1, its parent at P2,
        // ancestor the grandparent gives add(add(0, P1), P2).
        while (current != ancestor) {
            if (!current.excludeFromOffset || !ignorePlacementBlock) {
                offset = PackedOffset.add(offset, current.position)
            }
            current = current.coordinator.previousCoordinator!!.getLookaheadDelegate()!!
        }
        return offset
    }

    final fun setMeasureResult(measureResult: ListStateHolder2?) {
        if (measureResult != null) {
            // count goes into the high 32 bits, size into the low 32 bits
            val count = measureResult.count()
            // Example: count 3 and size 5 pack to 0x0000000300000005; the mask keeps a negative
            // size from filling the high half with ones.
            setMeasuredSize((measureResult.size().toLong() and 0xffffffffL) or (count.toLong() shl 32))
        } else {
            setMeasuredSize(0)
        }
        // A null result resets the size to 0 but leaves alignmentLines untouched, and passing the
        // same result again skips the copy.
        if (this.measureResult != measureResult && measureResult != null) {
            val oldAlignmentLines = alignmentLines
            // The copy is skipped when the old map and the new items are both empty, or when the
            // items already equal the stored map; otherwise s.f() is called on the node's
            // lookahead delegate, which the !! requires to exist.
            if ((oldAlignmentLines != null && oldAlignmentLines.isNotEmpty() || measureResult.items().isNotEmpty()) &&
                measureResult.items() != alignmentLines
            ) {
                val lookaheadDelegate = coordinator.layoutNode.G.q!!
                lookaheadDelegate.s.f()
                val newAlignmentLines = alignmentLines
                if (newAlignmentLines == null) {
                    val newMap = LinkedHashMap<Any, Any>().also { this.alignmentLines = it }
                    newMap.putAll(measureResult.items() as Map<out Any, Any>)
                } else {
                    newAlignmentLines.clear()
                    newAlignmentLines.putAll(measureResult.items() as Map<out Any, Any>)
                }
            }
        }
        // Assigned last so the comparison above still sees the previous result.
        this.measureResult = measureResult
    }
}
