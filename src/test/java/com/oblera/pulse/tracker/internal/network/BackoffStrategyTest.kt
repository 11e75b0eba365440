package com.oblera.pulse.tracker.internal.network

import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Test

class BackoffStrategyTest {
    @Test
    fun delayDoublesPerFailureOverTheJitteredBase() {
        val strategy = BackoffStrategy(20_000)
        assertEquals(listOf(0L, 20_000L, 40_000L, 80_000L), (0..3).map(strategy::getBackoffDelay))
        assertEquals(1_000L, BackoffStrategy.create(1_000, null).getBackoffDelay(1))
        // the jitter is drawn once, so every delay of one strategy carries the same share of it
        val jittered = BackoffStrategy.create(1_000, Random(7))
        val base = jittered.getBackoffDelay(1)
        assertEquals(true, base in 1_000L..2_000L)
        assertEquals(base * 4, jittered.getBackoffDelay(3))
    }
}
