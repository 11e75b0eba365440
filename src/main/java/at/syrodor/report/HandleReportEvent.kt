package at.syrodor.report

/**
 * The exhaustive when makes any new event a compile error until it is handled here.
 */
internal fun handleReportEvent(
    event: ReportEvent,
    onNavigateBack: () -> Unit,
) =
    when (event) {
        ReportEvent.NAVIGATE_BACK -> onNavigateBack()
    }
