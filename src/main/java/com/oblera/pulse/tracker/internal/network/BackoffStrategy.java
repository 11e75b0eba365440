/*
 * Computes retry delays that double with each consecutive failure. The base is fixed when the
 * strategy is built, and the factory stretches it once by a random amount of up to its own length.
 */
package com.oblera.pulse.tracker.internal.network;

import java.util.Random;

public class BackoffStrategy {
    private final long baseDelay;

    public BackoffStrategy(long baseDelay) {
        this.baseDelay = baseDelay;
    }

    public long getBackoffDelay(int failureCount) {
        if (failureCount <= 0) {
            return 0;
        }
        // For example, with a base of 20000 and a failureCount of 3, this returns 20000 * 4 =
        // 80000.
        return baseDelay * (1L << (failureCount - 1));
    }

    public static BackoffStrategy create(
            long baseDelayMs,
            Random rng
    ) {
        // nextFloat is in [0, 1), so the base lands in [baseDelayMs, 2 * baseDelayMs). A null rng
        // keeps it exact.
        long jitterValue = (rng != null) ? (long) (baseDelayMs * rng.nextFloat()) : 0L;
        long baseDelay = baseDelayMs + jitterValue;
        return new BackoffStrategy(baseDelay);
    }
}
