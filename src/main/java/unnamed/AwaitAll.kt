package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Waits for every job in the array and resumes once with all results; the pending counter starts
 * at the array size and is decremented through the field updater.
 */
class AwaitAll<T>(val jobs: Array<out DeferredJob<T>>) {

    // counts number of jobs that are not complete yet; accessed through notCompletedCountUpdater
    @Volatile
    private var `notCompletedCount$volatile` = jobs.size

    companion object {
        @JvmField
        val notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount\$volatile")
    }

    suspend fun await(): List<T> = suspendCoroutineUninterceptedOrReturn { cont ->
        val handle = ContinuationHandle(1, cont.intercepted()) // cancellable continuation for the whole thing
        handle.initCancellability()
        // Create and start all handlers
        val handlers = arrayOfNulls<DisposableAwaitHandler>(jobs.size)
        jobs.indices.forEach { i ->
            val job = jobs[i]
            (job as kotlinx.coroutines.h).start() // make sure it is started
            val handler = DisposableAwaitHandler(this, handle)
            handler.parentHandle = kotlinx.coroutines.a.l(job, handler)
            handlers[i] = handler
        }
        val disposer = HandlerDisposer(handlers)
        handlers.forEach { it!!.disposer = disposer }
        // now re-check our status & setup cancellation
        if (handle.isDone()) {
            // Already done: nothing can cancel any more, so the per-job handlers are released at
            // once.
            disposer.disposeAll()
        } else {
            // Cancelling the shared handle disposes every job handler through the one disposer.
            handle.invokeOnCancellation(disposer)
        }
        handle.getResult()
    }

}
