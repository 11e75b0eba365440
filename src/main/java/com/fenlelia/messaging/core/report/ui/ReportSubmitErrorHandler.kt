/*
 * Any failed report submission shows the view's report error; the throwable is not inspected.
 */
package com.fenlelia.messaging.core.report.ui

internal class ReportSubmitErrorHandler(private val presenter: ReportUserPresenter) {

    operator fun invoke(error: Throwable) {
        presenter.ui.showReportError()
    }
}
