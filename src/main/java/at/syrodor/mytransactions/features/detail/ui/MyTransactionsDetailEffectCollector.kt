/*
 * Turns each ShowSnackbar effect into a snackbar that shows the effect's message.
 */
package at.syrodor.mytransactions.features.detail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ShowSnackbar

internal class MyTransactionsDetailEffectCollector(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : suspend (ShowSnackbar) -> Unit {
    override suspend fun invoke(effect: ShowSnackbar) {
        // Launching in the scope lets invoke return at once instead of suspending until the
        // snackbar is dismissed.
        coroutineScope.launch {
            snackbarHostState.showSnackbar(effect.message)
        }
    }
}
