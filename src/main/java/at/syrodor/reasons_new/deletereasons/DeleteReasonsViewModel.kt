/*
 * Lets the user pick a reason for deleting one or several ads, submits the delete and reports the
 * outcome. UI actions reach handleAction, which either tracks a screen visit, emits a back
 * navigation, stores the chosen reason in the state holder, or starts submission. Submission reads
 * a single snapshot of the state, calls the single or bulk delete on the repository, and then
 * either records the reason and navigates back, or clears the submitting flag and emits an error
 * snackbar. The state holder owns all screen state, while navigation and snackbar events go out
 * through the two shared flows.
 */
package at.syrodor.reasons_new.deletereasons

import androidx.compose.material3.SnackbarDuration
import at.syrodor.model.ad.DeleteReason
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ConnectSuccess
import unnamed.DeleteReasonsAnalytics
import unnamed.DeleteReasonsArguments
import unnamed.DeleteReasonsRepository
import unnamed.DeleteReasonsStateHolder
import unnamed.FailureResult2
import unnamed.NavigateBackAction2
import unnamed.ScopeContexts
import unnamed.SnackbarEvent
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage

class DeleteReasonsViewModel(
        scopeContexts: ScopeContexts,
        private val stateHolder: DeleteReasonsStateHolder,
        private val reasonsRepository: DeleteReasonsRepository,
        private val analytics: DeleteReasonsAnalytics,
        arguments: DeleteReasonsArguments,
) : BaseViewModel<DeleteReasonsViewModel.Action>(scopeContexts) {
    val state = stateHolder.state
    private val taggingDataForAds = arguments.taggingDataForAds
    /**
     * Has no replay buffer, so emit suspends until the event reaches collectors, and events
     * emitted with no collector are dropped.
     */
    val navigationEvents = MutableSharedFlow<NavigateBackAction2>()
    val snackbarEvents = MutableSharedFlow<SnackbarEvent>()

    init {
        // Seeds the state holder from the arguments before any action is handled, so the reasons,
        // action URL and selected ad ids are set before the first accept click.
        stateHolder.updateState(arguments)
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.OnTagScreen -> {
                analytics.trackScreenVisit()
            }

            Action.OnBackClick -> navigationEvents.emit(NavigateBackAction2(false, false))
            is Action.OnReasonSelected ->
                    stateHolder.selectReason(action.reasonId)

            Action.OnAcceptClick -> submitSelectedReason()
        }
    }

    /**
     * Uses one state snapshot for the whole call, so the ad ids sent after a successful delete are
     * the ones selected when the request started.
     */
    private suspend fun submitSelectedReason() {
        val currentState = state.value
        val targetUrl = currentState.actionUrl
        // An accept click that arrives while the submitting flag is set does nothing, and so does
        // one made with no reason selected or with a selected id missing from the reasons list.
        if (currentState.isSubmitting) return
        val selectedReason = currentState.reasons.firstOrNull { it.id == currentState.selectedReasonId }
                ?: return
        // Only the failure branch clears this flag. On success the flag stays set while navigation
        // back is emitted.
        stateHolder.setSubmitting(true)

        // The bulkDelete flag picks the call: a single delete uses only the action URL, while a
        // bulk delete sends the selected ad ids to that same URL.
        when (
                val result =
                        if (!currentState.bulkDelete) {
                            reasonsRepository.deleteAd(targetUrl)
                        } else {
                            reasonsRepository.bulkDeleteAds(
                                    adIds = currentState.selectedAdIds,
                                    bulkDeleteUrl = targetUrl,
                            )
                        }
        ) {
            is ConnectSuccess<*> -> {
                // The selected ad ids are passed on even after a single delete.
                onDeleteSucceeded(
                        successfulDeletions = currentState.selectedAdIds,
                        reason = selectedReason,
                )
            }

            is FailureResult2 ->
                    result.errorWrapper.run {
                        stateHolder.setSubmitting(false)
                        snackbarEvents.emit(
                                ShowSnackbarEvent(
                                        SnackbarMessage(
                                                duration = SnackbarDuration.Short,
                                                message = errorMessage.message,
                                        ),
                                ),
                        )
                    }
        }
    }

    private suspend fun onDeleteSucceeded(
            successfulDeletions: List<Long>,
            reason: DeleteReason,
    ) {
        // playAnimation drives three things: the sale tracking here, sendFeedback below and the
        // second navigation argument. For example, with selected ids [1, 2] and tagging data for
        // ads 2 and 3, trackSale runs once, for ad 2.
        if (reason.playAnimation) {
            // Report a sale for every deleted ad that has tagging data
            taggingDataForAds
                    ?.filter { ad -> successfulDeletions.contains(ad.adId) }
                    ?.forEach {
                        analytics.trackSale(
                                BrazePropertiesBuilder.buildProperties(
                                        it.taggingData?.tmsDataValues,
                                ),
                        )
                    }
        }
        // Runs only after the delete call succeeds, so a reason is never recorded for a failed
        // delete.
        reasonsRepository.sendDeleteReason(
                adIds = successfulDeletions,
                reasonId = reason.id,
                reasonText = reason.description,
                sendFeedback = reason.playAnimation,
        )
        navigationEvents.emit(NavigateBackAction2(true, reason.playAnimation))
    }

    sealed interface Action {
        data object OnTagScreen : Action

        data object OnBackClick : Action

        data class OnReasonSelected(
                val reasonId: Int,
        ) : Action

        data object OnAcceptClick : Action
    }
}
