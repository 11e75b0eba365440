/*
 * Builds and refreshes a DelayedActionNode from a delay and a callback. create only copies both
 * values into a new node. update copies them too, cancels any job the node still holds and
 * schedules a new one through DelayedActionScheduler.
 */
package unnamed

internal class DelayedActionNodeElement(val delay: Long, val block: (Any?) -> Unit) : ModifierNodeElement<DelayedActionNode>() {
    public override fun create(): DelayedActionNode {
        val node = DelayedActionNode()
        node.delay = delay
        node.block = block
        return node
    }

    public override fun update(node: DelayedActionNode) {
        node.delay = delay
        node.block = block
        // Cancels the previous job before replacing it, so the old schedule does not keep running
        // once the node holds the new one.
        node.job?.cancel()
        node.job = DelayedActionScheduler.schedule(node, node.delay, node.block)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelayedActionNodeElement) return false
        // The block is compared by identity, so a new lambda instance counts as a change and leads
        // to update, which reschedules.
        return delay == other.delay && block === other.block
    }

    public override fun hashCode(): Int {
        var result = delay.hashCode()
        result = result * 31 + block.hashCode()
        return result
    }
}
