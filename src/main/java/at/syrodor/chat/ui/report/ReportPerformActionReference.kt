/*
 * Forwards each report action unchanged to the conversation view model's performAction and returns
 * its result.
 */
package at.syrodor.chat.ui.report

import at.syrodor.kufar.feature.messaging.ui.report.ReportAction
import at.syrodor.kufar.feature.messaging.ui.report.ReportConversationViewModel

private class ReportPerformActionReference(
    private val receiver: ReportConversationViewModel,
) {
    fun invoke(action: ReportAction) = receiver.performAction(action)
}
