/*
 * Each constructor records a number in kind and fills the untyped fields first to fourth with the
 * objects of one role, and every method casts those fields back, so a method works only on an
 * instance built by the matching constructor. As dispatcher, second holds ready calls, third
 * running asynchronous calls and fourth running synchronous ones, with the pool created lazily in
 * first; finish moves calls between them. As timeout queue, first is a lock, second a handler,
 * third the current record and fourth the next, which showNext promotes. cancelRecord,
 * pauseTimeout and resumeTimeout act through isCurrent and scheduleTimeout.
 */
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
 * timeouts and queue (the companion's getInstance and its instance, cancelTimeout, cancelRecord, pauseTimeout,
 * resumeTimeout, startTimeout,
 * scheduleTimeout, showNext, isCurrent), OkHttp's Dispatcher (executorService, findCallForHost,
 * queuedCalls, runningCalls and the companion's finish; the app calls the served
 * okhttp3.Dispatcher), CameraX's surface close
 * (closeSurfaces), the measurement SDK's script evaluation (evaluate) and lifecycle's keyed
 * ViewModel lookup (getOrCreate), OkHttp's socket stream pair (source, sink, cancel and the
 * socket kind's toString; ImageListener no longer declares StreamConnection), with the constructors that built these kinds (WorkManager's
 * time limiter, lifecycle's ViewModelProvider, the SnackbarManager / script scope / Dispatcher
 * kinds, CameraX's CaptureNode setup), and the roles of two outside SDKs whose cores are not
 * built: the Pulse tracker's storage and dependency graph of another version (the PulseDatabase,
 * PulseContext and parent-graph kinds, eventDao) and the welredor segment SDK's network provider
 * (get) and query state predicate (update, result; ImageListener no longer declares their
 * InstanceFactory and StateQuery, which the app's types of those names do not hold). Nothing in
 * the app calls them; their bodies read ImageListener's fields. The file stays out of the build (see README).
 */
public class ImageListenerLibraryCopies {

    /**
     * Removes the task's runnable from the map in fourth while holding the lock object in third,
     * the same lock and map that startTimeout fills, then takes the runnable off the scheduler's
     * handler; a task that was never started or was already cancelled finds nothing and nothing is
     * removed.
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
     * When the record's callback can still be obtained, drops the record's pending timeout
     * messages from the handler in second and sends message 1 to the shared bar handler, with the
     * event as first argument and the callback's owner as object, then returns true. A record
     * whose callback is gone returns false and leaves its messages in place.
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
     * Must run on the main thread and needs the input config and primary reader that the capture
     * constructor stored on the node state. Each surface is closed first; the CloseTask for it,
     * carrying its reader where there is one, runs on the main thread only after that surface's
     * termination future completes, with index 0, 1 or 2 for the primary, extra and secondary
     * surface.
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
        // The extra surface is optional and its CloseTask gets no reader.
        val extraSurface = input.extraSurface
        if (extraSurface != null) {
            extraSurface.close()
            FutureUtils.wrap(input.extraSurface!!.terminationFuture).addListener(CloseTask(null, 1), MainThreadExecutors.executor())
        }
        // A secondary surface is closed only when more than one output format is configured and
        // the surface exists.
        if (input.outputFormats.size > 1) {
            val secondarySurface = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                FutureUtils.wrap(input.secondarySurface!!.terminationFuture).addListener(CloseTask(secondaryReader, 2), MainThreadExecutors.executor())
            }
        }
    }

    /**
     * Creates the pool on first use under this object's lock and keeps it in first, so later calls
     * return the same pool. Core size 0 with a SynchronousQueue means no task waits in a queue:
     * each execute hands the call to an idle thread or starts a new one, up to Int.MAX_VALUE
     * threads, and threads idle for 60 seconds end. The total and per-host limits are applied in
     * finish, not here.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        var threadPoolExecutor = first as ThreadPoolExecutor?
        if (threadPoolExecutor == null) {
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

    /**
     * Looks for any call to the same host, running asynchronous calls in third before ready calls
     * in second, and returns the first match or null. finish uses the match only to share its
     * per-host counter, so any call to that host serves; hosts are compared by string equality.
     */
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
     * True only when a current record exists in third and its callback reference still yields the
     * very same callback object, compared by identity, not equals; a null callback is never
     * current.
     */
    fun isCurrent(callback: RecordCallback?): Boolean {
        val current = third as TimeoutRecord?
        return current != null && callback != null && current.callbackRef.get() === callback
    }

    /**
     * Under the lock in first, pauses only the current record and only once: it sets paused and
     * drops the record's pending timeout message, so no dismissal fires while paused. For a record
     * that is not current, or is already paused, nothing changes.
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

    /**
     * Returns a read-only snapshot of the calls waiting in second, taken under this object's lock;
     * later changes to the queue do not show in it.
     */
    @Synchronized
    fun queuedCalls(): List<HttpCall> {
        val list = (second as ArrayDeque<QueuedCall>).map { it.call }
        return Collections.unmodifiableList(list)
    }

    /**
     * For the current, paused record it clears the flag and schedules a fresh timeout with the
     * record's full duration, not with the time that was left when it paused.
     */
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

    /**
     * Synchronous calls from fourth come first, then the calls of the running asynchronous entries
     * in third; the combined list is a new copy wrapped read-only.
     */
    @Synchronized
    fun runningCalls(): List<HttpCall> {
        val running = fourth as ArrayDeque<HttpCall>
        val list = (third as ArrayDeque<QueuedCall>).map { it.call }
        return Collections.unmodifiableList(running + list)
    }

    /**
     * Turns the record's duration into a delay: -2 schedules nothing, -1 gives 1500 ms, 0 and
     * other negatives give 2750 ms, and a positive value is used as is, so 4000 waits 4000 ms. Any
     * earlier message for the record is removed first, so at most one timeout per record is
     * pending; message 0 carries the record to the handler in second.
     */
    fun scheduleTimeout(record: TimeoutRecord) {
        val handler: Handler = (second as Handler)
        val n = record.duration
        if (n != -2) {
            val timerDelayMillis = if (n <= 0) (if (n == -1) 1500 else 2750) else n
            handler.removeCallbacksAndMessages(record)
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), timerDelayMillis.toLong())
        }
    }

    /**
     * Promotes the next record in fourth to current in third and clears fourth, then sends message
     * 0 with the callback's owner to the bar handler. If the next record's callback is gone,
     * current is reset to null and nothing is shown; with no next record nothing changes.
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
     * Stores a DeferredRunnable for the task in the map under the lock in third, so cancelTimeout
     * can find it, then posts it on the scheduler's handler to run after 5,400,000 ms, which is 90
     * minutes.
     */
    fun startTimeout(task: TimedTask) {
        val runnable = DeferredRunnable(4, this, task)
        synchronized(third!!) {
            (fourth as LinkedHashMap<Any?, Any?>).put(task, runnable)
        }
        ((first as TimeoutScheduler).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Converts each statement in order and returns the last result; a pending or deferred value is
     * evaluated by the evaluator in first within the given scope before moving on. With no
     * statements the result is UNDEFINED. The scope check on the root scope in third runs once per
     * statement.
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
            // Example: flags 3 clears bits 1 and 2, so only finishedAsync is kept; the
            // rejected-call path below ends a call this way.
            val enqueued = if ((flags and 1) != 0) null else promoted
            val syncCall = if ((flags and 2) != 0) null else finishedCall
            val asyncCall = if ((flags and 4) != 0) null else finishedAsync
            // Shutdown is read once, before the lock, so the whole call follows one branch even if
            // the executor shuts down meanwhile.
            val isShutdown = dispatcher.executorService().isShutdown
            // All changes to the three queues happen under the dispatcher's lock; the block yields
            // the calls to start, or, after shutdown, to fail.
            val batch: IndexedList = synchronized(dispatcher) {
                // A finished synchronous call must still be in fourth, or finish throws
                // IllegalStateException.
                if (syncCall != null && !(dispatcher.fourth as ArrayDeque<*>).remove(syncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (asyncCall != null) {
                    // The host counter is decremented before the removal check, so it drops even
                    // when the removal then throws.
                    asyncCall.callsPerHost.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<*>).remove(asyncCall)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                // A newly enqueued call joins the ready queue and, unless it is a web socket call,
                // takes the counter object of any running or ready call to the same host, so all
                // calls to one host count against one number.
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<QueuedCall>).add(enqueued)
                    val call = enqueued.call
                    if (!call.forWebSocket) {
                        val existing = dispatcher.findCallForHost(call.request.url.host)
                        if (existing != null) {
                            enqueued.callsPerHost = existing.callsPerHost
                        }
                    }
                }
                if ((syncCall != null || asyncCall != null) && (isShutdown || (dispatcher.third as ArrayDeque<*>).isEmpty())) {
                    (dispatcher.fourth as ArrayDeque<*>).isEmpty()
                }
                // Promotes ready calls in queue order: the walk stops once 64 calls run, and a
                // call whose host already has 5 running is skipped but stays queued, so a later
                // call to another host can still start. Example: with 63 running, the first
                // eligible call is moved, the next check sees 64 and the walk stops.
                if (!isShutdown) {
                    val executable = ArrayList<QueuedCall>()
                    val iterator = (dispatcher.second as ArrayDeque<QueuedCall>).iterator()
                    while (iterator.hasNext()) {
                        val queued = iterator.next()
                        if ((dispatcher.third as ArrayDeque<*>).size >= 64) {
                            break
                        }
                        if (queued.callsPerHost.get() < 5) {
                            iterator.remove()
                            queued.callsPerHost.incrementAndGet()
                            executable.add(queued)
                            (dispatcher.third as ArrayDeque<QueuedCall>).add(queued)
                        }
                    }
                    IndexedList(1, executable)
                } else {
                    // After shutdown every ready call is taken out of the queue so each can be
                    // failed below.
                    val list = (dispatcher.second as ArrayDeque<QueuedCall>).toList()
                    (dispatcher.second as ArrayDeque<*>).clear()
                    IndexedList(1, list)
                }
            }
            // Calls are started or failed outside the lock, so executor work and failure callbacks
            // run without holding the dispatcher.
            val size = batch.items.size
            for (index in 0 until size) {
                val queued = batch.items[index] as QueuedCall
                // On shutdown each drained call fails with an InterruptedIOException that has no
                // cause, reported to the call and then to its callback.
                if (isShutdown) {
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
                            // A successful hand-off continues with the next call, skipping the
                            // finish calls below.
                            executorService.execute(queued)
                            continue
                        } catch (e: RejectedExecutionException) {
                            val interruptedIOException2 = InterruptedIOException("executor rejected")
                            interruptedIOException2.initCause(e)
                            val failedCall = queued.call
                            failedCall.onCallFailed(interruptedIOException2)
                            queued.responseCallback.onFailure(failedCall, interruptedIOException2)
                        }
                    } catch (e: Throwable) {
                        // Any throwable from the hand-off or the failure callbacks still finishes
                        // the call before being rethrown, so the call does not stay counted as
                        // running.
                        finish(call.client.dispatcher, null, null, queued, 3)
                        throw e
                    }
                    finish(call.client.dispatcher, null, null, queued, 3)
                }
            }
        }

    /**
     * Holds the lock object from fourth while looking up and creating, so callers of this method
     * with the same key get one model. A stored model of the requested class is returned as is,
     * after StateHandleAttacher.attachIfNeeded when the factory is a RequeryingFactory with a
     * lifecycle. A missing model, or one of another class, is replaced by a new one.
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
                val extras = MutableViewModelExtras(third as ViewModelExtras?)
                val nameKey = ViewModelKeys.VIEW_MODEL_KEY
                extras.values.put(nameKey, key)
                val factory = second as ViewModelFactory
                // The factory is asked through the KClass overload first; a factory lacking it
                // raises AbstractMethodError, so the Java class with extras, then the Java class
                // alone, are tried in turn.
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
                // Storing under the key returns any model it displaces, such as one of another
                // class, and that model's clear is called.
                val previous = storage.map.put(key, model) as ScopedViewModel?
                previous?.`clear$lifecycle_viewmodel`()
                model
            }
        }
    }

    /**
     * Kind 21: third is a fresh lock object and fourth the task-to-runnable map that startTimeout
     * and cancelTimeout share.
     */
    constructor(scheduler: TimeoutScheduler, listener: TimeoutListener) {
        kind = 21
        this.first = scheduler
        second = listener
        third = Any()
        fourth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 23: the PriceFormatter in fourth serves as the lock that getOrCreate synchronizes on.
     */
    constructor(storage: ViewModelStorage, factory: ViewModelFactory, extras: ViewModelExtras) {
        kind = 23
        this.first = storage
        second = factory
        third = extras
        fourth = PriceFormatter(26)
    }

    /**
     * Kind 20 builds the timeout queue: a lock in first and a main-looper handler in second whose
     * messages go to a MessengerCallback, with current and next records starting null. Kind 27
     * builds a script runtime, and every other kind builds the dispatcher's three empty queues,
     * leaving first null until executorService creates the pool.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                this.first = Any()
                second = Handler(Looper.getMainLooper(), MessengerCallback(this, 1))
            }

            // The root scope in third gets require, bound to the module registry in fourth, and a
            // runtime.counter of 0; second is a child scope of it.
            27 -> {
                val evaluator = ScriptEvaluator(5)
                this.first = evaluator
                val scope = ScriptScope(null, evaluator)
                third = scope
                second = scope.createChild()
                val modules = ModuleRegistry(19)
                fourth = modules
                scope.define("require", RequireFunction(modules))
                val platform: PlatformModule = PlatformModule.INSTANCE
                (modules.modules as HashMap<Any?, Any?>).put("internal.platform", platform)
                scope.define("runtime.counter", NumberValue(0.0))
            }

            else -> {
                // Ready calls in second, running asynchronous calls in third, running synchronous
                // calls in fourth, as finish, queuedCalls and runningCalls read them.
                second = ArrayDeque<QueuedCall>()
                third = ArrayDeque<QueuedCall>()
                fourth = ArrayDeque<HttpCall>()
            }
        }
    }

    /**
     * Builds a capture node (kind 9) and must run on the main thread: it unpacks the config into
     * the capture config kept in second, derives the output formats, creates the readers and their
     * surfaces, and wires the input edges to the node state and the output edges to a new
     * processing pipeline.
     */
    constructor(
        config: CaptureConfig,
        size: Size,
        characteristics: CameraCharacteristics?,
        virtualCamera: Boolean
    ) {
        kind = 9
        ThreadChecks.checkMainThread()
        this.first = config
        val unpacker = config.option(UseCaseOptions.OPTION_UNPACKER, null) as OptionUnpacker?
        if (unpacker == null) {
            val description = config.toString()
            // A config with no option unpacker cannot be built, so construction always stops
            // here.
            throw IllegalStateException("Implementation is missing option unpacker for " + (config.option(TargetOptions.TARGET_NAME, description) as String?))
        }
        val builder = CaptureConfigBuilder()
        unpacker.unpack(config, builder)
        second = builder.build()
        val state = NodeState(5, false)
        state.owner = null
        state.safeCloseReader = null
        third = state
        val defaultExecutor = CameraExecutors.ioExecutor()
        // The config's IO executor is used when set; the camera IO executor is only the default,
        // and a null executor stops construction.
        val executor = config.option(IoOptions.IO_EXECUTOR, defaultExecutor) as Executor?
        Objects.requireNonNull(executor)
        val pipeline = ProcessingPipeline(executor!!, characteristics)
        val formats = ArrayList<Int>()
        // Dual-format mode gives two formats, 32 then 256; otherwise an explicit buffer format is
        // used, else an output format of 4101 or 32 is kept and anything else, or none, becomes
        // 256. Example: no buffer format and output format 35 gives the single format 256.
        if ((config.option(CaptureOptions.DUAL_FORMAT_MODE, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val format: Int
            val bufferFormat = config.option(CaptureConfig.BUFFER_FORMAT, null) as Int?
            format = if (bufferFormat != null) {
                bufferFormat
            } else {
                val outputFormat = config.option(CaptureOptions.OUTPUT_FORMAT, null) as Int?
                if (outputFormat != null && outputFormat == 4101) {
                    4101
                } else if (outputFormat != null && outputFormat == 32) {
                    32
                } else {
                    256
                }
            }
            formats.add(format)
        }
        val inputFormat: Int = config.inputFormat()
        // A reader provider in the config is rejected with UnsupportedOperationException.
        if (config.option(CaptureConfig.READER_PROVIDER, null) != null) {
            throw UnsupportedOperationException()
        }
        val requestEdge = EdgeHolder()
        val errorEdge = EdgeHolder()
        val input = CaptureInput(size, inputFormat, formats, virtualCamera, requestEdge, errorEdge)
        fourth = input
        androidx.core.util.Preconditions.checkState(state.inputConfig == null && state.primaryReader == null, "CaptureNode does not support recreation yet.")
        state.inputConfig = input
        val nodeCallback = NodeCaptureCallback(state, 1)
        val hasSecondary = formats.size > 1
        val secondaryReader: MetadataImageReader?
        val secondaryCallback: CaptureCallback?
        val reader: ImageReaderProxy
        val primaryCallback: CaptureCallback
        val consumer: CaptureNodeConsumer
        // For a non-virtual camera with two formats, the primary reader uses 256 and the secondary
        // 32; with one format a single reader uses the input format. Each reader's capture
        // callback is combined with the node's callback.
        if (!virtualCamera) {
            if (hasSecondary) {
                val jpegReader = MetadataImageReader(size.width, size.height, 256, 4)
                primaryCallback = CaptureCallbacks.combine(nodeCallback, jpegReader.captureCallback)
                secondaryReader = MetadataImageReader(size.width, size.height, 32, 4)
                secondaryCallback = CaptureCallbacks.combine(nodeCallback, secondaryReader.captureCallback)
                reader = jpegReader
            } else {
                val singleReader = MetadataImageReader(size.width, size.height, inputFormat, 4)
                reader = singleReader
                primaryCallback = CaptureCallbacks.combine(nodeCallback, singleReader.captureCallback)
                secondaryCallback = null
                secondaryReader = null
            }
            consumer = CaptureNodeConsumer(state, 0)
        } else {
            // A virtual camera reads through one plain ImageReader of up to 4 images in the input
            // format, wrapped in a safe-close proxy that is also kept on the state, and uses only
            // the node's callback.
            val imageReader = ImageReader.newInstance(size.width, size.height, inputFormat, 4)
            val androidReader = AndroidReaderProxy(imageReader)
            reader = SafeCloseReaderProxy(androidReader)
            state.safeCloseReader = reader
            consumer = CaptureNodeConsumer(state, 1)
            primaryCallback = nodeCallback
            secondaryCallback = null
            secondaryReader = null
        }
        input.cameraCallback = primaryCallback
        if (hasSecondary && secondaryCallback != null) {
            input.secondaryCameraCallback = secondaryCallback
        }
        // The primary reader's surface becomes the input's surface, tagged with the input format,
        // and its images go to a NodeTask on the main thread; the secondary reader, when present,
        // is wired the same way.
        val surface = reader.getSurface()
        Objects.requireNonNull(surface)
        androidx.core.util.Preconditions.checkState(input.surface == null, "The surface is already set.")
        input.surface = ImmediateManagedSurface(
            surface, size, inputFormat
        )
        state.primaryReader = ReaderHolder(reader)
        reader.setListener(NodeTask(state, 13), MainThreadExecutors.executor())
        if (hasSecondary && secondaryReader != null) {
            val secondarySurface = secondaryReader.getSurface()
            androidx.core.util.Preconditions.checkState(input.secondarySurface == null, "The secondary surface is already set.")
            input.secondarySurface = ImmediateManagedSurface(
                secondarySurface, size, inputFormat
            )
            state.secondaryReader = ReaderHolder(secondaryReader)
            secondaryReader.setListener(NodeTask(state, 13), MainThreadExecutors.executor())
        }
        // Requests on the input edge go to the node state's consumer (mode 0 for a real camera, 1
        // for a virtual one) and errors to mode 2; the output config's edges feed the pipeline's
        // input and error consumers.
        requestEdge.consumer = consumer
        errorEdge.consumer = CaptureNodeConsumer(state, 2)
        val outputEdge = EdgeHolder()
        val outputErrorEdge = EdgeHolder()
        val output = CaptureOutput(outputEdge, outputErrorEdge, inputFormat, formats)
        state.outputConfig = output
        pipeline.inputEdge = output
        outputEdge.consumer = PipelineConsumer(pipeline, 0)
        outputErrorEdge.consumer = PipelineConsumer(pipeline, 1)
        // The pipeline's processing steps are set last; the JPEG bytes step takes the pipeline's
        // quirks.
        pipeline.processOperation = ProcessOperation(11)
        val quirks = pipeline.quirks
        pipeline.jpegBytesOperation = JpegBytesOperation(quirks)
        pipeline.bitmapOperation = BitmapOperation(20)
        pipeline.cropOperation = CropOperation(15)
        pipeline.imageToJpegOperation = ImageOperation(21)
        pipeline.imageOperation = ImageOperation(17)
    }

    /**
     * Kind 5: sink and source wrap this object and are created once here, so source() and sink()
     * always return the same pair; the counter in second starts at 0.
     */
    constructor(socket: Socket) {
        kind = 5
        this.first = socket
        second = AtomicInteger()
        third = SocketSink(this)
        fourth = SocketSource(this)
    }

    /**
     * Only the socket kind describes itself, by the socket's own text; every other kind uses
     * Object's default.
     */
    override fun toString(): String {
        return when (this.kind) {
            5 -> {
                val s = (first as Socket).toString()
                s
            }
            else -> super.toString()
        }
    }

    override fun source(): ByteSource {
        return fourth as SocketSource
    }

    override fun sink(): ByteSink {
        return third as SocketSink
    }

    /**
     * Closing the socket is the whole cancellation; threads blocked reading or writing it then
     * fail with an exception.
     */
    override fun cancel() {
        (first as Socket).close()
    }

        @JvmField
        var instance: ImageListener? = null

        /**
         * Creates the kind 20 timeout queue on the first call, keeps it in instance and returns
         * that same instance afterwards.
         */
        @JvmStatic
        fun getInstance(): ImageListener {
            var ret = instance
            if (ret == null) {
                ret = ImageListener(20)
                instance = ret
            }
            return ret
        }

    /**
     * Kind 0: keeps the database with an upsert adapter in second, a statement binder in third and
     * a cleanup query in fourth, all built on the same database.
     */
    constructor(database: PulseDatabase) {
        kind = 0
        this.first = database
        second = EntityUpsertAdapter(database, 1)
        third = TrackerStatementBinder(database, 0)
        TrackerStatementBinder(database, 1)
        fourth = CleanupQuery(database, 2)
    }

    /**
     * Kind 15: fourth is a factory bound to this object, and second and third are factories over
     * the context with modes 0 and 1.
     */
    constructor(context: PulseContext?) {
        kind = 15
        fourth = PulseDatabaseFactory2(this, 2)
        this.first = context
        second = PulseDatabaseFactory(context, 0)
        third = PulseDatabaseFactory(context, 1)
    }

    /**
     * Kind 11: the parent and settings are kept as given, with a factory of mode 1 bound to this
     * object in fourth.
     */
    constructor(context: PulseContext?, parent: ImageListener?, settings: TrackerSettings?) {
        kind = 11
        fourth = PulseDatabaseFactory2(this, 1)
        this.first = context
        second = parent
        third = settings
    }

    /**
     * Resolves the four providers in field order, config, JSON adapter, error handler and logger,
     * and builds a new network object from them on every call.
     */
    override fun get(): Any {
        val config = (first as InstanceProvider).get() as NetworkConfig
        val adapter = (second as InstanceFactory).get() as JsonAdapter<*>
        val errorHandler = (third as InstanceProvider).get() as NetworkErrorHandler
        val logger = (fourth as InstanceProvider).get() as RequestLogger
        return com.welredor.android.network.a(config, adapter, errorHandler, logger)
    }

    /**
     * Produces state only for an event that has a session id, whose property for source.b equals
     * the string in second, and that the predicate in third accepts; every other event gives null.
     */
    override fun update(
        event: QueryEvent,
        query: com.welredor.queryengine.queries.d
    ): com.welredor.queryengine.state.c? {
        val source = first as com.welredor.queryengine.queries.c
        val sessionId = source.d(event.property(listOf("session_id")))
        if (sessionId != null && event.property(source.b) == (second as String?)
            && ((third as Function1<Any?, Any?>).invoke(event) as Boolean)
        ) {
            // The state holds one entry, the session id mapped to a list with the single number 1,
            // wrapped with the value from fourth and one tag spec.
            val tags = listOf(TagSpec(0, null, 3))
            val ttl = (fourth as Number).toInt()
            val numbers = listOf(LongHolder(1L)) as Iterable<NumberHolder>
            val items = numbers.map { NumberItem(it) }
            val listBody = ListBody(items)
            val sessionState = com.welredor.queryengine.state.c(listBody)
            val sessions = mapOf(Pair(sessionId, sessionState))
            val mapState = com.welredor.queryengine.state.a(ttl, null, sessions)
            val mapBody = MapBody(mapState)
            val tagged = TaggedState(tags, mapBody)
            return com.welredor.queryengine.state.c(tagged)
        }
        return null
    }

    /**
     * Each call resolves the database through the factory in fourth, which both the kind 11 and
     * kind 15 constructors set, before asking it for the DAO.
     */
    fun eventDao(): PulseEventDao {
        return ((fourth as PulseDatabaseFactory2).value() as PulseDatabase).C()
    }

    /**
     * Turns a state into a map from session id to number: each entry yields the number of the
     * first item in its list body, and any missing layer (no tagged state, no body, a body that is
     * not a list, no holder) gives 0. A null state or one with no entries gives an empty map.
     * Example: an entry built by update reads back as 1.
     */
    override fun result(
        state: com.welredor.queryengine.state.c?,
        query: com.welredor.queryengine.queries.d
    ): Any {
        if (state != null) {
            val mapState = state.a()
            val entries: Map<*, *>? = if (mapState != null) mapState.c else null
            if (entries != null) {
                return (entries as Map<Any?, Any?>).mapValues { entry ->
                    val tagged = (entry.value as com.welredor.queryengine.state.c).a.value() as TaggedState?
                    val number: Number?
                    if (tagged != null) {
                        val body = tagged.body
                        if (body != null) {
                            val listBody = if (body is ListBody) body else null
                            val values = listBody?.values
                            val item = values?.get(0) as Item?
                            val holder = item?.value() as NumberHolder?
                            number = if (holder != null) {
                                holder.getNumber()
                            } else {
                                0
                            }
                        } else {
                            number = 0
                        }
                    } else {
                        number = 0
                    }
                    number
                }
            }
            return emptyMap<Any?, Any?>()
        }
        return emptyMap<Any?, Any?>()
    }
}
