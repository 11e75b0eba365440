package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The ad insertion host's nested navigator over its back stack [queue]: going back from the last
 * destination keeps it in place and leaves the host through [onEmpty] instead.
 */
class CallbackQueue(val queue: SnapshotStateList<AdInsertionHostItem>, private val onEmpty: () -> Unit) {

    /**
     * Goes back one destination. With one entry left, the root stays in place and the exit
     * callback runs.
     */
    fun pop() {
        if (queue.size == 1) {
            popToRoot()
            onEmpty()
        } else {
            queue.removeLast()
        }
    }

    fun push(destination: AdInsertionHostItem) {
        queue.add(destination)
    }

    /**
     * Removes every entry except the first. An empty stack gives a size of -1, so the loop does
     * nothing.
     */
    fun popToRoot() {
        repeat(queue.size - 1) {
            queue.removeLast()
        }
    }

    /**
     * Removes the top destination without leaving the host, so that the one pushed next takes its
     * place; the root stays, as the host's back stack always holds at least one destination.
     */
    fun dismissTop() {
        if (queue.size > 1) {
            queue.removeLast()
        }
    }

    /** Opens the insertion step of [arguments] on top of the current destination. */
    fun enqueue(arguments: SinglePageArguments) {
        push(AdInsertionStep(arguments))
    }
}

/**
 * The ad insertion host's back stack, holding [initial] as its only destination at first; it is
 * kept across recompositions.
 */
@Composable
fun rememberBackStack(initial: AdInsertionHostItem): SnapshotStateList<AdInsertionHostItem> =
    remember { mutableStateListOf(initial) }
