/*
 * Builds a node from a connection and an optional dispatcher, and on update rewires the existing
 * node instead of recreating it. update first clears the node's old dispatcher if it still points
 * at this node. It then picks a replacement and attaches it only while node.n is set.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.a
import androidx.compose.ui.input.nestedscroll.b

/**
 * Element that creates and updates the nested scroll node.
 *
 * @param connection the connection handed to the node
 * @param dispatcher optional dispatcher (a default one is created if not provided)
 */
internal class NestedScrollElement(
    val connection: TimedValueSource,
    val dispatcher: a?,
) : ModifierNodeElement<b>() {
    override fun create() = b(connection, dispatcher)

    override fun update(node: b) {
        node.o = connection
        val previousDispatcher = node.p
        // The reset only happens when the old dispatcher still references this node, so one
        // already bound elsewhere is left untouched.
        if (previousDispatcher.a === node) {
            previousDispatcher.a = null
            previousDispatcher.d = null
            previousDispatcher.c = AppScopes.threadPool
        }

        val currentDispatcher =
            if (dispatcher == null) {
                // A null dispatcher creates a fresh instance on every update, even if the previous
                // one was also created here.
                a().also { node.p = it }
            } else if (dispatcher !== previousDispatcher) {
                dispatcher.also { node.p = it }
            } else {
                previousDispatcher
            }

        // When node.n is false, the chosen dispatcher stays assigned to node.p but is not bound to
        // the node.
        if (node.n) {
            with(currentDispatcher) {
                a = node
                b = null
                node.q = null
                c = LambdaDispatcher3(node, 13)
                d = node.W0()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) return false
        val this_ = other
        if (this_.connection != connection) return false
        if (this_.dispatcher != dispatcher) return false
        return true
    }

    override fun hashCode(): Int {
        var result = connection.hashCode()
        result = 31 * result
        // A null dispatcher adds 0, which matches equals treating two null dispatchers as equal.
        result += dispatcher?.hashCode() ?: 0
        return result
    }
}
