/*
 * Ties a Cancellable to the ReusableTask stop hook, so stopping the task cancels it.
 */
package unnamed;

public final class CancelOnStopCallback extends ReusableTask {
    public final Cancellable cancellable;

    public CancelOnStopCallback(Cancellable cancellable) {
        super();
        this.cancellable = cancellable;
    }

    @Override
    public final void onStop() {
        this.cancellable.cancel();
    }
}
