/*
 * Routes a ReportEventConstants value to a callback: BACK calls onNavigateBack.
 */
package at.syrodor.report

import unnamed.ReportEventConstants

internal fun handleReportEvent(
    event: ReportEventConstants,
    onNavigateBack: () -> Unit,
) =
    when (event) {
        ReportEventConstants.BACK -> onNavigateBack()
    }
