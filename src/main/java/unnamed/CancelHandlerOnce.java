/*
 * Runs a Function1 handler on cancellation no more than once. The static block finds the field
 * offset of a volatile int flag, and onCancellation swaps that flag from 0 to 1, so only the first
 * caller invokes the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerOnce extends AbstractJobHandle {
    public final Function1 handler;
    private volatile int _invoked$volatile;

    public CancelHandlerOnce(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isRetained() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable t) {
        // Runs the handler at most once.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            handler.invoke(t);
        }
    }

    public static final long invokedOffset;
    static {
        try {
            invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(CancelHandlerOnce.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets any Throwable, checked or not, leave without a throws
     * clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
