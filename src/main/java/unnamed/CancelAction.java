/*
 * RxJava cancellation hook that clears a shared AtomicReference on cancel, dropping whatever value
 * it held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancelAction implements io.reactivex.functions.Cancellable {
    public final AtomicReference cache;

    public CancelAction(AtomicReference cacheHolder) {
        this.cache = cacheHolder;
    }

    @Override
    public final void cancel() {
        this.cache.set(null);
    }
}
