/*
 * Turns reads of the last-name field's text into a flow and feeds each new value to a
 * LastNameChangeSink, suspending until the calling coroutine is cancelled.
 */
package at.syrodor.report

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Forwards every edit of the last-name field to the current action handler.
internal class LastNameEffect(
    private val lastNameTextFieldState: TextFieldState,
    private val currentOnAction: State<(ReportViewModel.Action) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Converting to String lets distinctUntilChanged drop a value equal to the previous one,
        // and collectLatest cancels an unfinished sink call once newer text arrives.
        snapshotFlow { lastNameTextFieldState.text.toString() }.distinctUntilChanged()
            .collectLatest(LastNameChangeSink(currentOnAction))
    }
}
