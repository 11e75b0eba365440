package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MutableStateHolder implements StateHolder {
    /**
     * The initial state has the loading flag set, with no error and no loaded content.
     */
    public final MutableStateFlow stateFlow = FlowFactory.stateFlowOf(new MyTransactionsDetailScreenState(true, null, null));

    public final void updateState(boolean toggled) {
        Object object;
        MyTransactionsDetailScreenState myTransactionsDetailScreenState;
        MutableStateFlow flow;
        LoadedState2 loadedState2;
        // This compare-and-set loop retries until no concurrent update has changed the value in
        // between, so no update is lost.
        do {
            flow = this.stateFlow;
            myTransactionsDetailScreenState = (MyTransactionsDetailScreenState)flow.getValue();
            object = myTransactionsDetailScreenState.loadedState;
            // When nothing is loaded yet, the loaded state stays null and only the loading flag is
            // cleared.
            loadedState2 = object == null ? null : new LoadedState2(((LoadedState2)object).details, ((LoadedState2)object).helpUrl, ((LoadedState2)object).stateBanner, toggled);
        } while (!flow.compareAndSet(myTransactionsDetailScreenState, MyTransactionsDetailScreenState.copy$default(myTransactionsDetailScreenState, false, null, loadedState2, 3)));
    }

    public final void setError(ErrorMessageModel errorMessageModel) {
        MutableStateFlow flow;
        MyTransactionsDetailScreenState myTransactionsDetailScreenState;
        do {
            flow = this.stateFlow;
            myTransactionsDetailScreenState = (MyTransactionsDetailScreenState)flow.getValue();
        } while (!flow.compareAndSet(myTransactionsDetailScreenState, MyTransactionsDetailScreenState.copy$default(myTransactionsDetailScreenState, false, new ErrorState8(errorMessageModel), null, 4)));
    }
}
