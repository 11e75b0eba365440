/*
 * Runs a screen where the user picks a reason for marking ads as sold and then confirms it. The
 * init block seeds the shared state from the arguments. handleAction sends each UI action to
 * tracking, dismissal, selection or submission. Submitting calls markAdAsSold first; on success
 * the reason is sent and the screen closes, and on failure loading is cleared and a snackbar
 * message is emitted.
 */
package at.syrodor.reasons_new.soldreasons

import androidx.compose.material3.SnackbarDuration
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AdItem
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.NavigateBackAction2
import unnamed.ScopeContexts
import unnamed.SnackbarEvent
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage
import unnamed.SoldReasonsAction
import unnamed.SoldReasonsArguments
import unnamed.SoldReasonsRepository
import unnamed.SoldReasonsStateHolder
import unnamed.SoldReasonsStateHolderImpl
import unnamed.SoldReasonsTracker

internal class SoldReasonsViewModel(
    scopeContexts: ScopeContexts,
    stateHolder: SoldReasonsStateHolder,
    private val reasonsRepository: SoldReasonsRepository,
    private val tracker: SoldReasonsTracker,
    arguments: SoldReasonsArguments,
) : BaseViewModel<SoldReasonsAction>(scopeContexts) {

    /**
     * The concrete holder type is needed for mapBanner, mapAds and setLoading.
     */
    private val holder = stateHolder as SoldReasonsStateHolderImpl
    val reasonsState = holder.state

    val taggingDataForAds = arguments.taggingDataForAds

    /**
     * These flows have no replay, so an event emitted while nothing is collecting is dropped.
     */
    val dismissEvents = MutableSharedFlow<NavigateBackAction2>()
    val snackbarEvents = MutableSharedFlow<SnackbarEvent>()

    init {
        val banner = arguments.banner
        // Sets isSubmitting to false so a new screen always starts ready to submit; selectedAdId
        // keeps the holder's default until a reason is chosen.
        holder.state.update {
            it.copy(
                actionUrl = arguments.actionUrl,
                selectedAdIds = arguments.selectedAdIds,
                actionHeader = arguments.actionHeader,
                header = arguments.header,
                footer = arguments.footer,
                acceptButtonText = arguments.acceptButtonText,
                banner = banner?.let(holder::mapBanner),
                ads = holder.mapAds(arguments.reasons),
                isSubmitting = false
            )
        }
    }

    override suspend fun handleAction(action: SoldReasonsAction) {
        when (action) {
            Action.OnTagScreen -> tracker.trackPage()
            // The first flag is false here and true after a successful sale, so the caller can
            // tell the two exits apart.
            Action.OnBackClick -> dismissEvents.emit(NavigateBackAction2(false, false))
            is Action.OnReasonSelected -> holder.state.update {
                val newSelectedAdId = action.reasonId
                // Accept is enabled for any reason that exists in the list; an unknown id disables
                // it.
                val canMarkAsSold = it.ads.firstOrNull { it.id == newSelectedAdId } != null
                it.copy(
                    selectedAdId = newSelectedAdId,
                    isAcceptEnabled = canMarkAsSold
                )
            }
            Action.OnAcceptClick -> submitSelectedReason()
        }
    }

    // Tracks the sale for the selected ads if the chosen reason marks them as sold,
    // sends the reason and closes the screen.
    private suspend fun onMarkedAsSold(selectedIds: List<Long>, ad: AdItem) {
        with(tracker) {
            if (ad.soldOnPlatform) {
                // Only selected ads are tracked: with selectedIds [1, 2] and tagging data for ads
                // 1 and 3, only ad 1 is tracked.
                taggingDataForAds?.filter { selectedIds.contains(it.adId) }?.forEach { trackSale(it.taggingData) }
            }
            reasonsRepository.sendSoldReason(selectedIds, ad.id, ad.description, ad.soldOnPlatform)
        }
        dismissEvents.emit(NavigateBackAction2(true, ad.soldOnPlatform))
    }

    private suspend fun submitSelectedReason() {
        val currentState = reasonsState.value
        // Ignores repeated accept clicks while a submission is marked as running.
        if (currentState.isSubmitting) return

        // If no reason matches the selected id, nothing is sent and loading is never turned on.
        val selectedAd = currentState.ads.firstOrNull { it.id == currentState.selectedAdId } ?: return
        holder.setLoading(true)

        // Loading is not cleared on success, because the screen is dismissed instead.
        when (val result = reasonsRepository.markAdAsSold(currentState.actionUrl)) {
            is ConnectSuccess<*> -> onMarkedAsSold(currentState.selectedAdIds, selectedAd)
            is FailureResult2 -> {
                // Loading is cleared before the snackbar so the user can try again.
                holder.setLoading(false)
                val message = result.errorWrapper.errorMessage.message!!
                snackbarEvents.emit(ShowSnackbarEvent(SnackbarMessage(SnackbarDuration.Short, message)))
            }
        }
    }

    // Groups the actions this screen handles.
    interface Action {
        data object OnTagScreen : SoldReasonsAction

        data object OnBackClick : SoldReasonsAction

        data class OnReasonSelected(val reasonId: Int) : SoldReasonsAction

        data object OnAcceptClick : SoldReasonsAction
    }
}
