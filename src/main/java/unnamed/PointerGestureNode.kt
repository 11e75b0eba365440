/*
 * Tracks presses across a tree of pointer-input nodes and picks which node reports the tap. A
 * start event marks a node pending, and a pending descendant stops its ancestors from dispatching.
 * On release, the nearest pending ancestor dispatches if there is one; otherwise the node reports
 * the tap itself with null.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

abstract class PointerGestureNode(
    private var provider: PointerProvider?,
    private var owner: PointerOwner?
) : ModifierNode(), PointerInputNode, PointerInputModifier, DensityNode {

    private var isPressPending = false

    override fun onPointerEvent(pointerEvent: PointerEventInfo, pass: PointerEventPass, bounds: Long) {
        // Only the Main pass is handled, and only when at least one pointer passes isPointerHit.
        if (pass != PointerEventPass.Main) return
        pointerEvent.pointers.find { isPointerHit(it.type) } ?: return
        // event type 4 starts tracking, 5 ends it
        when (pointerEvent.eventType) {
            4 -> {
                isPressPending = true
                confirmPress()
            }
            5 -> {
                releasePress()
            }
        }
    }

    abstract fun isPointerHit(type: Int): Boolean

    fun confirmPress() {
        var shouldDispatch = true
        // a pending descendant takes over the dispatch
        traverseChildrenOrSelf { if (it !== this && it.isPressPending) shouldDispatch = false; shouldDispatch }
        if (shouldDispatch) dispatchToParentOrSelf()
    }

    fun releasePress() {
        if (!isPressPending) return
        // The flag is cleared before the attach check, so a detached node never stays pending.
        isPressPending = false
        if (!isAttached) return
        var ancestor: PointerGestureNode? = null
        traverseParentOrSelf { if (ancestor == null && it !== this && it.isPressPending) ancestor = it }
        if (ancestor != null) { ancestor?.dispatchToParentOrSelf() } else { onTapConfirmed(null) }
    }

    abstract fun onTapConfirmed(owner: SemanticsOwner?)

    fun dispatchToParentOrSelf() {
        var ref: PointerGestureNode? = null
        // ref ends as the last node visited, and its provider is used. This node's own provider is
        // used only when that one is null.
        traverseParentOrSelf { ref = it }
        val effectiveProvider = ref?.provider ?: provider
        onTapConfirmed(effectiveProvider)
    }

    override fun onCancelPointerInput() { releasePress() }
    override fun onDetach() { releasePress() }

    override val hitSlop: Long get() {
        // With an owner, the slop is 10 horizontally and 40 vertically, rounded to px. At density
        // 2 this gives 20 and 80.
        if (owner == null) return of(0, 0, 0, 0)
        val density = requireLayoutNode().density
        val horizontalSlopPx = density.roundToPx(10f)
        val verticalSlopPx = density.roundToPx(40f)
        return of(horizontalSlopPx, verticalSlopPx, horizontalSlopPx, verticalSlopPx)
    }
}
