/*
 * Wraps each message string it receives in an OnMessageChanged action and passes it to the
 * handler.
 */
package at.syrodor.report

import androidx.compose.runtime.State

internal class MessageChangeSink(
    private val currentOnAction: State<(ReportViewModel.Action) -> Unit>,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        // Reading value on each call reaches whichever handler the State holds now.
        currentOnAction.value.invoke(
            ReportViewModel.Action.OnMessageChanged(value),
        )
    }
}
