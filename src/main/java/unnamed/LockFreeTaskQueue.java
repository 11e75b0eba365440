/*
 * A queue of Runnables that keeps its current node in one volatile field, read and swapped through
 * Unsafe. Each operation reads the current node, tries to work on it, and on a status telling it
 * to move on, swaps in the node's successor with compareAndSwap and retries. addLast,
 * removeFirstOrNull and close all follow this retry pattern, so any number of threads can call
 * them at once without a lock.
 */
package unnamed;

public class LockFreeTaskQueue {
    public static final long curOffset;
    private volatile Object _cur$volatile = new jw7(8, false);

    static {
        try {
            // The field offset is looked up once so that every Unsafe read and compareAndSwap
            // below can address _cur$volatile directly.
            curOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            // Any failure in the lookup is rethrown unchanged through sneakyThrow, which lets the
            // static block throw checked exceptions without declaring them.
            throw sneakyThrow(th);
        }
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            long j = curOffset;
            jw7 jw7Var = (jw7) UnsafeHolder.UNSAFE.getObjectVolatile(this, j);
            // a returns 0 when the task was stored, 1 when the caller must move to the next node,
            // and 2 when the queue refuses the task. addLast returns false only for 2.
            int iA = jw7Var.a(runnable);
            if (iA == 0) {
                return true;
            }
            if (iA == 1) {
                // the current segment is full: move on to the next one
                jw7 jw7VarC = jw7Var.c();
                // The swap is retried until it succeeds or another thread has already replaced the
                // current node. Either way the outer loop then starts again on whatever node is
                // now current.
                while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, j, jw7Var, jw7VarC) && UnsafeHolder.UNSAFE.getObjectVolatile(this, j) == jw7Var) {
                }
            } else if (iA == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            long j = curOffset;
            jw7 jw7Var = (jw7) UnsafeHolder.UNSAFE.getObjectVolatile(this, j);
            // close stops when b reports true. Otherwise it moves past the current node in the
            // same way and checks again.
            if (jw7Var.b()) {
                return;
            }
            jw7 jw7VarC = jw7Var.c();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, j, jw7Var, jw7VarC) && UnsafeHolder.UNSAFE.getObjectVolatile(this, j) == jw7Var) {
            }
        }
    }

    public final int size() {
        jw7 jw7Var = (jw7) UnsafeHolder.UNSAFE.getObjectVolatile(this, curOffset);
        jw7Var.getClass();
        long longVolatile = UnsafeHolder.UNSAFE.getLongVolatile(jw7Var, jw7.g);
        // the state packs two 30-bit indices; the size is their difference
        return (int) ((((longVolatile & 1152921503533105152L) >> 30) - (longVolatile & 1073741823)) & 1073741823);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            long j = curOffset;
            jw7 jw7Var = (jw7) UnsafeHolder.UNSAFE.getObjectVolatile(this, j);
            Object objD = jw7Var.d();
            // jw7.e marks a node that has nothing more to return. Any other result, null included,
            // is returned to the caller as it is.
            if (objD != jw7.e) {
                return objD;
            }
            jw7 jw7VarC = jw7Var.c();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, j, jw7Var, jw7VarC) && UnsafeHolder.UNSAFE.getObjectVolatile(this, j) == jw7Var) {
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
