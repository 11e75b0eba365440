/*
 * Keeps the tenant profile screen state: it writes the repository's exchanges count and the
 * selected tab into the state flow owned by the use case, and it emits NavigateBack for back
 * clicks. Because update is applied to stateHolder.state itself, anything reading the use case's
 * state sees these changes.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState.SelectedTabState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import at.syrodor.whlog.WhLogger
import unnamed.NavigateBack
import unnamed.TenantProfileRepository
import unnamed.ScopeContexts
import unnamed.TenantProfileUseCase

class TenantProfileViewModel(
    scopeContexts: ScopeContexts,
    private val stateHolder: TenantProfileUseCase,
    private val repository: TenantProfileRepository,
) : BaseViewModel<TenantProfileViewModel.Action>(scopeContexts) {

    val state = stateHolder.state

    val events: MutableSharedFlow<NavigateBack> = MutableSharedFlow()

    sealed interface Action {
        data class SelectTab(val selectedTabIndex: Int) : Action
        data object BackClick : Action
    }

    init {
        // Collection is started before the refresh is requested, and each emitted count replaces
        // only exchangesCount in the current state.
        launchCollect(this) { repository.exchangesCount.collect { state.update { currentState -> currentState.copy(exchangesCount = it) } } }
        repository.refreshTenantProfileExchangesCount()
    }

    override suspend fun handleAction(action: Action) = when (action) {
        // Events have no replay, so a back click made while the host is not collecting is lost.
        Action.BackClick -> events.emit(NavigateBack)
        is Action.SelectTab -> {
            // Unknown indices are reported and fall back to the profile tab
            val selectedTab = SelectedTabState.entries
                .firstOrNull { tab -> tab.tabIndex == action.selectedTabIndex }
                ?: run {
                    WhLogger.logException(
                        IllegalArgumentException("Trying to map invalid tabIndex '${action.selectedTabIndex}' to SelectedTabState")
                    )
                    SelectedTabState.PROFILE
                }
            // Only selectedTab changes; the rest of the state is copied as it is.
            state.update { it.copy(selectedTab = selectedTab) }
        }
    }
}
