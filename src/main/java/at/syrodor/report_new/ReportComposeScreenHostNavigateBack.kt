/*
 * Invokes onNavigateBack only when the event equals NavigateBackEvent; any other event goes to
 * CoroutineErrors.k().
 */
package at.syrodor.report_new

import unnamed.CoroutineErrors
import unnamed.NavigateBackEvent
import unnamed.ReportNavigationEvent

internal suspend fun navigateBackOnEvent(event: ReportNavigationEvent, onNavigateBack: () -> Unit) {
    if (event == NavigateBackEvent) onNavigateBack() else CoroutineErrors.k()
}
