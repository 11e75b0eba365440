/*
 * Attaches or detaches one observer on a source model when run. Kind 0 registers it, and any other
 * kind unregisters it. Both the pair and the kind are fixed at construction.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final SourceModel source;
    public final StateAwaitObserver observer;

    public DispatchRunnable2(SourceModel sourceModel, StateAwaitObserver stateAwaitObserver, int i) {
        this.kind = i;
        this.source = sourceModel;
        this.observer = stateAwaitObserver;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StateAwaitObserver stateAwaitObserver = this.observer;
        SourceModel sourceModel = this.source;
        switch (i) {
            case 0:
                sourceModel.register(stateAwaitObserver);
                break;
            default:
                sourceModel.unregister(stateAwaitObserver);
                break;
        }
    }
}
