/*
 * Holds the screen state of a transaction detail view in a MutableStateFlow that starts as
 * loading, with no error and no view state. Both update methods use a compare-and-set retry loop.
 * Each reads the current value, builds a modified copy and retries if another writer changed the
 * flow in between, so concurrent updates are not lost.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MutableStateHolder implements StateHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new MyTransactionsDetailScreenState(true, null, null));

    /**
     * Rebuilds the loaded state with the new toggle value, keeping the details, help URL and
     * banner.
     */
    public final void updateState(boolean toggled) {
        Object object;
        MyTransactionsDetailScreenState myTransactionsDetailScreenState;
        MutableStateFlow flow;
        LoadedState2 loadedState2;
        do {
            flow = this.stateFlow;
            myTransactionsDetailScreenState = (MyTransactionsDetailScreenState)flow.getValue();
            object = myTransactionsDetailScreenState.getViewState();
            // When nothing is loaded yet, the loaded state stays null; the loading flag and the error
            // stay as they are.
            loadedState2 = object == null ? null : new LoadedState2(((LoadedState2)object).getDetails(), ((LoadedState2)object).getHelpUrl(), ((LoadedState2)object).getStateBanner(), toggled);
        } while (!flow.compareAndSet(myTransactionsDetailScreenState, myTransactionsDetailScreenState.copy(myTransactionsDetailScreenState.isLoading(), myTransactionsDetailScreenState.getError(), loadedState2)));
    }

    /**
     * Clears the loading flag and wraps the message as the error, keeping the current view state.
     */
    public final void setError(ErrorMessageModel errorMessageModel) {
        MutableStateFlow flow;
        MyTransactionsDetailScreenState myTransactionsDetailScreenState;
        do {
            flow = this.stateFlow;
            myTransactionsDetailScreenState = (MyTransactionsDetailScreenState)flow.getValue();
        } while (!flow.compareAndSet(myTransactionsDetailScreenState, myTransactionsDetailScreenState.copy(false, new ErrorState8(errorMessageModel), myTransactionsDetailScreenState.getViewState())));
    }
}
