/*
 * Dispatches one of many unrelated deferred jobs through a single Runnable. The constructor stores
 * an integer selector plus two untyped objects, and run() casts both to the types that selector
 * expects before acting. The two secondary constructors fix the selector at 27 and 24, so their
 * callers cannot mismatch kind and types. Callers of the primary constructor must pair kind with
 * matching target and argument types, or run() throws ClassCastException. Kinds 15 and 23 hand off
 * to private helpers. Any kind above 28 or below 0 falls into the last branch.
 */
package unnamed

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.ad_detail.AdvertRequestMessageScreen
import at.syrodor.ad_detail.rental.ShareTenantProfileView
import at.syrodor.camera.CameraActivity
import at.syrodor.whlog.LogCategory
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference

/** Runs one of several deferred actions, selected by [kind], on [target] and [argument]. */
class ActionRunnable2(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Fixes kind at 27. The helper parameter only selects this overload and is not stored, so
     * run() later forwards the view and rect to ViewRectUpdater.applyRect.
     */
    constructor(
        helper: ViewRectUpdater, target: View, argument: Rect
    ) : this(27, target, argument)

    /**
     * Fixes kind at 24, so run() later hands the throwable to the crash context's controller as an
     * "error" event.
     */
    constructor(
        target: CrashReportContext, argument: Throwable
    ) : this(24, target, argument)

    override fun run() {
        when (kind) {
            0 -> ActivityHandler.U(argument as AdjustThirdPartySharing, target as ActivityHandler)
            1 -> ActivityHandler.g(target as ActivityHandler, argument as AdjustConfig)
            // Passes the adapter's last index, itemCount - 1, to the host's recycler view; with 10
            // items that is 9.
            2 -> ((target as FocusNavigator).host as FocusNavigatorHost).recyclerView.n0(
                (argument as androidx.recyclerview.widget.e).itemCount - 1
            )

            3 -> {
                val shareTenantProfileView = target as ShareTenantProfileView
                // The argument is used twice: its binding's primary view, cast to
                // ConstraintLayout, becomes the parent, and the screen itself is passed along too.
                val parent = (argument as AdvertRequestMessageScreen).binding.primary as ConstraintLayout
                shareTenantProfileView.showTooltip(parent, argument)
            }

            4 -> ContentCaptureHelper.handleResponses(
                target as androidx.compose.ui.contentcapture.c,
                argument as LongSparseArray<*>
            )

            5 -> (argument as RegistryDispatcher).dispatch(target as ListenerRegistry4)
            6 -> {
                val completionHandler = target as TaskCompletionHandler
                val runnable = argument as Runnable
                // The completion handler is notified in finally, so onTaskFinished runs even when
                // the wrapped runnable throws; that exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    completionHandler.onTaskFinished()
                }
            }

            7 -> {
                val appStartTrace = target as AppStartTrace
                appStartTrace.b.c(
                    (argument as TraceMetricDataBuilder).build() as TraceMetricData,
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
            }

            8 -> {
                val cameraActivity = target as CameraActivity
                val listenableFuture = argument as ProviderFuture
                // Any exception from get() or from binding is caught here: it is logged as
                // critical, reported wrapped in an IllegalStateException, and the error text view
                // is made visible, so run() itself does not throw.
                try {
                    cameraActivity.bindCameraUseCases(listenableFuture.get() as CacheHolder4)
                } catch (e: Exception) {
                    AppLogger.critical(LogCategory.APP, cameraActivity, e, "Use Case Binding failed")
                    DrawableTinter.shared.report(IllegalStateException("Use Case Binding failed", e))
                    cameraActivity.errorTextView.visibility = View.VISIBLE
                }
            }

            9 -> (target as CaptureCallbackHolder).callback.onCaptureSequenceAborted(
                argument as CameraCaptureSession,
                -1
            )

            10 -> {
                val controllerState = (target as ListenerWrapper).state
                val set = argument as Set<*>
                ViewVisibility.checkMainThread()
                // Registry edits happen under the state's primary lock. Keys are matched by their
                // value field rather than by equality, so two distinct key objects that share one
                // value are both removed.
                synchronized(controllerState.primary) {
                    for (cameraIdentifier in set as Set<CameraIdentifier>) {
                        // Matching keys are collected into a list first and removed afterwards,
                        // because removing from the map while iterating its key set would throw
                        // ConcurrentModificationException.
                        val keysToRemove =
                            (controllerState.registry as HashMap<CameraIdentifier, Any?>).keys.filter {
                                it.value == cameraIdentifier.value
                            }
                        for (key in keysToRemove) {
                            (controllerState.registry as HashMap<CameraIdentifier, Any?>).remove(key)
                        }
                    }
                }
            }

            11 -> (target as ObserverHost).controller().observers().handle(argument as ValueObserver)
            12 -> (target as CaptureSession).requestProcessor().submit(argument as CaptureRequestData)
            13 -> {
                val onDemandListenerSet = target as ListenerSet
                val loggingListener = argument as ObserverHost
                // Under the set's lock this listener is removed. Once none remain, the completer
                // receives null, and then it and the pending result are cleared.
                synchronized(onDemandListenerSet.lock) {
                    onDemandListenerSet.listeners.remove(loggingListener)
                    if (onDemandListenerSet.listeners.isEmpty()) {
                        onDemandListenerSet.completer!!.complete(null)
                        onDemandListenerSet.completer = null
                        onDemandListenerSet.pendingResult = null
                    }
                }
            }

            14 -> (target as ResultConsumer).accept(argument as ResultValue)
            // Kind 15 delegates to releaseResources, which reads target and argument itself.
            15 -> this.releaseResources()
            // The UUID is passed in its string form.
            16 -> WorkTasks.runForId(
                target as androidx.work.impl.b,
                (argument as UUID).toString()
            )

            17 -> (target as PlaybackEventListener2).onRelease(argument as Settings2)
            18 -> {
                val fragment = target as androidx.fragment.app.w
                val flowAdapter = argument as FlowAdapter
                // Adds an observer built from selector 0, the adapter and the fragment, through
                // the lifecycle's a member.
                fragment.lifecycle.a(
                    FragmentLifecycleObserver(
                        0,
                        flowAdapter,
                        fragment
                    )
                )
            }

            19 -> {
                val latch = target as PendingProvider
                val provider = argument as ValueProvider

                // The delegate must still be the EMPTY sentinel; on a second provide the branch
                // goes to ThrowHelper instead of replacing it.
                if (latch.delegate === PendingProvider.EMPTY) {
                    // The pending handler is taken and cleared, and the delegate is replaced,
                    // inside the lock. The handler is invoked outside it, so its callback never
                    // runs while the latch's monitor is held.
                    val handler = synchronized(latch) {
                        val pending = latch.pendingHandler
                        latch.pendingHandler = null
                        latch.delegate = provider
                        pending
                    }

                    handler!!.handle(provider)
                } else {
                    ThrowHelper.throwIllegalState("provide() can be called only once.")
                }
            }

            20 -> {
                val lazyResolvedSet = target as LazyResolvedSet
                val provider = argument as ValueProvider

                // While values is null the provider is queued in pendingProviders. Once values
                // exists the provider is resolved at once with get() and its result is added, all
                // under the set's monitor.
                synchronized(lazyResolvedSet) {
                    if (lazyResolvedSet.values == null) {
                        lazyResolvedSet.pendingProviders.add(provider)
                    } else {
                        lazyResolvedSet.values!!.add(provider.get())
                    }
                }
            }

            21 -> {
                val callbacks = target as List<TaskCallback>
                val task = argument as LinkedTask
                // Every callback receives the task's previous value, in list order.
                for (callback in callbacks) {
                    callback.onResult(task.previous)
                }
            }

            22 -> (target as com.google.firebase.crashlytics.internal.common.a).b(
                argument as String,
                false
            )

            // Kind 23 delegates to setCustomKey.
            23 -> this.setCustomKey()
            24 -> {
                val context = target as CrashReportContext
                val throwable = argument as Throwable
                val metadata = Collections.emptyMap<String, String>()
                val controller = context.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = controller.n
                // The event is written only when no handler is set or its active flag is false,
                // and only when d() yields a non-null session id; otherwise the throwable is
                // dropped without any output.
                if (handler == null || !handler.active.get()) {
                    // Whole seconds by integer division, e.g. 12 345 ms gives 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.d()
                    if (sessionId != null) {
                        val eventMetadata = CrashEventMetadata(metadata, sessionId, timestampSeconds)
                        val writer = controller.m
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        writer.persistEvent(throwable, thread, "error", eventMetadata, false)
                    }
                }
            }

            25 -> {
                val namedThreadFactory3 = target as NamedThreadFactory3
                val runnable = argument as Runnable
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the runnable starts, so it executes under them; with a null policy the
                // thread keeps its existing one.
                Process.setThreadPriority(namedThreadFactory3.priority)
                val threadPolicy = namedThreadFactory3.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            26 -> `DefaultInAppMessageViewWrapper$open$2`.b(
                target as DefaultInAppMessageViewWrapper,
                argument as ViewGroup
            )

            27 -> ViewRectUpdater.applyRect(
                target as View,
                argument as Rect
            )

            28 -> {
                val effectsController = target as androidx.fragment.app.h
                val container = argument as ViewGroup
                // For each effect info whose operation has a non-null view, the operation's state
                // is applied to that view within the container; infos without a view are skipped.
                for (info in effectsController.c as ArrayList<EffectInfo>) {
                    val operation = info.operation
                    val view = operation.c.view
                    if (view != null) {
                        operation.a.applyState(view, container)
                    }
                }
            }

            else -> {
                // Fallback for every other kind. Obtains a surface from the output, passing the
                // processor's executor and a SurfaceCallback with selector 1. The surface is then
                // attached to the render target and recorded against the output in outputSurfaces.
                val processor = target as SurfaceOutputProcessor
                val output = argument as CameraSurfaceOutput
                val surface = output.obtainSurface(processor.executor, SurfaceCallback(1, processor, output))
                processor.renderTarget.attachSurface(surface)
                processor.outputSurfaces.put(output, surface)
            }
        }
    }

    /**
     * Only the first caller gets past getAndSet(true) on the pipe's closed flag, so only it clears
     * the metadata cache, drops the controller reference and closes the closer. The executor
     * shutdown, the f member's quit() and the final call on the cancellation callback run on every
     * call, regardless of the flag.
     */
    private fun releaseResources() {
        val closeAndShutDown = target as androidx.camera.core.b
        val cancellationCallback = argument as androidx.concurrent.futures.b
        val cameraPipe = closeAndShutDown.g
        if (!(cameraPipe.closed as AtomicBoolean).getAndSet(true)) {
            val cameraMetadataCache = cameraPipe.metadataCache as CameraMetadataCache
            // The current value and the loaded flag are cleared outside the lock; the pending
            // value, entries, count and cache are reset inside it.
            cameraMetadataCache.currentValue = null
            cameraMetadataCache.loaded = false
            synchronized(cameraMetadataCache.lock) {
                cameraMetadataCache.pendingValue = null
                cameraMetadataCache.entries = emptyList()
                cameraMetadataCache.count = 0
                cameraMetadataCache.cache.clear()
            }

            val controllers = cameraPipe.controllers as androidx.camera.camera2.adapter.d
            // compareAndSet(true, false) lets only one caller pass null to the i member and then
            // drop it.
            if (controllers.h.compareAndSet(true, false)) {
                controllers.i?.n(null)
                controllers.i = null
            }
            // The closer is touched only if its lazy was already created, so shutting down never
            // forces it into being.
            if ((cameraPipe.closerLazy as Lazy<*>).isInitialized()) {
                val closeSafely = (cameraPipe.closerLazy as Lazy<*>).value as SafeCloser
                synchronized(closeSafely.lock) {
                    // check throws IllegalStateException if this closer was already closed; the
                    // closed flag is set only after the pipe reference's b() returns.
                    check(!closeSafely.closed)
                    (
                            closeSafely.graph.pipeReference.get() as androidx.camera.camera2.pipe.internal.b
                            ).b()
                    closeSafely.closed = true
                }
            }
        }
        if (closeAndShutDown.f != null) {
            val executor: Executor = closeAndShutDown.d
            // Only a LockedExecutor is shut down, under its lock and only if it is not already
            // shut down; other executor types are left as they are.
            if (executor is LockedExecutor) {
                synchronized(executor.lock) {
                    if (!executor.delegate.isShutdown) {
                        executor.delegate.shutdown()
                    }
                }
            }
            closeAndShutDown.f.quit()
        }

        // The cancellation callback is given null last, after all closing steps.
        cancellationCallback.b(null)
    }

    /**
     * Runs the argument through CacheEntryStore.sanitize with 1024, then compares it with the
     * stored key and sets it under the reference's monitor.
     */
    private fun setCustomKey() {
        val co = target as CrashReportContext
        val value = argument as String
        val crash = co.controller.d
        val sanitizedKey: String? = CacheEntryStore.sanitize(
            1024,
            value
        )

        val kvpStorage = crash.keyReference as AtomicMarkableReference<String?>
        synchronized(kvpStorage) {
            val current = kvpStorage.reference
            // An unchanged value returns early and schedules nothing. A new value is stored with
            // its mark set to true, and only then is a DispatchRunnable with selector 28 queued on
            // the crash's workers.
            if (sanitizedKey == current) {
                return
            }
            kvpStorage.set(sanitizedKey, true)
        }

        (crash.workers as com.google.firebase.crashlytics.internal.concurrency.a).b.a(
            DispatchRunnable(crash, 28))
    }
}
