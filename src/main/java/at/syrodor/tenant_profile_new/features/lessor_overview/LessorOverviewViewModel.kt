/*
 * Exposes the use case's state unchanged and turns the single back action into a navigation event
 * for the screen host to collect.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.LessorOverviewEvent
import unnamed.LessorOverviewUseCase
import unnamed.ScopeContexts

class LessorOverviewViewModel(
    scopeContexts: ScopeContexts,
    useCase: LessorOverviewUseCase,
) : BaseViewModel<LessorOverviewViewModel.Action>(scopeContexts) {

    val state = useCase.state

    /**
     * With no replay or buffer, a NavigateBack emitted while nothing collects is dropped.
     */
    val events: MutableSharedFlow<LessorOverviewEvent> = MutableSharedFlow()

    sealed interface Action {
        data object BackClick : Action
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.BackClick -> events.emit(LessorOverviewEvent.NavigateBack)
        }
    }
}
