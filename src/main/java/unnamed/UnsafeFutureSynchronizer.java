/*
 * Performs atomic updates through sun.misc.Unsafe field offsets on a future's value, listener and
 * waiter fields, and on waiter links. The static block obtains Unsafe and looks up five field
 * offsets by their declared names. The instance methods use those offsets for compare-and-swap,
 * plain stores and swap-to-sentinel operations. The cas methods retry until the swap succeeds or
 * the field stops holding the expected reference. The gas methods detach the current listener or
 * waiter list in one step by swapping in a sentinel.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFutureSynchronizer extends ColumnIndex {

    public static final Unsafe UNSAFE;

    public static final long WAITERS_OFFSET;

    public static final long LISTENERS_OFFSET;

    public static final long VALUE_OFFSET;

    public static final long WAITER_THREAD_OFFSET;

    public static final long WAITER_NEXT_OFFSET;

    static {
        // These defaults remain if Unsafe cannot be obtained, leaving every offset 0 and UNSAFE
        // null once ErrorFormatter.fail returns.
        Unsafe resolvedUnsafe = null;
        long waitersOffset = 0L;
        long listenersOffset = 0L;
        long valueOffset = 0L;
        long waiterThreadOffset = 0L;
        long waiterNextOffset = 0L;
        initialize:
        {
            Unsafe unsafe;
            try {
                // If getUnsafe throws SecurityException, Unsafe is fetched through
                // UnsafeAccessAction instead.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException securityException) {
                try {
                    Object[] arguments = new Object[1];
                    UnsafeAccessAction action = new UnsafeAccessAction();
                    arguments[0] = action;
                    try {
                        // AccessController is reached reflectively; if that fails the action runs directly
                        unsafe = (Unsafe) Class.forName("java.security.AccessController")
                                .getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, arguments);
                    } catch (Exception reflectionFailure) {
                        unsafe = (Unsafe) action.run();
                    }
                } catch (Exception e10) {
                    ErrorFormatter.fail("Could not initialize intrinsics", e10);
                    break initialize;
                }
            }
            try {
                // Offsets come from the fields named c, b and a of AbstractFutureState and from a
                // and b of Waiter. If any of those names is missing, getDeclaredField throws
                // NoSuchFieldException.
                waitersOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("c"));
                listenersOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("b"));
                valueOffset = unsafe.objectFieldOffset(AbstractFutureState.class.getDeclaredField("a"));
                waiterThreadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
                waiterNextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
                // resolvedUnsafe is set only after all five offsets are found, so UNSAFE is
                // non-null only together with found offsets.
                resolvedUnsafe = unsafe;
            } catch (NoSuchFieldException e10) {
                ExceptionPropagation.propagate(e10);
            }
        }
        // Each static final is assigned exactly once, after the labeled block, so every path gives
        // it a value.
        WAITERS_OFFSET = waitersOffset;
        LISTENERS_OFFSET = listenersOffset;
        VALUE_OFFSET = valueOffset;
        WAITER_THREAD_OFFSET = waiterThreadOffset;
        WAITER_NEXT_OFFSET = waiterNextOffset;
        UNSAFE = resolvedUnsafe;
    }

    @Override // unnamed.ColumnIndex
    public final void putNext(Waiter waiter, Waiter next) {
        // putObject is a plain store with no memory-ordering guarantee of its own.
        UNSAFE.putObject(waiter, WAITER_NEXT_OFFSET, next);
    }

    @Override // unnamed.ColumnIndex
    public final void putThread(Waiter waiter, Thread thread) {
        UNSAFE.putObject(waiter, WAITER_THREAD_OFFSET, thread);
    }

    @Override // unnamed.ColumnIndex
    public final boolean casWaiters(AbstractFutureState future, Waiter expect, Waiter update) {
        // Returns true on a successful swap and false as soon as the field holds a reference other
        // than expect, compared by identity; while the field still holds expect, the swap is tried
        // again.
        while (true) {
            if (UNSAFE.compareAndSwapObject(future, WAITERS_OFFSET, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(future, WAITERS_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override // unnamed.ColumnIndex
    public final boolean casListeners(AbstractFutureImpl future, ExecutorNode expect, ExecutorNode update) {
        // Same retry rule as casWaiters, applied to the listeners field.
        while (true) {
            if (UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(future, LISTENERS_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override // unnamed.ColumnIndex
    public final boolean casValue(AbstractFutureImpl future, Object expect, Object update) {
        // Same retry rule as casWaiters, applied to the value field.
        while (true) {
            if (UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update)) {
                return true;
            }
            if (UNSAFE.getObject(future, VALUE_OFFSET) != expect) {
                return false;
            }
        }
    }

    @Override // unnamed.ColumnIndex
    public final ExecutorNode gasListeners(AbstractFutureImpl future) {
        // Swaps the EMPTY sentinel into the listeners field and returns what was there; if the
        // field is already EMPTY, it is returned without a swap. A failed swap rereads b and tries
        // again. For example, with listeners A the call returns A and leaves EMPTY, and a second
        // call returns EMPTY.
        ExecutorNode tombstone = ExecutorNode.EMPTY;
        ExecutorNode current;
        do {
            current = future.b;
            if (tombstone == current) {
                return current;
            }
        } while (!casListeners(future, current, tombstone));
        return current;
    }

    @Override // unnamed.ColumnIndex
    public final Waiter gasWaiters(AbstractFutureImpl future) {
        // Works like gasListeners on the waiters field, with TOMBSTONE as the sentinel.
        Waiter tombstone = Waiter.TOMBSTONE;
        Waiter current;
        do {
            current = future.c;
            if (tombstone == current) {
                return current;
            }
        } while (!casWaiters(future, current, tombstone));
        return current;
    }
}
