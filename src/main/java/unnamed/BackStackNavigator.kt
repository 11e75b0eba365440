package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Navigates the verification host's back stack; going back from its first entry leaves the host
 * through [onFinish].
 */
class BackStackNavigator(private val backStack: SnapshotStateList<Any>, private val onFinish: () -> Unit) {

    fun navigateBack() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.lastIndex)
        } else {
            onFinish()
        }
    }
}

/**
 * The back stack of a host, holding [initial] as its only entry at first; it is kept across
 * recompositions.
 */
@Composable
fun rememberEntries(initial: Any): SnapshotStateList<Any> = remember { mutableStateListOf(initial) }
