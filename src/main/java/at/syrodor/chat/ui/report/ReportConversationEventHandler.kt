/*
 * Reacts to report-screen events. Submitted posts a success flag under a fixed request key to the
 * parent fragment manager and then calls onFinished, while Close only calls onFinished and sets no
 * result.
 */
package at.syrodor.chat.ui.report

import androidx.core.os.bundleOf
import at.syrodor.kufar.feature.messaging.ui.report.ReportConversationEvent

private class ReportConversationEventHandler(
    private val receiver: ReportConversationFragment,
) {

    suspend fun onEventCollect(event: ReportConversationEvent) {
        when (event) {
            ReportConversationEvent.Submitted -> {
                receiver.parentFragmentManager.setFragmentResult(
                    FRAGMENT_RESULT_REQUEST_KEY,
                    bundleOf(KEY_SUBMIT_SUCCESS to true)
                )
                // Runs only after the result is set. When onFinished is null, nothing closes the
                // screen.
                receiver.onFinished?.invoke()
            }

            ReportConversationEvent.Close -> receiver.onFinished?.invoke()
        }
    }

    companion object {
        private const val FRAGMENT_RESULT_REQUEST_KEY = "fragment_result_submit_report"

        internal const val KEY_SUBMIT_SUCCESS = "key_submit_success"
    }
}
