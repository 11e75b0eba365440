/*
 * Abstract lock-free list segment with an index. It packs two counters into one volatile int: bits
 * 16 and up count pointers to the segment, and the low bits count cleaned slots. The segment
 * counts as removed when the whole int equals getSegmentSize() and a next node exists, meaning no
 * pointers remain and every slot is cleaned. tryIncrementPointers and releasePointer move the
 * pointer count, and markCleaned removes the node once the cleaned count alone reaches the size.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class Renderable extends LockFreeListNode implements StatusMarker {

    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Renderable.class, "cleanedAndPointers$volatile");
    /**
     * The same field is updated both through the AtomicIntegerFieldUpdater and directly through
     * Unsafe at this offset.
     */
    public static final long stateOffset;
    public final long index;
    private volatile int cleanedAndPointers$volatile;
    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(Renderable.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (Throwable th2) {
            // Any reflection failure is rethrown unchanged from the static initializer.
            throw rethrow(th2);
        }
    }
    public Renderable(long j, Renderable renderable, int i2) {
        super(renderable);
        this.index = j;
        // Starts with i2 pointers and no cleaned slots; for example, i2 = 1 stores 65536.
        this.cleanedAndPointers$volatile = i2 << 16;
    }

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, stateOffset) == this.getSegmentSize() && this.getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer. With size 32, the result is true when all 32 slots
        // are cleaned, no pointers remain and a successor exists.
        final int iAddAndGet = cleanedAndPointersUpdater.addAndGet(this, -65536);
        return iAddAndGet == this.getSegmentSize() && this.getNext() != null;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, kotlin.coroutines.i context);

    public final void markCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
            this.remove();
        }
    }

    public final boolean tryIncrementPointers() {
        Unsafe unsafe2;
        long offset;
        int intVolatile;
        do {
            unsafe2 = UnsafeHolder.UNSAFE;
            offset = Renderable.stateOffset;
            intVolatile = unsafe2.getIntVolatile(this, offset);
            // A removed segment refuses new pointers. Otherwise the CAS adds one pointer (65536),
            // and the loop retries if another thread changed the value first.
            if (intVolatile == this.getSegmentSize() && this.getNext() != null) {
                return false;
            }
        } while (!unsafe2.compareAndSwapInt(this, offset, intVolatile, intVolatile + 65536));
        return true;
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
