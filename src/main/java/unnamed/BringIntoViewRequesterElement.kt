/*
 * A modifier element that creates a node bound to a bring-into-view requester, and rebinds an
 * existing node when the element is updated.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class BringIntoViewRequesterElement(
    private val bringIntoViewRequester: BringIntoViewRequester,
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode {
        return BringIntoViewRequesterNode(requester = bringIntoViewRequester)
    }

    override fun update(node: BringIntoViewRequesterNode) {
        // Points the existing node at this element's requester instead of building a new node.
        node.updateRequester(requester = bringIntoViewRequester)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two elements are equal only when they hold the same requester instance, and hashCode
        // uses that requester too.
        return other is BringIntoViewRequesterElement && bringIntoViewRequester === other.bringIntoViewRequester
    }

    override fun hashCode(): Int {
        return bringIntoViewRequester.hashCode()
    }
}
