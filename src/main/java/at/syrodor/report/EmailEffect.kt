/*
 * Watches the e-mail field's text through Compose snapshots and sends each new value to an
 * EmailChangeSink, suspending until the calling coroutine is cancelled.
 */
package at.syrodor.report

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

// Forwards every edit of the e-mail field to the current action handler.
internal class EmailEffect(
    private val emailTextFieldState: TextFieldState,
    private val currentOnAction: State<(ReportViewModel.Action) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toString turns the text into a plain string, so distinctUntilChanged skips values equal
        // to the last one sent, and collectLatest cancels an unfinished sink call when newer text
        // arrives.
        snapshotFlow { emailTextFieldState.text.toString() }.distinctUntilChanged()
            .collectLatest(EmailChangeSink(currentOnAction))
    }
}
