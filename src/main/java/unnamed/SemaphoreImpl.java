/*
 * Ties the coroutine semaphore base b to PermitSemaphore and passes its int argument straight to
 * b.
 */
package unnamed;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.b implements PermitSemaphore {
    public SemaphoreImpl(int i) {
        super(i);
    }
}
