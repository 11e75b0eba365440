/*
 * Reports to an optional callback whether the destination on top of the back stack should be shown
 * full screen, and decides again each time that top destination changes.
 */
package at.syrodor.aza_new

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import unnamed.AdInsertionHostItem
import unnamed.AdInsertionSearchAustriaLocationDestination
import unnamed.AdInsertionSingleSelectDestination
import unnamed.AdInsertionImageSourceDestination
import unnamed.AdInsertionMultiSelectDestination
import unnamed.AdInsertionMultiPageFormDestination
import unnamed.AdInsertionStep

@Composable
fun FullScreenChangeEffect(
    backStack: List<AdInsertionHostItem>,
    onChangeFullScreen: ((Boolean) -> Unit)?,
) {
    // The back stack must not be empty, because last() throws NoSuchElementException on an empty
    // list.
    val lastDestination = backStack.last()
    // The effect calls the newest callback passed in, without restarting when only the callback
    // changes.
    val latestOnChangeFullScreen by rememberUpdatedState(onChangeFullScreen)
    LaunchedEffect(lastDestination) {
        val isInFullscreen = when (lastDestination) {
            is AdInsertionStep -> lastDestination.arguments.isInAdInsertionFlow
            is AdInsertionMultiPageFormDestination,
            is AdInsertionSingleSelectDestination,
            is AdInsertionSearchAustriaLocationDestination,
            is AdInsertionImageSourceDestination,
            is AdInsertionMultiSelectDestination,
                -> true

            else -> false
        }
        latestOnChangeFullScreen?.invoke(isInFullscreen)
    }
}
