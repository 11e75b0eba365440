package unnamed;

/**
 * Semaphore that starts with i permits.
 */
public final class y1c extends kotlinx.coroutines.sync.b implements PermitSemaphore {
    public y1c(int i) {
        super(i);
    }
}
