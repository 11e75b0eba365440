/*
 * Job handle whose cancellation disposes the wrapped Disposable and ignores the cause. isRetained
 * always reports false.
 */
package unnamed;

public final class CancelHandlerAdapter extends AbstractJobHandle {
    public final Disposable handle;

    @Override
    public boolean isRetained() {
        return false;
    }

    @Override
    public void onCancellation(Throwable th) {
        this.handle.dispose();
    }

    public CancelHandlerAdapter(Disposable disposable) {
        this.handle = disposable;
    }
}
