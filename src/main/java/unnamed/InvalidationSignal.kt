/*
 * An abstract paging source in which invalidate marks the shared callback tracker invalid and runs
 * the callbacks registered so far. Under the tracker's lock, it copies and clears the callback
 * list, then invokes the copy outside the lock. Subclasses supply resolveKey and load.
 */
package unnamed

import android.os.Build
import android.util.Log

abstract class InvalidationSignal {
    val callbackTracker = CallbackTracker<() -> Unit> { it() }

    abstract fun resolveKey(state: PagingSnapshot): Any?

    fun invalidate() {
        val tracker = callbackTracker
        var invalidated = false
        // The unlocked check is a fast path. The recheck under the lock keeps two concurrent
        // callers from both taking and running the same callbacks.
        if (!tracker.invalid) {
            val pending = synchronized(tracker.lock) {
                if (tracker.invalid) {
                    null
                } else {
                    invalidated = true
                    tracker.invalid = true
                    val copy = tracker.callbacks.toList()
                    tracker.callbacks.clear()
                    copy
                }
            }
            pending?.forEach { tracker.callback(it) }
        }
        // Builds the debug message only on an Android runtime with debug logging enabled for the "Paging" tag
        if (invalidated && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            toString()
        }
    }

    abstract suspend fun load(params: LoadParameters): Any?
}
