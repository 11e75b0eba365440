/*
 * A FutureSource whose primary and secondary fetches both return the shared
 * CompletedFutures.NULL_FUTURE constant and do no other work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyFutureSource implements FutureSource {

    @Override
    public ListenableFuture fetchPrimary() {
        return CompletedFutures.NULL_FUTURE;
    }

    @Override
    public ListenableFuture fetchSecondary() {
        return CompletedFutures.NULL_FUTURE;
    }
}
