/*
 * Two private suspend helpers: one passes a destination to the callback the provider holds when
 * called, and the other hands a message to a snackbar host state.
 */
package at.syrodor.chat.features

import androidx.compose.material3.SnackbarHostState
import unnamed.Destination
import unnamed.SnackbarMessage
import unnamed.ValueProvider

// --------------- Helpers ---------------
private suspend fun notifyDestinationChanged(
    destination: Destination,
    callbackProvider: ValueProvider<(Destination) -> Unit>
) = callbackProvider.value(destination)

private suspend fun showSnackbarMessage(snackbarHostState: SnackbarHostState, it: SnackbarMessage) =
    snackbarHostState.showSnackbar(it)
