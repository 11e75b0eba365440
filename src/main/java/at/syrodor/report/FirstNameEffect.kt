/*
 * Observes the first-name field's text as a snapshot flow and feeds each new value to a
 * FirstNameChangeSink, suspending until the calling coroutine is cancelled.
 */
package at.syrodor.report

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Forwards every edit of the first-name field to the current action handler.
internal class FirstNameEffect(
    private val firstNameTextFieldState: TextFieldState,
    private val currentOnAction: State<(ReportViewModel.Action) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text becomes a String so equal consecutive values are dropped by
        // distinctUntilChanged, and collectLatest abandons an unfinished sink call when newer text
        // arrives.
        snapshotFlow { firstNameTextFieldState.text.toString() }.distinctUntilChanged()
            .collectLatest(FirstNameChangeSink(currentOnAction))
    }
}
