package at.syrodor.aza_new

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import unnamed.BackStack
import unnamed.Destination

/**
 * Watches the back stack as a flow of snapshot copies; collected values are currently ignored.
 */
internal class BackStackCollectEffect(
    private val backStack: BackStack<Destination>,
    private val fragment: AdInsertionHostFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toList copies the list so each emission compares by content and not by the same mutable
        // instance.
        snapshotFlow { backStack.list.toList() }
            .collect {
            }
    }
}
