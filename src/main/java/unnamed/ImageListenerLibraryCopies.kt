package unnamed

import android.content.ContentResolver
import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen
import at.syrodor.tracking.didomi.ConsentMapper
import at.syrodor.whsvg.SvgImageView
import com.oblera.pulse.tracker.internal.repository.PulseDatabase
import com.squareup.moshi.JsonAdapter
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiCallable
import java.io.InterruptedIOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * Members that stood in ImageListener and copy library internals: Material's SnackbarManager
 * timeouts and queue (cancelTimeout, cancelRecord, pauseTimeout, resumeTimeout, startTimeout,
 * scheduleTimeout, showNext, isCurrent), OkHttp's Dispatcher (executorService, findCallForHost,
 * queuedCalls, runningCalls and the companion's finish; the app calls the served
 * okhttp3.Dispatcher), CameraX's surface close
 * (closeSurfaces), the measurement SDK's script evaluation (evaluate) and lifecycle's keyed
 * ViewModel lookup (getOrCreate). Nothing in the app calls
 * them; their bodies read ImageListener's fields. The file stays out of the build (see README).
 */
public class ImageListenerLibraryCopies {

    /**
     * The entry is removed under the same lock as in startTimeout. The handler callback is removed
     * only when an entry was still there.
     */
    fun cancelTimeout(task: TimedTask) {
        val runnable = synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).remove(task) as Runnable?
        }
        if (runnable != null) {
            ((first as TimeoutScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Returns false and leaves the pending timeout alone when the record's callback reference is
     * empty. Otherwise the timeout is cancelled and message 1 is posted, carrying event as arg1.
     */
    fun cancelRecord(record: TimeoutRecord, event: Int): Boolean {
        val callback = record.callbackRef.get() as RecordCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = TransientBar.HANDLER
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    /**
     * Each surface is closed first. Its reader is closed only after that surface's termination
     * future completes, on the main thread, so a reader is never closed while its surface is still
     * in use. Input and primary reader must already be set.
     */
    fun closeSurfaces() {
        ThreadChecks.checkMainThread()
        val state = third as NodeState
        ThreadChecks.checkMainThread()
        val input = state.inputConfig as CaptureInput?
        Objects.requireNonNull(input)
        val primaryReader = state.primaryReader as ReaderHolder?
        Objects.requireNonNull(primaryReader)
        val secondaryReader = state.secondaryReader as ReaderHolder?
        val surface = input!!.surface
        Objects.requireNonNull(surface)
        surface!!.close()
        val closedSurface = input.surface
        Objects.requireNonNull(closedSurface)
        FutureUtils.wrap(closedSurface!!.terminationFuture).addListener(CloseTask(primaryReader, 0), MainThreadExecutors.executor())
        val extraSurface = input.extraSurface
        if (extraSurface != null) {
            extraSurface.close()
            FutureUtils.wrap(input.extraSurface!!.terminationFuture).addListener(CloseTask(null, 1), MainThreadExecutors.executor())
        }
        // The secondary surface exists only when more than one output format was set up.
        if (input.outputFormats.size > 1) {
            val secondarySurface = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                FutureUtils.wrap(input.secondarySurface!!.terminationFuture).addListener(CloseTask(secondaryReader, 2), MainThreadExecutors.executor())
            }
        }
    }

    /**
     * The pool is created on first use. Both the check and the creation run under the instance
     * lock, so only one pool is ever made.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        var threadPoolExecutor = first as ThreadPoolExecutor?
        if (threadPoolExecutor == null) {
            // Core size 0, no upper bound, a 60 second keep-alive and a SynchronousQueue mean
            // every task gets a thread at once, and idle threads end after 60 s. Concurrency is
            // limited only by the counts in finish, not by the pool.
            val unit = TimeUnit.SECONDS
            val queue = SynchronousQueue<Runnable>()
            val name = HttpUtil.CLIENT_NAME + " Dispatcher"
            val threadFactory = NamedThreadFactory(name, false)
            threadPoolExecutor = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                unit,
                queue,
                threadFactory
            )
            first = threadPoolExecutor
        }
        return threadPoolExecutor
    }

    fun findCallForHost(host: String?): QueuedCall? {
        val iterator = (third as ArrayDeque<QueuedCall>).iterator()
        while (iterator.hasNext()) {
            val queued = iterator.next()
            if (queued.call.request.url.host == host) {
                return queued
            }
        }
        val iterator2 = (second as ArrayDeque<QueuedCall>).iterator()
        while (iterator2.hasNext()) {
            val queued2 = iterator2.next()
            if (queued2.call.request.url.host == host) {
                return queued2
            }
        }
        return null
    }

    /**
     * Compares identity with the current record's callback. It is false when there is no current
     * record or the callback is null.
     */
    fun isCurrent(callback: RecordCallback?): Boolean {
        val current = third as TimeoutRecord?
        return current != null && callback != null && current.callbackRef.get() === callback
    }

    /**
     * Clearing pending messages stops the auto-dismiss. Resume schedules it again with the full
     * duration, not with the time that was left.
     */
    fun pauseTimeout(callback: RecordCallback) {
        synchronized(first!!) {
            if (isCurrent(callback)) {
                val current = third as TimeoutRecord
                if (!current.paused) {
                    current.paused = true
                    (second as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    @Synchronized
    fun queuedCalls(): List<HttpCall> {
        // Returns an unmodifiable snapshot of the ready calls, taken under the instance lock.
        val list = (second as ArrayDeque<QueuedCall>).map { it.call }
        return Collections.unmodifiableList(list)
    }

    fun resumeTimeout(callback: RecordCallback) {
        synchronized(first!!) {
            if (isCurrent(callback)) {
                val current = third as TimeoutRecord
                if (current.paused) {
                    current.paused = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    @Synchronized
    fun runningCalls(): List<HttpCall> {
        val running = fourth as ArrayDeque<HttpCall>
        val list = (third as ArrayDeque<QueuedCall>).map { it.call }
        // Returns synchronous calls first, then running async calls. It is a snapshot, so later
        // changes do not show in it.
        return Collections.unmodifiableList(running + list)
    }

    fun scheduleTimeout(record: TimeoutRecord) {
        val handler: Handler = (second as Handler)
        val n = record.duration
        // A duration of -2 schedules nothing, so the record stays until it is dismissed. For -1
        // the delay is 1500 ms. For 0 or any other negative value it is 2750 ms. Any positive
        // value is used as milliseconds.
        if (n != -2) {
            val timerDelayMillis = if (n <= 0) (if (n == -1) 1500 else 2750) else n
            // Any earlier pending message for this record is removed first, so at most one timeout
            // is pending per record.
            handler.removeCallbacksAndMessages(record)
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), timerDelayMillis.toLong())
        }
    }

    /**
     * Moves the waiting record (fourth) to current (third). If its callback reference is already
     * empty, current is cleared again and no further record is taken.
     */
    fun showNext() {
        val next = fourth as TimeoutRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.callbackRef.get() as RecordCallback?
            if (callback != null) {
                val handler = TransientBar.HANDLER
                handler.sendMessage(handler.obtainMessage(0, callback.owner))
                return
            }
            third = null
        }
    }

    /**
     * The task times out after 5400000 ms, which is 90 minutes. The map entry is written under the
     * lock in third before the runnable is posted, so a cancel can always find it.
     */
    fun startTimeout(task: TimedTask) {
        val runnable = DeferredRunnable(4, this, task)
        synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).put(task, runnable)
        }
        ((first as TimeoutScheduler).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Returns the result of the last statement, or UNDEFINED when there are none. Pending and
     * deferred values are evaluated in the given scope.
     */
    fun evaluate(scope: ScriptScope?, vararg statements: com.google.android.gms.internal.measurement.y0): ScriptValue {
        var result: ScriptValue = ScriptValue.UNDEFINED
        for (statement in statements) {
            result = ScriptConverter.fromStatement(statement)
            ScopeChecks.check(third as ScriptScope)
            if (result is PendingValue || result is DeferredValue) {
                result = (first as ScriptEvaluator).evaluate(scope, result)
            }
        }
        return result
    }

        // Bits 1, 2 and 4 of flags drop the corresponding call arguments.
        @JvmStatic
        fun finish(
            dispatcher: ImageListener,
            promoted: QueuedCall?,
            finishedCall: HttpCall?,
            finishedAsync: QueuedCall?,
            flags: Int
        ) {
            // The three flag bits match the three call arguments: bit 1 drops promoted, bit 2
            // drops finishedCall and bit 4 drops finishedAsync. Internal calls pass 3, so only
            // finishedAsync is acted on.
            val enqueued = if ((flags and 1) != 0) null else promoted
            val syncCall = if ((flags and 2) != 0) null else finishedCall
            val asyncCall = if ((flags and 4) != 0) null else finishedAsync
            // The shutdown state is read once, before the lock, and the same value drives both the
            // promotion step and the dispatch loop below.
            val isShutdown = dispatcher.executorService().isShutdown
            val batch: IndexedList = synchronized(dispatcher) {
                // Synchronous calls are tracked only in fourth. A finished call that is not there
                // means the running set is out of step, so this fails loudly rather than ignoring
                // it.
                if (syncCall != null && !(dispatcher.fourth as ArrayDeque<*>).remove(syncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (asyncCall != null) {
                    // The per-host counter is released before the deque check, so it drops even
                    // when the check then throws.
                    asyncCall.callsPerHost.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<*>).remove(asyncCall)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<QueuedCall>).add(enqueued)
                    val call = enqueued.call
                    if (!call.forWebSocket) {
                        // The call shares the counter of another call to the same host, so the
                        // per-host limit counts all of them together. The search also covers the
                        // ready deque, which already holds enqueued, so a call that is alone on
                        // its host matches itself and keeps its own counter. Web socket calls
                        // always keep their own counter.
                        val existing = dispatcher.findCallForHost(call.request.url.host)
                        if (existing != null) {
                            enqueued.callsPerHost = existing.callsPerHost
                        }
                    }
                }
                if ((syncCall != null || asyncCall != null) && (isShutdown || (dispatcher.third as ArrayDeque<*>).isEmpty())) {
                    (dispatcher.fourth as ArrayDeque<*>).isEmpty()
                }
                if (!isShutdown) {
                    val executable = ArrayList<QueuedCall>()
                    val iterator = (dispatcher.second as ArrayDeque<QueuedCall>).iterator()
                    while (iterator.hasNext()) {
                        val queued = iterator.next()
                        // At most 64 asynchronous calls may run at once. Once that is reached, the
                        // rest stay queued in order until another call finishes.
                        if ((dispatcher.third as ArrayDeque<*>).size >= 64) {
                            break
                        }
                        // At most 5 calls per host. A call over that limit is skipped but stays in
                        // the ready deque, so calls behind it to other hosts can still go ahead.
                        // For example, with 5 running to host A, a queued A call is skipped while
                        // a queued B call is started.
                        if (queued.callsPerHost.get() < 5) {
                            iterator.remove()
                            queued.callsPerHost.incrementAndGet()
                            executable.add(queued)
                            (dispatcher.third as ArrayDeque<QueuedCall>).add(queued)
                        }
                    }
                    IndexedList(1, executable)
                } else {
                    // After shutdown nothing is promoted. Every ready call is drained so the loop
                    // below can fail it.
                    val list = (dispatcher.second as ArrayDeque<QueuedCall>).toList()
                    (dispatcher.second as ArrayDeque<*>).clear()
                    IndexedList(1, list)
                }
            }
            // Dispatch and callbacks run outside the dispatcher lock, so a callback that enqueues
            // again does not run under this lock.
            val size = batch.items.size
            for (index in 0 until size) {
                val queued = batch.items[index] as QueuedCall
                if (isShutdown) {
                    // These calls were never added to the running deque or counted against their
                    // host, so they are failed directly, with no finish.
                    val interruptedIOException = InterruptedIOException("executor rejected")
                    interruptedIOException.initCause(null)
                    val call = queued.call
                    call.onCallFailed(interruptedIOException)
                    queued.responseCallback.onFailure(call, interruptedIOException)
                } else {
                    val executorService = dispatcher.executorService()
                    val call = queued.call
                    try {
                        try {
                            executorService.execute(queued)
                            // A successful hand-off skips the finish below. The running call is
                            // expected to report its own completion.
                            continue
                        } catch (e: RejectedExecutionException) {
                            // A rejected call is failed with an InterruptedIOException that has
                            // the rejection as its cause. The finish below then removes it from
                            // the running deque and releases its host slot.
                            val interruptedIOException2 = InterruptedIOException("executor rejected")
                            interruptedIOException2.initCause(e)
                            val failedCall = queued.call
                            failedCall.onCallFailed(interruptedIOException2)
                            queued.responseCallback.onFailure(failedCall, interruptedIOException2)
                        }
                    } catch (e: Throwable) {
                        // Any other throwable still releases the call's running slot before it is
                        // rethrown, so the 64 and per-host counts stay correct.
                        finish(call.client.dispatcher, null, null, queued, 3)
                        throw e
                    }
                    finish(call.client.dispatcher, null, null, queued, 3)
                }
            }
        }

    /**
     * All lookups and creations are serialised on the object held in fourth, so two callers with
     * the same key get the same instance.
     */
    fun <T : ScopedViewModel> getOrCreate(
        key: String,
        modelClass: KClass<T>
    ): T {
        return synchronized(fourth as PriceFormatter) {
            val existing = (first as ViewModelStorage).map[key] as ScopedViewModel?
            if (modelClass.isInstance(existing)) {
                val factory = second as ViewModelFactory
                if (factory is RequeryingFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        StateHandleAttacher.attachIfNeeded(existing!!, factory.registry!!, lifecycle)
                    }
                }
                existing as T
            } else {
                // The key is put into the extras under VIEW_MODEL_KEY, so the factory can see
                // which key it is creating for.
                val extras = MutableViewModelExtras(third as ViewModelExtras?)
                val nameKey = ViewModelKeys.VIEW_MODEL_KEY
                extras.values.put(nameKey, key)
                val factory = second as ViewModelFactory
                // AbstractMethodError means the factory does not implement this overload at
                // runtime, so the other create forms are tried in turn.
                val model: T = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                val storage = first as ViewModelStorage
                val previous = storage.map.put(key, model) as ScopedViewModel?
                previous?.`clear$lifecycle_viewmodel`()
                model
            }
        }
    }
}
