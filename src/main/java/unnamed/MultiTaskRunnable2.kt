/*
 * Bundles many unrelated deferred tasks into one Runnable: a constructor stores a task number and
 * three untyped arguments, and run() picks the branch for that number and casts the arguments to
 * the types that branch needs. The branches post list results, cancel or finish scheduled work and
 * notify listeners, run guarded actions, submit camera options, log personalization choices, hand
 * metric records to a transport, and adjust views. Instances share no state with each other;
 * shared state is reached only through the arguments, such as the locks taken in branches 7, 15
 * and 19. Branches 12, 13, 18 and 26 report through their completer: b after success, d with the
 * caught exception.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.room.util.performBlocking
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class MultiTaskRunnable2: Runnable {
    /**
     * The three slots hold arguments whose types depend on taskId. run() casts them per branch, so
     * a taskId paired with arguments of other types fails with ClassCastException when run, not
     * when constructed.
     */
    val first: Any?; val second: Any?; val third: Any?; val taskId: Int
    /**
     * Stores view, attributed and payload as first, second and third, the order that branches 3
     * and 4 read them in; taskId must be 3 or 4 for those branches to be reached.
     */
    constructor(view: BaseAdDetailView, mapper: AttributedMapper, attributed: Attributed, payload: Any?, taskId: Int) { this.taskId = taskId; first = view; second = attributed; third = payload }
    /**
     * Fixes taskId at 13, the branch that casts first to CaptureRequestControl and submits the
     * options.
     */
    constructor(control: CaptureRequestControl, options: RequestOptions, completer: androidx.concurrent.futures.b<Any?>) { taskId = 13; first = control; second = options; third = completer }
    /**
     * General form: taskId comes second in the parameter list, while the stored argument order
     * stays first, second, third.
     */
    constructor(first: Any?, taskId: Int, second: Any?, third: Any?) { this.taskId = taskId; this.first = first; this.second = second; this.third = third }
    /**
     * Fixes taskId at 12, the branch that casts first to CaptureSessionControl.
     */
    constructor(control: CaptureSessionControl, options: RequestOptions, completer: androidx.concurrent.futures.b<Any?>) { taskId = 12; first = control; second = options; third = completer }

    // Runs the task selected by taskId on the three stored arguments.
    override fun run() {
        // Every taskId without its own branch, including negatives and values above 26, reaches
        // the else branch, which expects a WorkerOutcome, a BooleanRef and a work wrapper.
        when (taskId) {
            1 -> { val provider = first as androidx.compose.foundation.text.contextmenu.internal.a; val callbacks = second as ContextMenuCallbacks; val session = third as ContextMenuSession
                // The returned mode is kept in provider.h; a null mode closes the session at once,
                // so it is not left open.
                val mode = provider.a.startActionMode(ActionModeCallbackWrapper(callbacks), 1); provider.h = mode; if (mode == null) session.close()
            }
            2 -> { val group = first as RadioGroup; val button = second as RadioButton; val screen = third as BapAzaHandoverSelectionScreen
                // Selecting the first button scrolls the bar to its left edge and the last to its
                // right edge; middle buttons leave the scroll alone. With a single child, index 0
                // is also the last index, and the first test wins, so it scrolls left.
                if (group.indexOfChild(button) == 0) {
                    val hsv = screen.binding.selectionBar.scrollContainer as HorizontalScrollView
                    hsv.fullScroll(View.FOCUS_LEFT)
                } else if (group.indexOfChild(button) == group.childCount - 1) {
                    val hsv = screen.binding.selectionBar.scrollContainer as HorizontalScrollView
                    hsv.fullScroll(View.FOCUS_RIGHT)
                }
            }
            3 -> { (first as BaseAdDetailView).deliver(AttributedMapper.map(second as Attributed), third as DetailPayload) }
            // Branches 3 and 4 differ only in the deliver call used and the type of the third
            // argument.
            4 -> { (first as BaseAdDetailView).deliverCompat(AttributedMapper.map(second as Attributed), third as CompatHelper) }
            0 -> { val error = first as Throwable?; val task = second as ListResultTask; val items = third as List<*>
                // An error takes precedence: the items are not passed on when error is non-null,
                // even if the list is non-empty.
                if (error != null) task.listener.onError(error) else task.listener.onResult(items)
            }
            6 -> { val database = first as WorkDatabase; val name = second as String; val workManager = third as androidx.work.impl.b
                val queries = database.workSpecDao()
                @Suppress("UNCHECKED_CAST")
                val ids = performBlocking(queries.database, true, false, WorkIdStatement(name, 29)) as List<String>
                for (id in ids) { Utilities.cancelWorkById(workManager, id) }
            }
            19 -> { val registry = first as WorkExecutionRegistry; val holder = second as ResultFutureHolder; val wrapper = third as androidx.work.impl.d
                // Defaults to true, so an interrupted or failed wait on the future still reports
                // that the work needs rescheduling.
                var needsReschedule = true
                try {
                    needsReschedule = holder.future.get() as Boolean
                } catch (e: InterruptedException) {
                    // a failed lookup keeps the default
                } catch (e: ExecutionException) {
                    // a failed lookup keeps the default
                }
                val generationalId: GenerationalId
                val listeners: ArrayList<*>
                synchronized(registry.lock) {
                    generationalId = WorkSpecs.generationalId(wrapper.a_6)
                    val workSpecId = generationalId.workSpecId
                    // This is an identity check: only this exact wrapper is removed, so a
                    // different wrapper registered under the same id stays in place.
                    if (registry.findWrapper(workSpecId) === wrapper) {
                        registry.removeWrapper(workSpecId)
                    }
                    WorkLogger.get()
                    // Listeners are copied under the lock and called after it is released.
                    // Callbacks therefore run without holding registry.lock, and changes they make
                    // to the list cannot disturb this iteration.
                    listeners = ArrayList(registry.listeners)
                }
                for (listener in listeners) { (listener as WorkCompletionListener).onCompleted(generationalId, needsReschedule) }
            }
            18 -> { val cancelled = first as AtomicBoolean; val completer = second as androidx.concurrent.futures.b<Any?>
                val action = third as CancellableAction
                // If the flag is already set, the action does not run and the completer is not
                // touched.
                if (!cancelled.get()) {
                    // Any Throwable from the action goes to completer.d. On success, completer.b
                    // receives null, unlike branch 26, which passes on the action's return value.
                    try { action.invoke(); completer.b(null) } catch (th: Throwable) { completer.d(th) }
                }
            }
            17 -> { InAppMessageImmersiveBaseView.b(first as View, second as InAppMessageImmersiveBaseView, third as ViewParent) }
            16 -> { val service = first as IntentWorkerService; val intent = second as Intent; val source = third as TaskSource
                // The finally block calls setResult(null) whether or not handleIntent throws; an
                // exception still propagates after it.
                try { service.handleIntent(intent) } finally { source.setResult(null) }
            }
            20 -> { SessionManager.a(first as SessionManager, second as Context, third as PerfSessionInfo) }
            15 -> { val task = first as FontLoadingTask; val callback = second as MetadataLoadCallback; val executor = third as ThreadPoolExecutor
                try {
                    // A missing provider throws inside the try, so it takes the same path as a
                    // load failure: onFailed, then executor shutdown.
                    val provider = Utilities.findFontProvider(task.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = provider.loader as RequestFontLoader
                    // The executor is assigned under the loader's lock before load starts.
                    synchronized(loader.lock) { loader.executor = executor }
                    (provider.loader as FontLoader).load(LoaderCallback(callback, executor))
                } catch (th: Throwable) { callback.onFailed(th); executor.shutdown() }
            }
            7 -> { val logger = first as PersonalizationLogger; val key = second as String; val container = third as ConfigContainer
                val context = logger.context
                val sink = (context.connectorProvider as InstanceProvider).get() as AnalyticsSink?
                if (sink != null) {
                    val metadata: JSONObject = container.personalizationMetadata
                    // Nothing is logged when the sink is absent, either JSON object is empty, the
                    // key has no metadata entry, or its choiceId is empty.
                    if (metadata.length() >= 1) {
                        val configs: JSONObject = container.configs
                        if (configs.length() >= 1) {
                            val entry = metadata.optJSONObject(key)
                            if (entry != null) {
                                val choiceId = entry.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val logged = context.loggedChoiceIds as MutableMap<Any?, Any?>
                                    synchronized(logged) {
                                        // Same choiceId already recorded for this key ends run()
                                        // without logging; a different one overwrites the entry
                                        // and logs. For example, k=c1 run twice yields one pair of
                                        // events, and a later k=c2 yields another pair.
                                        if (choiceId == logged[key]) {
                                            return
                                        }
                                        // The map is updated inside the same lock as the
                                        // comparison, so two runs with the same key and choice
                                        // cannot both pass the check.
                                        logged[key] = choiceId
                                    }
                                    val assignment = Bundle()
                                    assignment.putString("arm_key", key)
                                    assignment.putString("arm_value", configs.optString(key))
                                    assignment.putString("personalization_id", entry.optString("personalizationId"))
                                    // armIndex falls back to -1 when the entry lacks it or it
                                    // cannot be read as an int.
                                    assignment.putInt("arm_index", entry.optInt("armIndex", -1))
                                    assignment.putString("group", entry.optString("group"))
                                    val analytics = sink as AnalyticsSinkImpl
                                    // Two events follow: first the assignment details, then the
                                    // choice id in its own event.
                                    analytics.logEvent("fp", "personalization_assignment", assignment)
                                    val choice = Bundle()
                                    choice.putString("_fpid", choiceId)
                                    analytics.logEvent("fp", "_fpc", choice)
                                }
                            }
                        }
                    }
                }
            }
            5 -> { val entries = first as ArrayList<*>; val observer = second as EntryObserver; val key = third as String
                try {
                    // Only the first entry with a matching key is used. No match does nothing, and
                    // an IllegalArgumentException from unsubscribe is swallowed.
                    val match = entries.firstOrNull { (it as TrackedEntry).key() == key } as TrackedEntry?
                    match?.source()?.unsubscribe(observer)
                } catch (e: IllegalArgumentException) {
                    // an unknown observer is ignored
                }
            }
            // Runs second when the session is open, otherwise third; exactly one of the two runs.
            11 -> { if ((first as CaptureSessionControl).isOpen) (second as Runnable).run() else (third as Runnable).run() }
            12 -> { val control = first as CaptureSessionControl; val options = second as RequestOptions; val completer = third as androidx.concurrent.futures.b<Any?>
                // Only RuntimeException is routed to completer.d; other throwables escape run()
                // without touching the completer.
                try { control.target.submit(options); completer.b(null) } catch (th: RuntimeException) { completer.d(th) }
            }
            13 -> { val control = first as CaptureRequestControl; val options = second as RequestOptions; val completer = third as androidx.concurrent.futures.b<Any?>
                try { control.target.submit(options); completer.b(null) } catch (th: RuntimeException) { completer.d(th) }
            }
            // Same choice as branch 11, keyed on isActive instead of isOpen.
            14 -> { if ((first as CaptureRequestControl).isActive) (second as Runnable).run() else (third as Runnable).run() }
            21 -> { (first as MapEntryHandler).handle(second as HandlerContext, third as Map.Entry<*, *>) }
            9 -> { val container = first as ViewGroup; val view = second as View; val effect = third as androidx.fragment.app.d
                // endViewTransition releases the hold that startViewTransition placed on the view,
                // so the container can finish removing it.
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            10 -> { val outOperation = first as androidx.fragment.app.j0; val inOperation = second as androidx.fragment.app.j0; val info = third as androidx.fragment.app.h
                val outFragment = outOperation.c
                val inFragment = inOperation.c
                if (info.o) {
                    inFragment.getEnterTransitionCallback()
                } else {
                    outFragment.getEnterTransitionCallback()
                }
            }
            22 -> {
                val preview = first as SurfaceViewPreview; val request = second as PreviewSurfaceRequest; val listener = third as FrameUpdateListener
                val callback = preview.callback
                // Any earlier request is cancelled before the new one is considered.
                callback.cancelPreviousRequest()
                // A pending release consumes the new request: the flag is cleared, the request is
                // marked not provided, its cancellation completer gets b(null), and nothing is
                // stored.
                if (callback.pendingRelease) { callback.pendingRelease = false; request.markNotProvided(); request.cancellationCompleter.b(null) }
                else {
                    // Otherwise the request, listener and resolution are stored and
                    // wasSurfaceProvided is reset before tryToComplete reads them.
                    callback.surfaceRequest = request; callback.completionListener = listener; val size: Size = request.resolution; callback.targetSize = size; callback.wasSurfaceProvided = false
                    if (!callback.tryToComplete()) { CameraLog.isLoggable(3, "SurfaceViewImpl")
                        // When completion is not yet possible, the surface holder is sized to the
                        // requested resolution; for example, 1920x1080 becomes setFixedSize(1920,
                        // 1080).
                        callback.implementation.surfaceView.holder.setFixedSize(size.width, size.height) }
                }
            }
            8 -> { val reporter = first as CrashReporter; val key = second as String; val value = third as String
                val core = reporter.core
                try {
                    (core.d.e as MetadataStore).setKey(key, value)
                } catch (e: IllegalArgumentException) {
                    val context: Context? = core.a_6
                    // An IllegalArgumentException from setKey is rethrown only when the app's
                    // FLAG_DEBUGGABLE bit is set; with a null context or a non-debuggable app it
                    // is dropped.
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw e
                    }
                }
            }
            23 -> { val transport = first as MetricTransport; val trace = second as TraceRecord; val state = third as ApplicationProcessState
                val builder = MetricRecord.newBuilder()
                // The builder is prepared with copyOnWrite before its instance is changed
                // directly. Branches 24 and 25 repeat this pattern with a network or gauge record
                // in place of the trace.
                builder.copyOnWrite()
                (builder.instance as MetricRecord).setTrace(trace)
                transport.enqueue(builder, state)
            }
            25 -> { val transport = first as MetricTransport; val gauge = second as GaugeRecord; val state = third as ApplicationProcessState
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                (builder.instance as MetricRecord).setGauge(gauge)
                transport.enqueue(builder, state)
            }
            24 -> { val transport = first as MetricTransport; val network = second as NetworkRecord; val state = third as ApplicationProcessState
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                (builder.instance as MetricRecord).setNetwork(network)
                transport.enqueue(builder, state)
            }
            26 -> {
                val cancelled = first as AtomicBoolean; val completer = second as androidx.concurrent.futures.b<Any?>
                val action = third as Function0<*>
                // On success, the action's return value goes to completer.b; a set flag skips both
                // the action and the completer.
                if (!cancelled.get()) { try { completer.b(action.invoke()) } catch (th: Throwable) { completer.d(th) } }
            }
            else -> { val outcome = first as WorkerOutcome; val rescheduled = second as Ref.BooleanRef; val wrapper = third as androidx.work.impl.d
                // Stays false unless a branch below sets it, so a null or finished state reports
                // no reschedule.
                var needsReschedule = false
                if (outcome is CompletedOutcome) {
                    val result = outcome.result
                    val specs = wrapper.h
                    val workSpecId = wrapper.c
                    // The state is read before the progress statement runs, and every later
                    // decision uses this one read.
                    val state = specs.getState(workSpecId)
                    val progress = wrapper.g.workProgressDao()
                    performBlocking(progress.database, false, true, WorkIdStatement(workSpecId, 19))
                    if (state != null) {
                        if (state == WorkInfo.State.RUNNING) {
                            val workSpec = wrapper.a_6
                            if (result is SuccessfulResult) {
                                WorkLogger.get()
                                // Periodic work goes to b instead of being marked SUCCEEDED, so
                                // its dependents are not examined here.
                                if (workSpec.isPeriodic()) {
                                    wrapper.b()
                                } else {
                                    specs.setState(WorkInfo.State.SUCCEEDED, workSpecId)
                                    val output = result.outputData
                                    performBlocking(specs.database, false, true, WorkIdDataStatement(23, output, workSpecId))
                                    // One timestamp is taken before the loop, so every dependent
                                    // unblocked in this pass gets the same last-enqueue time.
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val dependencies = wrapper.i
                                    @Suppress("UNCHECKED_CAST")
                                    for (dependentId in dependencies.getDependents(workSpecId) as List<String>) {
                                        // A dependent is enqueued only if it is still BLOCKED and
                                        // the WorkIdCheck query returns true; each enqueued id is
                                        // also added to wrapper.m.
                                        if (specs.getState(dependentId) == WorkInfo.State.BLOCKED
                                            && performBlocking(dependencies.database, true, false, WorkIdCheck(dependentId, 21)) as Boolean) {
                                            WorkLogger.get()
                                            specs.setState(WorkInfo.State.ENQUEUED, dependentId)
                                            specs.setLastEnqueueTime(currentTimeMillis, dependentId)
                                            wrapper.m.add(dependentId)
                                        }
                                    }
                                }
                            } else if (result !is RetryResult) {
                                // Any result other than success or retry lands here: periodic work
                                // goes to b, and other work goes to e with that result.
                                WorkLogger.get()
                                if (workSpec.isPeriodic()) {
                                    wrapper.b()
                                } else {
                                    wrapper.e(result)
                                }
                            } else {
                                WorkLogger.get()
                                // A retry result calls a(-256) and flags a reschedule.
                                wrapper.a(-256)
                                needsReschedule = true
                            }
                        } else if (!state.isFinished) {
                            // Work that is no longer RUNNING but not yet finished calls a(-512)
                            // and is also flagged for reschedule.
                            wrapper.a(-512)
                            needsReschedule = true
                        }
                    }
                    // Written for every completed outcome, including the null-state case where it
                    // stays false.
                    rescheduled.element = needsReschedule
                } else if (outcome is FailureOutcome) {
                    // A failure outcome follows the non-retry path with a fresh FailedResult and
                    // never asks for a reschedule.
                    val failure = FailedResult()
                    WorkLogger.get()
                    if (wrapper.a_6.isPeriodic()) {
                        wrapper.b()
                    } else {
                        wrapper.e(failure)
                    }
                    rescheduled.element = false
                } else if (outcome is StopOutcome) {
                    // The reschedule flag comes straight from c, using the outcome's stop reason.
                    rescheduled.element = wrapper.c(outcome.stopReason)
                } else {
                    if (outcome !is CancelOutcome) {
                        // An outcome of no known type raises and returns, leaving rescheduled
                        // unchanged.
                        NoBranchMatched.raise()
                        return
                    }
                    // A cancel that should stop goes through c(-256). Otherwise it follows the
                    // failure path and reports false.
                    if (outcome.shouldStop) {
                        needsReschedule = wrapper.c(-256)
                    } else {
                        val failure = FailedResult()
                        WorkLogger.get()
                        if (wrapper.a_6.isPeriodic()) {
                            wrapper.b()
                        } else {
                            wrapper.e(failure)
                        }
                    }
                    rescheduled.element = needsReschedule
                }
            }
        }
    }

}
