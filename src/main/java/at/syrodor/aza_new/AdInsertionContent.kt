package at.syrodor.aza_new

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceModalHost
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectEntry
import unnamed.AdInsertionHostItem
import unnamed.AdInsertionImageSourceDestination
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionSingleSelectDestination
import unnamed.AdInsertionStep
import unnamed.CallbackQueue
import unnamed.LocalHostModalEffect

/**
 * The ad insertion host's content: its back stack's top destination, drawn by the destination's
 * entry (a sheet over the page below it), with the host's snackbars over it. The system back goes back on the nested stack first
 * and leaves the host from its root.
 */
@Composable
internal fun AdInsertionContent(
    hostState: SnackbarHostState,
    backStack: SnapshotStateList<AdInsertionHostItem>,
    fragment: AdInsertionHostFragment,
    nestedNavigator: CallbackQueue,
) {
    // A sheet (a field's single select, an image field's sources) lies over the page that opened
    // it, which stays composed below, so that it takes the sheet's result.
    val pages = backStack.filterNot { it is AdInsertionSingleSelectDestination || it is AdInsertionImageSourceDestination }
    Box(Modifier.fillMaxSize()) {
        NavDisplay(
            backStack = pages,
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
        val sheet = backStack.lastOrNull()
        if (sheet is AdInsertionSingleSelectDestination || sheet is AdInsertionImageSourceDestination) {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                BackHandler { nestedNavigator.pop() }
                when (sheet) {
                    // The page closes the single select once it has taken its result.
                    is AdInsertionSingleSelectDestination -> AdInsertionSingleSelectEntry(sheet)
                    is AdInsertionImageSourceDestination ->
                        CompositionLocalProvider(LocalHostModalEffect provides { nestedNavigator.dismissTop() }) {
                            AdInsertionImageSourceModalHost(sheet.arguments)
                        }
                }
            }
        }
        SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}
