/*
 * Adapts a one-argument function to a job handle: onCancellation passes its throwable to the
 * function, and isOnCancelling always returns false.
 */
package unnamed;

public final class FailureCallback extends AbstractJobHandle {
    public final kotlin.jvm.functions.Function1 handler;

    public FailureCallback(kotlin.jvm.functions.Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th2) {
        this.handler.invoke(th2);
    }
}
