/*
 * Handles overview actions by turning a back click into a BACK navigation event on eventFlow,
 * while uiState exposes the state flow of the supplied source.
 */
package at.syrodor.mytransactions_new.overview;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

import kotlinx.coroutines.flow.c0;
import kotlinx.coroutines.flow.g0;

import unnamed.Action;
import unnamed.CoroutineErrors;
import unnamed.Continuation;
import unnamed.FlowFactory;
import unnamed.NavigationEvent;
import unnamed.UiStateHolder;
import unnamed.UiStateSource;
import unnamed.ViewModelParams;

public final class MyTransactionsOverviewViewModel extends BaseViewModel<Action> {
    public final c0 eventFlow;
    public final g0 uiState;

    public MyTransactionsOverviewViewModel(ViewModelParams viewModelParams, UiStateSource uiStateSource) {
        super(viewModelParams);
        // Casts the source, so anything other than a UiStateHolder fails here with
        // ClassCastException.
        this.uiState = ((UiStateHolder) uiStateSource).state;
        this.eventFlow = FlowFactory.createSharedFlow(0, 0, null, 7);
    }

    @Override // at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
    public final Object handleAction(Continuation continuation, Object action) {
        if (action instanceof MyTransactionsOverviewViewModel$Action$OnBackClick) {
            // Returns the result of emit unchanged, so a suspended emit also suspends
            // handleAction.
            return this.eventFlow.emit(NavigationEvent.BACK, continuation);
        }
        // Every action other than OnBackClick lands here; null is returned only if
        // unexpectedBranch returns normally.
        CoroutineErrors.unexpectedBranch();
        return null;
    }
}
