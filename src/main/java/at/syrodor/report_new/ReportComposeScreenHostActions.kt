/*
 * Exposes the view model's performAction as a plain callback taking report actions.
 */
package at.syrodor.report_new

import unnamed.ReportAction

internal fun performActionCallback(viewModel: ReportViewModel): (ReportAction) -> Unit = viewModel::performAction
