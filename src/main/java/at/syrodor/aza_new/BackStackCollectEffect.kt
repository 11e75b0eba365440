package at.syrodor.aza_new

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.CoroutineScope
import unnamed.AdInsertionHostItem

/**
 * Watches the back stack as a flow of snapshot copies and logs its top destination, as the other
 * host fragments log their navigation.
 */
internal class BackStackCollectEffect(
    private val backStack: SnapshotStateList<AdInsertionHostItem>,
    private val fragment: AdInsertionHostFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toList copies the list so each emission compares by content and not by the same mutable
        // instance.
        snapshotFlow { backStack.toList() }
            .collect { WhLogger.log(LogCategory.NAVIGATION, fragment, "Navigating to " + it.lastOrNull()) }
    }
}
