/*
 * Moves focus to the field chosen by the state's pending focusTarget, then sends OnFocusHandled to
 * the view model.
 */
package at.syrodor.report

import androidx.compose.runtime.State
import unnamed.ReportFocusRequesters
import unnamed.ReportScreenState

internal fun requestFocusForTarget(
    focusRequesters: ReportFocusRequesters,
    viewModel: ReportViewModel,
    screenState: State<ReportScreenState>,
) {
    // A null target means no focus request is pending, so nothing is sent.
    val target = screenState.value.focusTarget ?: return
    val focusRequester = when (target) {
        FocusTarget.REASON -> focusRequesters.reason
        FocusTarget.EMAIL -> focusRequesters.email
        FocusTarget.GOOD_FAITH -> focusRequesters.goodFaith
    }
    focusRequester.requestFocus()
    viewModel.performAction(ReportViewModel.Action.OnFocusHandled)
}
