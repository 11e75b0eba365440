/*
 * A CoroutineDispatcher that forwards each call either to DispatcherProvider.DEFAULT or to its
 * delegate, choosing again on every call from the int field c. The constructor sets c to 1, which
 * selects DEFAULT.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeferredDispatcher extends CoroutineDispatcher {
    /**
     * Looked up by field name, so renaming c makes class initialization fail with the rethrown
     * reflection error.
     */
    public static final long STATE_OFFSET;
    public final CoroutineDispatcher delegate;
    public volatile int c;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("c"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeferredDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        this.c = 1;
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void F0(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        resolveDispatcher().F0(context, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void L0(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        resolveDispatcher().L0(context, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return resolveDispatcher().isDispatchNeeded(context);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // The returned dispatcher comes from the target chosen at this moment and does not check c
        // again.
        return resolveDispatcher().limitedParallelism(parallelism);
    }

    public final CoroutineDispatcher resolveDispatcher() {
        // Value 1 selects DEFAULT and any other value selects delegate. The volatile read through
        // Unsafe sees a change to c on the next call.
        return UnsafeHolder.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1 ? DispatcherProvider.DEFAULT : this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ')';
    }

    /**
     * Rethrows any Throwable unchanged without declaring it, so checked exceptions from the static
     * block escape as they are.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
