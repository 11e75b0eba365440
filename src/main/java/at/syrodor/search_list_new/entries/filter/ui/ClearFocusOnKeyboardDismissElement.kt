/*
 * Holds the keyboard visibility flag and the focus-cleared callback, and passes both to a
 * ClearFocusOnKeyboardDismissNode. When the node is first attached, create builds a fresh node
 * with both values. After that, Compose compares the new element with the old one through equals,
 * and on a difference calls update to copy the values into the node it already has.
 */
package at.syrodor.search_list_new.entries.filter.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class ClearFocusOnKeyboardDismissElement(
    val isKeyboardVisible: Boolean,
    val onFocusCleared: () -> Unit
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        val node = ClearFocusOnKeyboardDismissNode()
        node.isKeyboardVisible = isKeyboardVisible
        node.onFocusCleared = onFocusCleared
        return node
    }

    override fun update(node: Modifier.Node) {
        // The cast only holds for nodes built by create; any other node type throws
        // ClassCastException.
        val clearFocusNode = node as ClearFocusOnKeyboardDismissNode
        clearFocusNode.isKeyboardVisible = isKeyboardVisible
        clearFocusNode.onFocusCleared = onFocusCleared
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearFocusOnKeyboardDismissElement) return false

        // A different callback instance alone makes the elements unequal, so update runs.
        return isKeyboardVisible == other.isKeyboardVisible &&
                onFocusCleared == other.onFocusCleared
    }

    override fun hashCode(): Int {
        var result = isKeyboardVisible.hashCode()
        result = 31 * result + onFocusCleared.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClearFocusOnKeyboardDismissElement(isKeyboardVisible=$isKeyboardVisible, onFocusCleared=$onFocusCleared)"
    }
}
