/*
 * View model for the preview screen. It exposes the use case's loading state unchanged and turns
 * the back-click action into a NavigateBack event on a shared flow that the UI collects.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.PreviewUseCase2
import unnamed.TenantProfileLoadingState
import unnamed.ScopeContexts
import unnamed.TenantProfilePreviewAction
import unnamed.TenantProfilePreviewEvent

class TenantProfilePreviewViewModel(
    dispatchers: ScopeContexts,
    getTenantProfilePreviewUiStateUseCase: PreviewUseCase2,
) : BaseViewModel<TenantProfilePreviewAction>(dispatchers) {

    val state: StateFlow<TenantProfileLoadingState> =
        getTenantProfilePreviewUiStateUseCase.state
    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the event,
     * and an event emitted with no subscriber is dropped.
     */
    val events: MutableSharedFlow<TenantProfilePreviewEvent> = MutableSharedFlow()

    override suspend fun handleAction(action: TenantProfilePreviewAction) {
        when (action) {
            is `TenantProfilePreviewViewModel$Action$BackClick` -> events.emit(TenantProfilePreviewEvent.NavigateBack)
        }
    }
}
