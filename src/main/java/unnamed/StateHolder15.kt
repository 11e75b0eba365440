/*
 * Node element that exposes the owner's dragDelegate as its state. equals is identity-only while
 * hashCode follows the delegate, so equal hashes don't imply equal elements.
 */
package unnamed

class StateHolder15(val owner: DragEventDispatcher) :
    NodeElement<ElementNode>() {
    override fun getState(): ElementNode {
        return owner.dragDelegate
    }

    override fun setState(node: ElementNode) {
        // Only the node's type is checked; nothing is updated.
        node as TraversableLayoutNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return owner.dragDelegate.hashCode()
    }
}
