package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Resets the shared counter to zero when closed. */
public final class ResettableCounter2 implements AutoCloseable {
    /**
     * Shared across all users; closing any instance clears it for everyone.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);
    public static final ResettableCounter2 instance = new ResettableCounter2();

    @Override
    public final void close() {
        // Uses set rather than decrement, so nested uses are all reset at once.
        counter.set(0);
    }
}
