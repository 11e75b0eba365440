/*
 * Performs the atomic field operations a future needs through AtomicReferenceFieldUpdater
 * instances supplied at construction. These are compare-and-set on a future's head, state and tail
 * fields, and ordered lazy writes of a waiter's next link and thread. Each CAS method retries
 * while the field still holds the expected value and returns false once another thread has put
 * something else there. Which field each updater targets is fixed by whoever builds this object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends ColorResolver {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater tailUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.tailUpdater = tailUpdater;
    }

    /**
     * Returns true only when head moves from expected to update. False means the head no longer
     * holds expected.
     */
    @Override
    public final boolean casHead(BaseFuture future, FutureWaiter expected, FutureWaiter update) {
        AtomicReferenceFieldUpdater lastUpdater;
        // The loop retries a failed compareAndSet only while the field still reads as expected.
        // When it reads as anything else, the loop ends and false tells the caller another thread
        // changed it first.
        do {
            AtomicReferenceFieldUpdater updater = this.headUpdater;
            if(updater.compareAndSet(future, expected, update)) {
                return true;
            }
            lastUpdater = updater;
        }
        while(lastUpdater.get(future) == expected);
        return false;
    }

    /**
     * Same retry rule as casHead, applied to the state field.
     */
    @Override
    public final boolean casState(BaseFuture future, FutureListener expected, FutureListener update) {
        AtomicReferenceFieldUpdater lastUpdater;
        do {
            AtomicReferenceFieldUpdater updater = this.stateUpdater;
            if(updater.compareAndSet(future, expected, update)) {
                return true;
            }
            lastUpdater = updater;
        }
        while(lastUpdater.get(future) == expected);
        return false;
    }

    /**
     * Same retry rule as casHead, applied to the tail field.
     */
    @Override
    public final boolean casTail(BaseFuture future, Object expected, Object update) {
        AtomicReferenceFieldUpdater lastUpdater;
        do {
            AtomicReferenceFieldUpdater updater = this.tailUpdater;
            if(updater.compareAndSet(future, expected, update)) {
                return true;
            }
            lastUpdater = updater;
        }
        while(lastUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final void setNext(FutureWaiter waiter, FutureWaiter next) {
        // lazySet is an ordered write without a full fence: it is not reordered with earlier
        // writes, but other threads may see it slightly later.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(FutureWaiter waiter, Thread thread) {
        // Also a lazy ordered write, here of the waiter's thread field.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
