/*
 * Maps a number n to a random long from 0 to n inclusive, never above 9999, and to 0 when n + 1 is
 * not positive.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class RandomLongUpTo implements Function1 {
    public static final RandomLongUpTo INSTANCE = new RandomLongUpTo();

    @Override
    public final Object invoke(Object input) {
        long bound = ((Number) input).longValue() + 1L;
        long capped = bound > 10000L ? 10000L : bound;
        return capped > 0L ? Random.Default.nextLong(capped) : 0L;
    }
}
