/*
 * Reacts to each result from the sort-position use case's result stream in a coroutine launched on
 * the screen. Success and error both call navigateDelayed first. On success, the current paging
 * source is invalidated. If a toast is requested, the success path also refetches the exchange
 * counter, shows a confirmation toast and runs the success handler. An error shows its message,
 * and a navigation result calls navigateToScreen with null.
 */
package at.syrodor.tenant_profile.screens

import android.widget.Toast
import at.syrodor.tenant_profile.R
import kotlinx.coroutines.launch
import unnamed.ErrorResult
import unnamed.NavigateToScreenResult
import unnamed.SuccessResult
import unnamed.showError

internal fun LessorOverviewScreen.observeSetSortPositionResponses() {
    launch {
        for (sortPositionResult in setSortPositionUseCaseModel.resultStream) {
            when (sortPositionResult) {
                is SuccessResult -> {
                    navigateDelayed()

                    // The safe call skips invalidation when no paging source exists yet.
                    lessorViewExchangePagingFlowUseCaseModel.pagingSource?.invalidate()

                    if (sortPositionResult.showToast) {
                        loadLessorExchangeCounterUseCaseModel.fetchLessorExchangeCounter(lessorExchangeCounterParams())
                        Toast.makeText(context, R.string.submitting_order_success, Toast.LENGTH_SHORT).show()
                        // Runs on the screen's scope, not as a child of this collector
                        this@observeSetSortPositionResponses.launch {
                            handleSetSortPositionSuccessResponse()
                        }
                    }
                }

                is ErrorResult -> {
                    navigateDelayed()
                    showError(sortPositionResult.message)
                }

                is NavigateToScreenResult -> navigateToScreen(null)
            }
        }
    }
}
