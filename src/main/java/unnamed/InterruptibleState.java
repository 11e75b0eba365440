/*
 * Lets a coroutine cancellation interrupt the thread that created this object. A four-value state
 * word is changed by compare-and-swap, and only state 0 can be left by a CAS, so only one of
 * cancellation and release wins. A release that arrives while an interrupt is in progress waits
 * for it to finish and then clears the interrupt flag.
 */
package unnamed;

public final class InterruptibleState extends AbstractJobHandle {

    public static final long stateOffset;
    // 0 = idle, 1 = released, 2 = interrupting, 3 = interrupted; the field is looked up by name below
    private volatile int _state$volatile;
    public DisposeHandle disposable;
    public final Thread thread;

    public InterruptibleState() {
        // The thread to interrupt is whichever thread runs the constructor.
        this.thread = Thread.currentThread();
    }

    /**
     * Always throws, so the throw null after each call is never reached.
     */
    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isRetained() {
        return true;
    }

    @Override
    public final void onCancellation(final Throwable t) {
        while (true) {
            final int state = UnsafeHolder.UNSAFE.getIntVolatile(this, InterruptibleState.stateOffset);
            if (state == 0) {
                // A failed CAS means the state changed, so the loop rereads it. On success the
                // thread is interrupted and then 3 is published, which lets a spinning releaseJob
                // finish.
                if (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, InterruptibleState.stateOffset, state, 2)) {
                    continue;
                }
                this.thread.interrupt();
                UnsafeHolder.UNSAFE.putIntVolatile(this, InterruptibleState.stateOffset, 3);
            }
            else {
                // Already released, interrupting or interrupted: nothing to do. Any other value
                // throws.
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    throw null;
                }
                return;
            }
            break;
        }
    }

    public final void releaseJob() {
        while (true) {
            final int state = UnsafeHolder.UNSAFE.getIntVolatile(this, InterruptibleState.stateOffset);
            if (state == 0) {
                // Moving to 1 first means a later cancellation sees 1 and does not interrupt; the
                // dispose handle is disposed afterwards if one was attached.
                if (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, InterruptibleState.stateOffset, state, 1)) {
                    continue;
                }
                final DisposeHandle disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
            }
            else {
                // State 2 means an interrupt is in flight; the loop spins until it is published as
                // 3, so the interrupt is not left pending after release.
                if (state == 2) {
                    continue;
                }
                if (state != 3) {
                    illegalState(state);
                    throw null;
                }
                // Clears the calling thread's interrupt flag; this matches onCancellation's
                // interrupt only when releaseJob runs on the captured thread.
                Thread.interrupted();
            }
            break;
        }
    }

    static {
        // The field offset is resolved once by name, so renaming _state$volatile makes class
        // initialization fail.
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptibleState.class.getDeclaredField("_state$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable leave the static initializer without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
