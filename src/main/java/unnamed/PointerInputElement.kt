/*
 * Modifier element that builds a suspending pointer-input node from two keys and a handler, and on
 * update moves the new keys and handler into the existing node. The node's handling is reset only
 * when a key differs or the handler's class changes. A new handler of the same class under
 * unchanged keys is swapped in without a reset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

/**
 * Element that creates a [SuspendingPointerInputModifierNodeImpl] for [key1], [key2] and
 * [pointerInputHandler].
 */
private class PointerInputElement(
    private val key1: Any?,
    private val key2: Any? = null,
    private val pointerInputHandler: PointerInputEventHandler
) : ModifierNodeElement<SuspendingPointerInputModifierNodeImpl>() {
    override fun create(): SuspendingPointerInputModifierNodeImpl {
        return SuspendingPointerInputModifierNodeImpl(key1, key2, pointerInputHandler)
    }

    override fun update(node: SuspendingPointerInputModifierNodeImpl) {
        val previousKey1 = node.key1
        val previousKey2 = node.key2
        node.key1 = key1
        node.key2 = key2
        val keyChanged = previousKey1 != key1 || previousKey2 != key2
        // Restart pointer input handling when a key or the handler's class changed
        if (node.pointerInputEventHandler::class != pointerInputHandler::class || keyChanged) {
            node.resetPointerInputHandler()
        }
        // Assigned after the class check, which must still see the old handler.
        node.pointerInputEventHandler = pointerInputHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key1 != other.key1) return false
        if (key2 != other.key2) return false
        // Compares the handler by identity, while the keys use equals.
        if (pointerInputHandler !== other.pointerInputHandler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        result = 31 * 31 * result + pointerInputHandler.hashCode()
        return result
    }
}
