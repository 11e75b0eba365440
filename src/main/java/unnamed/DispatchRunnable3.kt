/*
 * Packs up to four captured values and an integer task code into one zero-argument callable, so
 * many unrelated deferred actions share a single class. Each constructor writes its arguments into
 * the slots first, second, secondary and fourth and fixes taskId. invoke then switches on taskId,
 * casts the slots back to the types that branch expects and runs that branch. The branches cover
 * event logging and dispatch, camera pipe and component creation, search loading and screen
 * navigation, composition re-entry, animation targets, picker configuration, foreground promotion
 * of work and request log text. All slots are vals, so a given callable always runs the same
 * branch with the same captured references.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.view.ViewGroup
import androidx.compose.material3.SheetValue
import androidx.work.impl.foreground.SystemForegroundService
import at.syrodor.designsystem.pickers.MonthYearPickerState.SelectionMode
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.search_list_new.SearchHostViewModel
import com.braze.support.BrazeLogger
import com.welredor.android.EventProperties
import com.welredor.android.EventType
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.model.Event
import com.welredor.android.event.api.model.ClientInfo
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Every slot is typed Any?, so correctness rests on each constructor and its invoke branch
 * agreeing on which slot holds what. A slot of the wrong type fails with a cast exception only
 * when invoke runs, not at construction.
 */
class DispatchRunnable3 : () -> Any? {
    /**
     * Selects the invoke branch. Codes 0 to 22 each have their own branch, and any other value
     * falls to the final else.
     */
    @JvmField
    val taskId: Int
    /**
     * Generic payload slot whose meaning depends on taskId: for example, the session id for code 7
     * or the search term for code 4.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val fourth: Any?

    constructor(eventSink: EventSink?, events: List<*>?, mapper: EventMapper?, sessionId: String?) {
        // Code 7 layout: sink in second, events in secondary and session id in first, matching the
        // reads in branch 7.
        this.taskId = 7
        this.second = eventSink
        this.secondary = events
        this.fourth = mapper
        this.first = sessionId
    }

    constructor(viewModel: SearchHostViewModel?, term: String?, detail: String?, loader: ResultSource?) {
        // Code 4 layout: view model in secondary, term in first, detail in second and loader in
        // fourth.
        this.taskId = 4
        this.secondary = viewModel
        this.first = term
        this.second = detail
        this.fourth = loader
    }

    /**
     * General form that fills the slots in parameter order, so callers must pass values in the
     * order the chosen branch reads them.
     */
    constructor(first: Any?, second: Any?, secondary: Any?, fourth: Any?, taskId: Int) {
        this.taskId = taskId
        this.first = first
        this.second = second
        this.secondary = secondary
        this.fourth = fourth
    }

    // The third argument is not stored.
    constructor(first: Any?, second: Any?, ignored: Any?, secondary: Any?, fourth: Any?, taskId: Int) {
        // Apart from the skipped argument, this behaves the same as the five-slot general form.
        this.taskId = taskId
        this.first = first
        this.second = second
        this.secondary = secondary
        this.fourth = fourth
    }

    /**
     * The position of the String? parameter separates this overload from the next one, which takes
     * the String as its second argument.
     */
    constructor(second: Any?, secondary: Any?, first: String?, fourth: Any?, taskId: Int) {
        this.taskId = taskId
        this.second = second
        this.secondary = secondary
        this.first = first
        this.fourth = fourth
    }

    /**
     * Same slots as the overload above, with the String bound to first from the second position.
     */
    constructor(second: Any?, first: String?, secondary: Any?, fourth: Any?, taskId: Int) {
        this.taskId = taskId
        this.second = second
        this.first = first
        this.secondary = secondary
        this.fourth = fourth
    }

    constructor(cid: String?, braze: BrazeInstance?, action: String?, actionTarget: String?) {
        // Code 0 layout: content id in first and instance in fourth. Branch 0 casts fourth without
        // a null check, so a null instance throws when the callable runs.
        this.taskId = 0
        this.first = cid
        this.fourth = braze
        this.second = action
        this.secondary = actionTarget
    }

