/*
 * Holds an integer kind given at construction. run reads that kind and does nothing else, so
 * running an instance has no visible effect.
 */
package unnamed;

public final class DeferredRunnable2 implements ViewAction {
    public final int kind;

    public DeferredRunnable2(int i) {
        this.kind = i;
    }

    private final void releaseResources() {
    }

    private final void notifyChanged() {
    }

    private final void clearListeners() {
    }

    @Override
    public final void run() {
        int kind = this.kind;
    }
}
