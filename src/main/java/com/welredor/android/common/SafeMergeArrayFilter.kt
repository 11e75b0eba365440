/*
 * Decrements a shared AtomicInteger on every signal and returns true only when that count reaches
 * zero on a complete signal.
 */
package com.welredor.android.common

import java.util.concurrent.atomic.AtomicInteger
import unnamed.Signal

internal class SafeMergeArrayFilter(
    private val activeSources: AtomicInteger
) : (Signal) -> Boolean {
    override fun invoke(signal: Signal): Boolean {
        return activeSources.decrementAndGet() == 0 && signal.isComplete()
    }
}
