/*
 * Shows the text of each ReportError in a snackbar. onEvent suspends until that snackbar is
 * dismissed, holding back the next event.
 */
package at.syrodor.chat.ui.report

import androidx.compose.material3.SnackbarHostState
import at.syrodor.kufar.feature.messaging.ui.report.ReportError
import at.syrodor.kufar.feature.messaging.ui.report.ReportEvent

private class ReportConversationSnackbarCollector(
    private val snackbarHostState: SnackbarHostState,
) {

    suspend fun onEvent(event: ReportEvent) {
        when (event) {
            is ReportError -> snackbarHostState.showSnackbar(event.text)
        }
    }
}
