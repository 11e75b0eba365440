/*
 * Keeps an AtomicLong that starts at -1; reset stores the negated value clamped at zero, so -1
 * becomes 1 and 5 becomes 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends ResettableBase {

    public static final int INITIAL_VALUE;

    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        INITIAL_VALUE = 0;
        new CounterKind(3);
    }

    @Override
    public final void reset() {
        counter.set(Math.max(-counter.get(), 0L));
    }
}