    constructor(
        braze: BrazeInstance?,
        eventName: String?,
        properties: BrazeEventProperties?,
        originalProperties: BrazeEventProperties?
    ) {
        // Code 1 keeps both the properties to send (second) and the caller's original properties
        // (secondary). The original properties only feed the verbose log messages.
        this.taskId = 1
        this.fourth = braze
        this.first = eventName
        this.second = properties
        this.secondary = originalProperties
    }

    /**
     * Returns the branch's product: created objects for codes 2, 3, 4, 5, 12, 17, 20, 21, 22 and
     * the else case, null for code 19, and Unit for all the rest.
     */
    override fun invoke(): Any? {
        when (taskId) {
            // Requires three non-blank strings, checked in the order cid, action, actionTarget.
            // Only the first failing one is logged, at warning level, and nothing is sent.
            0 -> {
                val cid = first as String?
                val braze = fourth as BrazeInstance
                val action = second as String?
                val actionTarget = secondary as String?
                if (!cid.isNullOrBlank()) {
                    if (!action.isNullOrBlank()) {
                        if (!actionTarget.isNullOrBlank()) {
                            val eventCode = bo.app.sd.j
                            val payload = JSONObject()
                            // The payload holds cid and action under the keys cid and a, while
                            // actionTarget is passed to the event constructor separately.
                            payload.put("cid", cid)
                            payload.put("a", action)
                            val eventType: bo.app.d9 = bo.app.e9.b
                            val event = bo.app.sd(payload, actionTarget)
                            // The dispatch route is read from the shared
                            // BrazeInstance.dispatchMode at run time, so changing that mode also
                            // affects callables that were built earlier but have not run yet.
                            if (BrazeInstance.dispatchMode.shouldDispatchViaContext()) {
                                AdvertDetailLog.forContext(braze.applicationContext).publish(event)
                            } else {
                                (braze.dependencyProvider() as bo.app.cj).u.a(event)
                            }
                        } else {
                            LogUtil.logForObject(braze, BrazeLogger.Priority.W, null, false, StaticLogMessage(28))
                        }
                    } else {
                        LogUtil.logForObject(braze, BrazeLogger.Priority.W, null, false, StaticLogMessage(29))
                    }
                } else {
                    LogUtil.logForObject(braze, BrazeLogger.Priority.W, null, false, BrazeLogMessage(0))
                }

                return Unit
            }

            // Passes through a chain of checks before publishing. A blank name, a name found in
            // validator.g(), serialized properties over the size limit, or a null result from
            // e2.g.a each end the branch without publishing.
            1 -> {
                val braze = fourth as BrazeInstance
                val eventName = first as String?
                val properties = second as BrazeEventProperties?
                val originalProperties = secondary as BrazeEventProperties?
                val verbose = BrazeLogger.Priority.V
                LogUtil.logForObject(braze, verbose, null, false, EventLogMessage(eventName, originalProperties, 0))
                // EventRefLogMessage receives this reference rather than the string. The reference
                // holds the raw name on the early-exit paths and the normalized name once
                // normalization has run.
                val eventNameRef = Ref.ObjectRef<String?>()
                eventNameRef.element = eventName
                val validator = (braze.dependencyProvider() as bo.app.cj).k
                val sanitizer = FieldValidator
                var isEphemeralEvent = false
                val warning: BrazeLogger.Priority
                if (!eventName.isNullOrBlank()) {
                    // A name contained in the set from validator.g() is not published. It is
                    // reported with a warning through FieldValidator and then again through the
                    // instance.
                    if (!validator.g().contains(eventName)) {
                        // Properties larger than 50 KiB are rejected
                        if (properties != null) {
                            val json = properties.jsonObject.toString()
                            // The test is strictly greater, so properties that serialize to
                            // exactly 51200 bytes still pass. The check is skipped entirely when
                            // properties is null.
                            if (TextUtil.byteLength(json) > 51200L) {
                                LogUtil.logForObject(
                                    braze,
                                    BrazeLogger.Priority.W,
                                    null,
                                    false,
                                    EventRefLogMessage(eventNameRef, 1)
                                )
                                return Unit
                            }
                        }

                        // Normalization runs only after the size check passes, and the normalized
                        // name replaces the raw one in the ref.
                        val normalizedName = FieldValidator.normalize(eventNameRef.element as String)
                        eventNameRef.element = normalizedName
                        // A null event here ends the branch without any warning.
                        val event = bo.app.e2.g.a(normalizedName, properties) ?: return Unit

                        LogUtil.logForObject(braze, verbose, null, false, EventLogMessage(eventName, originalProperties, 1))

                        val eventKey = eventNameRef.element as String
                        // With ephemeral events disabled, isEphemeralEvent stays false and the
                        // event always goes through u.a(event) below.
                        if (braze.configurationProvider().isEphemeralEventsEnabled) {
                            LogUtil.logForObject(braze, verbose, null, false, BrazeLogMessage(4))
                            val ephemeralEventKeys = braze.configurationProvider().ephemeralEventKeys
                            // The lookup uses the normalized key, not the caller's raw name.
                            isEphemeralEvent = ephemeralEventKeys.contains(eventKey)
                            LogUtil.logForObject(
                                braze,
                                verbose,
                                null,
                                false,
                                EphemeralKeyLogMessage(eventKey, 0, ephemeralEventKeys, isEphemeralEvent)
                            )
                        }

                        // Ephemeral events skip u.a(event) and take their success flag from k.K()
                        // instead. Either way, the same boolean decides whether the follow-up
                        // below runs.
                        val isPublishSuccessful =
                            if (isEphemeralEvent)
                                (braze.dependencyProvider() as bo.app.cj)
                                    .k
                                    .K()
                            else
                                (braze.dependencyProvider() as bo.app.cj)
                                    .u
                                    .a(
                                        event
                                    )

                        // On success, an f5 built from the normalized name, the properties and the
                        // event is passed to C.h. On failure, only a verbose message is logged.
                        if (isPublishSuccessful) {
                            (braze.dependencyProvider() as bo.app.cj).C.h(
                                bo.app.f5(eventNameRef.element as String, properties, event)
                            )
                            return Unit
                        }
                        LogUtil.logForObject(braze, verbose, null, false, EventRefLogMessage(eventNameRef, 2))
                        return Unit
                    }
                    // Both rejection paths log their own FieldValidator-tagged message and then
                    // share the final instance-level warning.
                    warning = BrazeLogger.Priority.W
                    LogUtil.logForObject(sanitizer, warning, null, false, StringLogMessage(eventName, 20))
                } else {
                    warning = BrazeLogger.Priority.W
                    LogUtil.logForObject(sanitizer, warning, null, false, PlainLogMessage(15))
                }
                LogUtil.logForObject(braze, warning, null, false, EventRefLogMessage(eventNameRef, 0))
                return Unit
            }

            // Builds the camera app component from the context, threads, config holder and three
            // pieces of factory state. Reading pipe forces its Lazy, so the pipe is created here
            // at the latest if nothing has read it before.
            2 -> {
                val context = first as Context
                val cameraThreads = second as CameraThreads
                val factoryState = secondary as CameraFactoryState
                val configHolder = fourth as ConfigHolder
                // Trace sections nest per thread, so this begin is paired with the endSection just
                // before the return.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val start = SystemClock.elapsedRealtimeNanos()
                val pipe = (factoryState.pipe as Lazy<*>).value as PipeInstance
                val availability = factoryState.availability as CameraAvailability
                val coordinator = factoryState.coordinator as CameraCoordinator
                val componentConfig = CameraComponentConfig(
                    context,
                    cameraThreads,
                    pipe,
                    configHolder,
                    availability,
                    coordinator
                )
                val graph = CameraAppComponent(componentConfig)

                if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                    // Converts nanoseconds to milliseconds: 2,500,000 ns elapsed gives 2.5, which
                    // formats as 2.500 ms. The timing is computed only when tag CXCP is loggable
                    // at level 3.
                    val elapsedMs = (SystemClock.elapsedRealtimeNanos() - start) / 1E06
                    String.format(
                        null as Locale?, "%.3f ms", *arrayOf<Any>(
                            elapsedMs
                        )
                    )
                }

                Trace.endSection()
                return graph
            }

            3 -> {
                val pipeSetup = first as CameraPipeSetup
                val context = second as Context
                val cameraThreads = secondary as CameraThreads
                val cameraFilter = fourth as CameraFilter
                // The finally closes the trace section whether pipe creation returns or throws.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val start = SystemClock.elapsedRealtimeNanos()
                    val applicationContext = ContextUtil.applicationContextOf(context)
                    val executor: Executor = cameraThreads.cameraExecutor
                    val guard = androidx.camera.core.impl.utils.executor.b(executor)
                    val threadConfig = PipeThreadConfig(guard, 119)
                    val config = pipeSetup.config
                    // Options and callbacks come from the setup's stored config, cast to the types
                    // PipeSettings needs; the camera filter comes from this callable's fourth
                    // slot.
                    val settings = PipeSettings(
                        config.primary as PipeOptions,
                        config.secondary as PipeCallbacks,
                        cameraFilter
                    )
                    val pipe = PipeFactory.create(PipeConfig(applicationContext, threadConfig, settings))
                    if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                        val elapsedMs = (SystemClock.elapsedRealtimeNanos() - start) / 1E06
                        String.format(
                            null as Locale?, "%.3f ms", *arrayOf<Any>(
                                elapsedMs
                            )
                        )
                    }
                    return pipe
                } finally {
                    Trace.endSection()
                }
            }

            // Passes a SearchTermLoader over the view model's repository together with the
            // supplied loader to ListFactory.listOfItems and returns its result.
            4 -> {
                val viewModel = secondary as SearchHostViewModel
                val term = first as String?
                val detail = second as String?
                val loader = fourth as ResultSource
                return ListFactory.listOfItems(
                    SearchTermLoader(viewModel.searchRepository, term, detail),
                    loader
                )
            }

            // Like code 4, but the first loader targets the entity held in entityState, filtered
            // by query. Here the view model sits in second rather than secondary.
            5 -> {
                val viewModel = second as SearchHostViewModel
                val entityState = secondary as SearchEntityState
                val query = first as String?
                val loader = fourth as ResultSource
                return ListFactory.listOfItems(
                    SearchEntityLoader(viewModel.searchRepository, entityState.entity, query),
                    loader
                )
            }

            // Asks transitionInfo.f.i for a transition on the container and target and stores the
            // answer in q. A null answer sets r instead of registering a cleanup.
            6 -> {
                val transitionInfo = first as androidx.fragment.app.h
                val container = second as ViewGroup?
                val transitionTarget = secondary
                val cleanupRef = fourth as Ref.ObjectRef<Any?>
                androidx.fragment.app.c0.M(2)
                val transition = transitionInfo.f.i(container, transitionTarget)
                transitionInfo.q = transition
                if (transition == null) {
                    androidx.fragment.app.c0.M(2)
                    transitionInfo.r = true
                } else {
                    // The caller sees the cleanup through cleanupRef only when a transition was
                    // produced; otherwise element keeps its previous value.
                    cleanupRef.element = TransitionCleanup(transitionInfo, transitionTarget, container)
                    if (androidx.fragment.app.c0.M(2)) {
                        val firstOperation: androidx.fragment.app.j0? = transitionInfo.d
                        val lastOperation: androidx.fragment.app.j0? = transitionInfo.e
                        Objects.toString(firstOperation)
                        Objects.toString(lastOperation)
                    }
                }
                return Unit
            }

            // Converts every stored event into an Event stamped with the same session id and sends
            // them as one batch. An empty list still leads to one trackEvents call with an empty
            // payload.
            7 -> {
                val eventSink = second as EventSink
                val storedEvents = secondary as List<StoredEvent>
                val session = first as String?

                val eventsHistoryPayload = ArrayList<Event>(storedEvents.size)
                storedEvents.forEach {
                    // Only the time is transformed, through DateAdapter.toDateString; name,
                    // properties and viewId are passed along as they are.
                    val event = Event(
                        it.name,
                        it.properties,
                        DateAdapter.toDateString(it.time),
                        session,
                        it.viewId
                    )
                    eventsHistoryPayload.add(event)
                }

                eventSink.trackEvents(eventsHistoryPayload)
                return Unit
            }

            // Client info and view id are read when the callable runs, not when it was built. They
            // are handed, with the SERVER_SIDE type, to a ServerSideTrackTask launched in scope
            // through runGuarded.
            8 -> {
                val scope = second as ServerSideEventScope
                val eventName = first as String
                val properties = secondary as EventProperties?
                val contextProvider = fourth as ClientContextProvider
                val info: ClientInfo = contextProvider.clientInfo()
                val viewId = contextProvider.viewId
                val type = EventType.SERVER_SIDE
                CoroutineLauncher.runGuarded(
                    scope,
                    ServerSideTrackTask(scope, eventName, properties, info, viewId, type)
                )
                return Unit
            }

            // Runs composable content under a different invalidation scope and parent context,
            // with the writer disabled and group indices and pending nodes cleared, then restores
            // every field it changed.
            9 -> {
                val runner = first as CompositionRunner
                val scope = second as InvalidationScope
                val parentContext = secondary as ParentContext
                val contentCall = fourth as ContentCall
                val writerState = runner.writerState
                val previousScope = writerState.scope
                // The three nested try blocks restore in reverse order of change: first enabled,
                // then context, indices and pending nodes, then scope. These are restored even if
                // invokeContent throws.
                try {
                    writerState.scope = scope
                    val previousContext = runner.context
                    val previousGroupIndices = runner.groupIndices
                    val previousPendingNodes = runner.pendingNodes
                    // Clearing these fields starts the content without the runner's current group
                    // indices and pending nodes. The saved values are put back in the matching
                    // finally.
                    runner.groupIndices = null
                    runner.pendingNodes = null
                    try {
                        runner.context = parentContext
                        val previousEnabled = writerState.enabled
                        try {
                            writerState.enabled = false
                            runner.invokeContent(contentCall.content, contentCall.parameter, contentCall.locals, true)
                        } finally {
                            writerState.enabled = previousEnabled
                        }
                    } finally {
                        runner.context = previousContext
                        runner.groupIndices = previousGroupIndices
                        runner.pendingNodes = previousPendingNodes
                    }
                } finally {
                    writerState.scope = previousScope
                }
                return Unit
            }

            // Launches a ScopedCallTask with the name, count, date and tag 15 in scope. Null name,
            // count or date values are passed on as null.
            10 -> {
                val scope = second as EngagementScope
                val name = first as String?
                val count = secondary as Int?
                val date = fourth as Date?
                CoroutineLauncher.runGuarded(scope, ScopedCallTask(scope, name, count, date, 15))
                return Unit
            }

            // Restarts the animation only when either target differs from the stored one. Equal
            // targets leave the current animation and all flags untouched.
            11 -> {
                val newX = this.first as Float
                val animatedFloat = second as AnimatedTarget
                val newY = secondary as Float
                val animationOwner = fourth as AnimationOwner

                if (!newX.equals(animatedFloat.targetX) || !newY.equals(animatedFloat.targetY)) {
                    animatedFloat.targetX = newX
                    animatedFloat.targetY = newY
                    val easing: EasingCurve = AnimationDefaults.defaultEasing
                    // The new TargetAnimation uses the default easing. The flags set after it mark
                    // the animation as running, not completed and dirty.
                    animatedFloat.animation = TargetAnimation(
                        animationOwner,
                        easing,
                        newX,
                        newY,
                        null
                    )
                    animatedFloat.state.isRunning.value = true
                    animatedFloat.isCompleted = false
                    animatedFloat.isDirty = true
                }
                return Unit
            }

            // Pure construction with no checks: packs mode, starting month, year range and header
            // formatter into a MonthYearPickerConfig.
            12 -> {
                val mode = this.first as SelectionMode
                val initialYearMonth = second as YearMonth
                val yearRange = secondary as kotlin.ranges.h
                val monthHeaderFormatter = fourth as MonthFormatter
                return MonthYearPickerConfig(mode, initialYearMonth, yearRange, monthHeaderFormatter)
            }

            // Launches an InternalCallTask on the tracker with tag 16, the name and the
            // properties, in the given scope.
            13 -> {
                val scope = second as EventTrackingScope
                val tracker = secondary as com.welredor.android.internal.a
                val eventName = first as String?
                val properties = fourth as EventProperties?
                CoroutineLauncher.runGuarded(scope, InternalCallTask(tracker, 16, eventName, properties))
                return Unit
            }

            // Writes current, then options, then answers, each as a separate value write.
            14 -> {
                val selectionState = this.first as ListSelectionState
                val currentOption = second as SelectionOption
                val options = secondary as List<*>
                val answers = fourth as List<*>

                selectionState.current.value = currentOption
                selectionState.options.value = options
                selectionState.answers.value = answers

                return Unit
            }

            // Pushes a LegacySearchListScreen built on the controller. The search data is always
            // put in the bundle; the common suggestion data is added only when it is not null.
            15 -> {
                val context: ScreenStackController = first as ScreenStackController
                val type: BackStackStrategy = second as BackStackStrategy
                val searchListData: SearchListData = secondary as SearchListData
                val commonSearchSuggestionData: CommonSearchSuggestionData? = fourth as CommonSearchSuggestionData?

                val screen: BaseScreen = LegacySearchListScreen(context)

                val bundle = Bundle()
                bundle.putParcelable("SEARCHLIST_DATA", searchListData)
                if (commonSearchSuggestionData != null) {
                    bundle.putParcelable("BUNDLE_COMMON_SEARCH_SUGGESTION_DATA", commonSearchSuggestionData)
                }

                screen.applyArguments(bundle)
                context.pushScreen(screen, type)
                return Unit
            }

            // Unlike code 15, the jobs suggestion key is written even when its value is null, and
            // a null strategy falls back to BackStackStrategy.PUT.
            16 -> {
                val context: ScreenStackController = first as ScreenStackController
                val type: BackStackStrategy? = second as BackStackStrategy?
                val searchListData: SearchListData = secondary as SearchListData
                val jobsSearchSuggestionData: JobsSearchSuggestionData? = fourth as JobsSearchSuggestionData?

                val b = Bundle().apply {
                    putParcelable("SEARCHLIST_DATA", searchListData)
                    putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", jobsSearchSuggestionData)
                }

                val jobsSearch: BaseScreen = JobsLegacySearchListScreen(context)
                jobsSearch.applyArguments(b)
                context.pushScreen(jobsSearch, type ?: BackStackStrategy.PUT)
                return Unit
            }

            17 -> {
                return androidx.compose.material3.u(
                    this.first as Set<*>,
                    this.second as Function0<Any?>,
                    this.secondary as SheetValue,
                    this.fourth as Function1<SheetValue, Boolean>
                )
            }

            // Mirrors code 13 with a different tracker type and tag 14.
            18 -> {
                val tracker = second as ScopedEventTracker
                val internalTracker = secondary as com.welredor.android.internal.i
                val eventName = first as String?
                val properties = fourth as EventProperties?
                CoroutineLauncher.runGuarded(tracker, IndexedCallTask(internalTracker, 14, eventName, properties))
                return Unit
            }

            // Promotes a work item to the foreground. Its spec must exist and be unfinished;
            // otherwise an illegal state is reported and nothing else happens.
            19 -> {
                val updater = first as ForegroundInfoUpdater
                val workId = second as UUID
                val notificationInfo = secondary as ForegroundNotificationInfo
                val context = fourth as Context
                val id = workId.toString()
                val workRecord = updater.workSpecStore.findSpec(id)
                if (workRecord != null && !workRecord.state.isFinished()) {
                    val processor = updater.processor
                    // Under the processor lock, a worker still in pendingWorkers is moved to
                    // foregroundWorkers and the foreground service is started for it. A worker
                    // missing from pendingWorkers is left alone, but the notify intent below is
                    // still sent.
                    synchronized(processor.lock) {
                        WorkLogger.get()
                        val worker = processor.pendingWorkers.remove(id) as androidx.work.impl.d?
                        if (worker != null) {
                            // The wake lock is created and acquired only when none is held, so
                            // later moves reuse the existing lock.
                            if (processor.wakeLock == null) {
                                val wakeLock = WakeLockFactory.newWakeLock(processor.context)
                                processor.wakeLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers.put(id, worker)
                            val startIntent = ForegroundServiceIntents.startForegroundIntent(
                                processor.context,
                                WorkSpecs.generationalIdOf(worker.a),
                                notificationInfo
                            )
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    // The notify intent carries the notification, its id and service type, plus
                    // the spec id and generation taken from the stored record.
                    val generationId = WorkSpecs.generationalIdOf(workRecord)
                    val requestMarker = ForegroundServiceIntents.requestMarker
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.action = "ACTION_NOTIFY"
                    intent.putExtra("KEY_NOTIFICATION_ID", notificationInfo.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notificationInfo.serviceType)
                    intent.putExtra("KEY_NOTIFICATION", notificationInfo.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationId.generation)
                    context.startService(intent)
                } else {
                    ErrorReporter.reportIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // Every path through this branch returns null.
                return null
            }

            // Builds the multi-line request description. The requestId Lazy is evaluated here, and
            // trimMargin strips each line up to its | margin.
            20 -> {
                val requestId = first as Lazy<*>
                val url = second as RequestUrl
                val headers = secondary as Map<*, *>
                val json = fourth as JSONObject?
                return bo.app.x0.a(
                    StringBuilder("\n                |Making request with id => \"")
                        .append(requestId.value as String).append("\"\n                |to url: ").append(url)
                        .append("\n                \n                |with headers:\n                ")
                        .append(HeaderFormatter.format(headers)).append("\n                |\n                |"),
                    "and JSON :\n" + Base64KeyValueSerializer.toJsonString(json),
                    "\n                "
                ).trimMargin()
            }

            // Codes 21 and 22 both call g3.a; the static types of the casts decide which overload
            // runs.
            21 -> {
                return bo.app.g3.a(
                    this.first as bo.app.g3,
                    this.second as List<*>,
                    this.secondary as bo.app.ti,
                    this.fourth as List<*>
                )
            }

            22 -> {
                return bo.app.g3.a(
                    this.first as bo.app.g3,
                    this.second as JSONObject?,
                    this.secondary as Long?,
                    this.fourth as List<*>
                )
            }

            else -> {
                // Any taskId outside 0 to 22 ends up here, so a callable built with an unlisted
                // code runs this call.
                return bo.app.l7.a(
                    first as String?,
                    second as String?,
                    secondary as String?,
                    fourth as bo.app.l7
                )
            }
        }
    }
}
