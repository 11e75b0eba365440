/*
 * Loads an ad detail for a given URL and exposes the shared UI state and one-shot navigation
 * events to the screen. On creation it marks the state as loading, fetches through the data
 * source, and then either hands the value to the state holder or flags an error. A null URL goes
 * straight to the error state. User actions arrive through handleAction, where a back click emits
 * a Back navigation event.
 */
package at.syrodor.ad_detail_new.entries.detail

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.update
import unnamed.AdDetailDataSource
import unnamed.AdDetailRepository
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.NavigationEvent
import unnamed.ScopeContexts
import unnamed.WidgetAction
import unnamed.throwIllegalState
import unnamed.valueDropEvents

internal class AdDetailViewModel(
    adDetailUrl: String?,
    scopeContext: ScopeContexts,
    private val stateHolder: AdDetailRepository,
    private val adDetailRepository: AdDetailDataSource,
) : BaseViewModel<AdDetailViewModel.Action>(scopeContext) {

    /**
     * This is the same flow that init updates, so the screen observes the loading and error
     * changes made here.
     */
    val uiState = stateHolder.uiState

    val navigationEvents = valueDropEvents<NavigationEvent>()

    init {
        if (adDetailUrl != null) {
            launchCollect(this) {
                // Clears any earlier error together with setting isLoading, so only the loading
                // state is shown while the fetch runs.
                stateHolder.uiState.update { it.copy(isLoading = true, isError = false) }

                when (val result = adDetailRepository.fetchAdDetail(adDetailUrl)) {
                    is ConnectSuccess<*> -> stateHolder.onAdDetailLoaded(result.value)
                    is FailureResult2 -> stateHolder.uiState.update {
                        it.copy(isLoading = false, isError = true)
                    }
                }
            }
        } else {
            // Reports the missing URL, then shows the error state
            "Ad detail was opened without an URL".throwIllegalState()
            uiState.update { it.copy(isLoading = false, isError = true) }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.OnBackClick -> navigationEvents.emit(NavigationEvent.Back)
            is Action.OnWidgetInteraction -> Unit
        }
    }

    sealed interface Action {

        data object OnBackClick : Action

        /**
         * handleAction accepts these but does nothing with them.
         */
        data class OnWidgetInteraction(val interaction: WidgetAction) : Action
    }
}
