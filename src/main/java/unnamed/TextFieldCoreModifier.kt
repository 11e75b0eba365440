/*
 * Modifier element that carries twelve text field settings (focus, drag, layout, selection,
 * scroll, cursor, orientation and toolbar) into a node of type c. create builds a fresh node from
 * all twelve values, and update copies them onto an existing node. Before overwriting, update
 * records the node's earlier focus, m1() result and states. It then uses them to decide whether to
 * cancel jobs, call n1() or request a remeasure. Compose reuses the node and calls update only
 * when a new element is unequal to the previous one, so equals and hashCode cover every
 * constructor value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState

internal class TextFieldCoreModifier(
    private val isFocused: Boolean,
    private val isDragHovered: Boolean,
    private val isTouchDragInProgress: Boolean,
    private val textLayoutState: TextLayoutStateHolder,
    private val textFieldState: androidx.compose.foundation.text.input.internal.j,
    private val textFieldSelectionState: androidx.compose.foundation.text.input.internal.selection.c,
    private val cursorBrush: CursorBrush,
    private val writeable: Boolean,
    private val scrollState: ScrollStateHolder,
    private val orientation: Orientation,
    private val toolbarRequester:
    androidx.compose.foundation.text.contextmenu.modifier.c,
    private val platformSelectionBehaviors: PlatformSelectionBehaviors?,
) : ModifierNodeElement<androidx.compose.foundation.text.input.internal.c>() {
    override fun create(): androidx.compose.foundation.text.input.internal.c {
        return androidx.compose.foundation.text.input.internal.c(
            isFocused,
            isDragHovered,
            isTouchDragInProgress,
            textLayoutState,
            textFieldState,
            textFieldSelectionState,
            cursorBrush,
            writeable,
            scrollState,
            orientation,
            toolbarRequester,
            platformSelectionBehaviors,
        )
    }

    override fun update(node: androidx.compose.foundation.text.input.internal.c) {
        // These snapshots must be taken before the assignments below; read afterwards, every
        // old-versus-new comparison would be equal.
        val oldFocused = node.q
        val oldEnabled = node.m1()
        val oldState = node.t
        val oldScrollState = node.x
        val oldSelectionState = node.u
        val oldLayoutState = node.s

        node.q = isFocused
        textFieldSelectionState.h = isFocused
        node.r = isDragHovered
        // Read after the assignment, so wasDragHovered holds the new isDragHovered value.
        val wasDragHovered = node.r
        node.s = textLayoutState
        node.t = textFieldState
        node.u = textFieldSelectionState
        node.v = cursorBrush
        node.w = writeable
        node.x = scrollState
        node.y = orientation
        node.z = toolbarRequester
        node.A = platformSelectionBehaviors

        // The flag is true when the field is focused, drag-hovered or in a touch drag.
        node.H.update(
            textFieldState,
            textFieldSelectionState,
            textLayoutState,
            isFocused || wasDragHovered || isTouchDragInProgress,
        )
        // Move the toolbar handler from the previous requester to the new one.
        val toolbarHandler = node.I
        // If toolbarRequester is the same object as the old requester, the next line sets its a
        // back to the handler.
        toolbarHandler.requester.a = null
        toolbarHandler.requester = toolbarRequester
        toolbarRequester.a = toolbarHandler
        // b reflects the handler's attachment at the moment of this update.
        toolbarRequester.b =
            if (toolbarHandler.isAttached) {
                ToolbarHandlerState.Attached
            } else {
                ToolbarHandlerState.Detached
            }

        // Re-read after the new values are set, so it can differ from oldEnabled.
        val canEdit = node.m1()
        if (!canEdit) {
            // Cancel the running jobs.
            node.C?.cancel(null)
            node.C = null
            val cursorJobs = node.B
            if (cursorJobs != null) {
                // getAndSet swaps in null and returns the previous job, so that job is cancelled
                // and no longer referenced.
                cursorJobs.jobReference.getAndSet(null)?.cancel(null)
            }
        } else if (!oldEnabled || oldState != textFieldState || !oldFocused) {
            // Example: focus going from false to true with the same state calls n1(); a node that
            // stays focused and editable with the same state does not.
            node.n1()
        }

        // Only the field, layout, selection and scroll states are compared here; a change to
        // focus, brush or orientation alone requests no remeasure.
        if (
            oldState != textFieldState ||
            oldLayoutState != textLayoutState ||
            oldSelectionState != textFieldSelectionState ||
            oldScrollState != scrollState
        ) {
            node.requestRemeasure()
        }
    }

    /**
     * Mixes all twelve values with the multiplier 31, matching equals; a null
     * platformSelectionBehaviors contributes 0.
     */
    override fun hashCode(): Int {
        var result = isFocused.hashCode()
        result = 31 * result + isDragHovered.hashCode()
        result = 31 * result + isTouchDragInProgress.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + writeable.hashCode()
        result = 31 * result + scrollState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + toolbarRequester.hashCode()
        result = 31 * result + (platformSelectionBehaviors?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks all twelve constructor values, in the same order as hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextFieldCoreModifier) return false

        if (isFocused != other.isFocused) return false
        if (isDragHovered != other.isDragHovered) return false
        if (isTouchDragInProgress != other.isTouchDragInProgress) return false
        if (textLayoutState != other.textLayoutState) return false
        if (textFieldState != other.textFieldState) return false
        if (textFieldSelectionState != other.textFieldSelectionState) return false
        if (cursorBrush != other.cursorBrush) return false
        if (writeable != other.writeable) return false
        if (scrollState != other.scrollState) return false
        if (orientation != other.orientation) return false
        if (toolbarRequester != other.toolbarRequester) return false
        if (platformSelectionBehaviors != other.platformSelectionBehaviors) return false

        return true
    }

    override fun toString(): String {
        return "TextFieldCoreModifier(" +
            "isFocused=$isFocused, " +
            "isDragHovered=$isDragHovered, " +
            "isTouchDragInProgress=$isTouchDragInProgress, " +
            "textLayoutState=$textLayoutState, " +
            "textFieldState=$textFieldState, " +
            "textFieldSelectionState=$textFieldSelectionState, " +
            "cursorBrush=$cursorBrush, " +
            "writeable=$writeable, " +
            "scrollState=$scrollState, " +
            "orientation=$orientation, " +
            "toolbarRequester=$toolbarRequester, " +
            "platformSelectionBehaviors=$platformSelectionBehaviors" +
            ")"
    }
}
