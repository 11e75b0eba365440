package at.syrodor.aza_new

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import unnamed.AdInsertionHostItem
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionStep
import unnamed.CallbackQueue

/**
 * The ad insertion host's content: its back stack's top destination, drawn by the destination's
 * entry, with the host's snackbars over it. The system back goes back on the nested stack first
 * and leaves the host from its root.
 */
@Composable
internal fun AdInsertionContent(
    hostState: SnackbarHostState,
    backStack: SnapshotStateList<AdInsertionHostItem>,
    fragment: AdInsertionHostFragment,
    nestedNavigator: CallbackQueue,
) {
    Box(Modifier.fillMaxSize()) {
        NavDisplay(
            backStack = backStack,
            onBack = { nestedNavigator.pop() },
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator()),
            transitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            popTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            predictivePopTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
            entryProvider = entryProvider {
                entry<AdInsertionStep> { AdInsertionStepEntry(it, fragment, nestedNavigator) }
                entry<AdInsertionMultiPageFormDestination> { AdInsertionFormEntry(it, fragment, nestedNavigator) }
            },
        )
        SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}
