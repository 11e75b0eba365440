/*
 * Turns one captured object and a fixed integer into a single-argument function. Every invoke call
 * switches on kind, casts captured and the argument to the types that branch expects, runs it, and
 * returns either Unit or the value that branch builds. Both constructor values are read-only, so
 * one instance always runs the same branch. It holds no state of its own; any effect lands on the
 * captured object or the argument. The branches cover event publishing and deduplication, SDK
 * configuration, HTTP client plugins and shutdown, canvas drawing, text input sessions, view model
 * actions and error logging.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import at.syrodor.chat.features.inbox.InboxViewModel
import at.syrodor.chat.features.inbox.InboxViewModel.Action.ScreenResume
import at.syrodor.chat.features.inbox.InboxViewModel.Action.TagScreen
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel.Action.StoragePermissionResult
import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorScreen
import at.syrodor.filter.um.FilterSearchStateViewType
import at.syrodor.models.aza.Picture
import at.syrodor.notifications.firebase.FirebaseTokenSync
import com.welredor.android.EventTrackerImpl
import com.welredor.android.common.model.RequestError
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.api.model.ClientInfo
import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.api.model.TrackEventResponse

/** One callback class for many small callbacks; [kind] selects which one runs on [captured]. */
class ActionDispatcher4(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind-17 callback, which holds the client as captured.
     */
    constructor(client: io.ktor.client.a, timeoutAttributes: TimeoutAttributes) : this(client, 17)

    /**
     * Each branch casts captured and arg without checks. An instance paired with the wrong
     * argument type fails with ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val captured = this.captured
        return when (kind) {
            0 -> {
                val clientInfo = captured as ClientInfo
                val extras = arg as MutableMap<String, Any?>
                // Puts the client info under the "client" key, replacing any earlier value, and
                // returns the same map instance.
                extras["client"] = clientInfo
                extras
            }
            1 -> {
                val publisher = captured as EventPublisher
                val pair = arg as Pair<*, *>
                val eventEntity = pair.component1() as EventEntity
                val trackBatchEventResponse = pair.component2() as TrackBatchEventResponse
                val eventId = eventEntity.id
                // Status stays "INVALID" unless one of the cases below changes it. A 2xx code
                // takes the status from the response body. A non-2xx code for which
                // HttpStatus.isClientError is false becomes "UNPUBLISHED". For example, 201 stores
                // the response's own status, 503 stores "UNPUBLISHED", and a client-error code
                // stores "INVALID".
                var status = "INVALID"
                val eventDao = publisher.eventDao
                when (val result = trackBatchEventResponse.b) {
                    is RequestSuccess -> {
                        val trackEventResponse = result.value as TrackEventResponse
                        val time = trackEventResponse.b
                        val code = trackBatchEventResponse.a
                        if (200 <= code && code < 300) {
                            status = trackEventResponse.a
                        } else if (!HttpStatus.isClientError(code)) {
                            status = "UNPUBLISHED"
                        }
                        // The time stored comes from the response, whichever status was chosen.
                        eventDao.updateStatus(eventId, status, time)
                    }
                    is RequestFailure -> {
                        val requestError = result.value as RequestError
                        LogUtils.logError(publisher.logger, EventErrorMessage(7, eventEntity, requestError))
                        // A failed request is logged and marked "INVALID" with the event's own
                        // time, because there is no response time to use.
                        eventDao.updateStatus(eventId, "INVALID", eventEntity.time)
                    }
                }
                Unit
            }
            2 -> {
                val seenIds = captured as LinkedHashSet<Long>
                val events = arg as List<EventEntity>
                // Filtering and recording happen under one lock on the set, so two concurrent
                // batches cannot both pass the same id.
                synchronized(seenIds) {
                    val newEvents = ArrayList<EventEntity>()
                    // Ids are recorded only after this pass, so duplicates inside one batch all
                    // pass. For example, ids [1, 1, 2] checked against {2} return both id-1 events
                    // and leave the set as {2, 1}.
                    for (event in events) {
                        if (!seenIds.contains(event.id)) {
                            newEvents.add(event)
                        }
                    }
                    val ids = ArrayList<Long>(events.size)
                    for (event in events) {
                        ids.add(event.id)
                    }
                    seenIds.addAll(ids)
                    newEvents
                }
            }
            3 -> {
                val configuration = captured as SdkConfiguration
                val list = arg as List<*>
                Pair(list, configuration)
            }
            4 -> {
                val repository = captured as EventRepository
                val id = arg as String
                val eventDao = repository.eventDao
                // Runs an EventQueryBlock for the id against the DAO's database. The DAO must be
                // an EventDaoImpl or the cast throws.
                androidx.room.util.a.b((eventDao as EventDaoImpl).database, false, true, EventQueryBlock(id, 24))
                Unit
            }
            5 -> EventTrackerImpl.m(captured as EventTrackerImpl, arg as Pair<*, *>)
            // Emits the configuration's e field into the captured subject.
            6 -> {
                (captured as io.reactivex.subjects.c<Any?>).onNext((arg as SdkConfiguration).e)
                Unit
            }
            7 -> {
                val filterAreaNavigatorScreen = captured as FilterAreaNavigatorScreen
                val filterSearchUseCase = filterAreaNavigatorScreen.filterSearchUseCase
                val baseUrl2 = filterAreaNavigatorScreen.baseUrl2
                val type = FilterSearchStateViewType.VIEW
                val areaId = filterAreaNavigatorScreen.selectedAreaId
                // With no selected area the fetch gets a count of 0. Otherwise it gets the number
                // of areas returned for that id.
                val areas = if (areaId != null) filterAreaNavigatorScreen.areasFor(areaId.toInt()) else null
                filterSearchUseCase.fetchData(baseUrl2, areas?.size ?: 0, true, type)
                Unit
            }
            8 -> {
                val tokenSync = captured as FirebaseTokenSync
                // The cached completable is swapped while holding the token sync object's monitor,
                // so it cannot interleave with other code synchronized on that object.
                synchronized(tokenSync) {
                    tokenSync.cachedCompletable = io.reactivex.internal.operators.completable.g.b
                }
                Unit
            }
            9 -> {
                val storage = captured as SessionStorage
                SessionData(storage.handler.generate(null), null, null)
            }
            10 -> {
                val arrayBackedList = captured as ArrayBackedList<*>
                val elements = arrayBackedList.elements
                val size = arrayBackedList.size
                // Actions run in index order over the first size slots only. Array slots past size
                // are never read.
                for (index in 0 until size) {
                    (elements[index] as DisposeAction).run()
                }
                Unit
            }
            11 -> {
                val fontLoader = captured as FontLoader
                val request = arg as FontRequest
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // Resolves a copy of the request with its first field set to null and the weight,
                // style, synthesis and cache key unchanged, then returns the resolved value.
                fontLoader.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
            }
            12 -> {
                val channel = captured as kotlinx.coroutines.channels.a<Unit>
                // compareAndSet lets only the call that flips the shared flag from false to true
                // send Unit. While the flag stays true, later calls send nothing.
                if (SignalState.pending.compareAndSet(false, true)) {
                    channel.i(Unit)
                }
                Unit
            }
            13 -> {
                val layer = captured as DrawLayer
                val scope = arg as DrawingScope
                val path = layer.path
                // The clip applies only when drawing is enabled, the layer is visible and a path
                // exists. Every other case draws the content without a clip.
                if (layer.shouldDraw && layer.visible && path != null) {
                    val drawContext = scope.drawContext
                    val previousSize = drawContext.size
                    // The canvas is saved before clipping and restored in finally, so the clip and
                    // the previous size are undone even if drawContent throws.
                    drawContext.canvas.save()
                    try {
                        ((drawContext.transform as DrawingTransform).drawContext as DrawingContext).canvas.clipPath(path)
                        layer.drawContent(scope)
                    } finally {
                        CanvasStateHelper.restore(drawContext, previousSize)
                    }
                } else {
                    layer.drawContent(scope)
                }
                Unit
            }
            14 -> {
                val drawer = captured as LayerDrawer
                val scope = arg as DrawingScope
                val canvas = scope.drawContext.canvas
                val onDraw = drawer.onDraw
                if (onDraw != null) {
                    onDraw.invoke(canvas, scope.drawContext.layer as DrawLayer)
                }
                Unit
            }
            15 -> {
                val callbackDispatcher = captured as CallbackDispatcher
                val callbackHolder5 = arg as CallbackHolder5
                // The dispatcher's state is updated before onUpdate runs, so the listener sees the
                // new state.
                callbackDispatcher.update(callbackHolder5)
                val onUpdate = callbackDispatcher.onUpdate
                if (onUpdate != null) {
                    onUpdate.invoke(callbackHolder5)
                }
                Unit
            }
            16 -> {
                val plugin = captured as ClientPlugin
                val client = arg as io.ktor.client.a
                val registry = client.h.a(PluginKeys.registryKey, RegistryFactory(10)) as PluginRegistry
                // The LinkedHashMap must already hold an entry for plugin.key; a missing one
                // throws NullPointerException through !!.
                val config = (client.j.c as LinkedHashMap<*, *>)[plugin.key]!!
                val instance = plugin.prepare(config as (Any?) -> Unit)
                // The prepared instance is installed on the client first, then put in the registry
                // under the plugin key.
                plugin.install(instance, client)
                registry.put(plugin.key, instance)
                Unit
            }
            17 -> {
                val client = captured as io.ktor.client.a
                // Only a completion with a throwable sends the shutdown signal.
                if ((arg as Throwable?) != null) {
                    client.i.v(ClientSignals.shutdown)
                }
                Unit
            }
            18 -> {
                val noRetryErrorHandler = captured as NoRetryErrorHandler
                val cause = arg as Throwable?
                val logger = EngineLogging.logger
                // A failed engine job cancels the handler with a cancellation exception that wraps
                // the original cause. A normal completion calls complete instead.
                if (cause != null) {
                    if (LogLevels.isTraceEnabled(logger)) {
                        logger.trace("Cancelling request because engine Job failed with error", cause)
                    }
                    noRetryErrorHandler.cancel(BitmapTransformUtils.cancellationException("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    noRetryErrorHandler.complete()
                }
                Unit
            }
            19 -> {
                (captured as ClosableHandle).dispose()
                Unit
            }
            20 -> {
                (captured as LoggingSupervisorJob).n(null)
                Unit
            }
            21 -> {
                val source = captured as OffsetSource
                val scaleTarget = arg as ScaleTarget
                // One packed long carries both offsets as raw float bits, X in the high 32 bits
                // and Y in the low 32. For example, high bits of 10f and low bits of 20f give an
                // offset of (10, 20).
                scaleTarget.setOffsetX(Float.fromBits((source.packedOffset() shr 32).toInt()))
                scaleTarget.setOffsetY(Float.fromBits((source.packedOffset() and 0xffffffffL).toInt()))
                scaleTarget.setScaleX(1.05f)
                scaleTarget.setScaleY(1.05f)
                Unit
            }
            22 -> {
                val picture = captured as Picture
                val bitmap = arg as Bitmap
                BitmapTransformUtils.transform(picture, bitmap, true)
            }
            23 -> {
                val inboxViewModel = captured as InboxViewModel
                // TagScreen is dispatched before ScreenResume, and the branch returns
                // ResumeEffectResult(0).
                inboxViewModel.dispatch(TagScreen)
                inboxViewModel.dispatch(ScreenResume)
                ResumeEffectResult(0)
            }
            24 -> {
                val componentState = captured as ComponentState?
                val receiver = arg as PropertyReceiver
                if (componentState != null) {
                    ComponentHelper.bind(receiver, componentState)
                }
                Unit
            }
            25 -> {
                val selectionHolder = captured as SelectionHolder
                val inputSession = arg as InputSession
                // The session's connection is closed and cleared before the session leaves the
                // list.
                val connection = inputSession.connection
                if (connection != null) {
                    connection.closeConnection()
                    inputSession.connection = null
                }
                val sessions = selectionHolder.sessions
                val elements = sessions.elements
                val size = sessions.size
                var index = 0
                // Linear search for the first element equal to the session. The index ends at -1
                // when nothing matches, and then nothing is removed.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (elements[index] == inputSession) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // onEmpty fires whenever the list is empty afterwards, including when it was
                // already empty. For example, removing a from [a, b] leaves [b] with no call, and
                // removing b then leaves [] and calls onEmpty.
                if (sessions.size == 0) {
                    selectionHolder.onEmpty.invoke()
                }
                Unit
            }
            26 -> captured as WebView
            27 -> {
                val integrationWebViewViewModel = captured as IntegrationWebViewViewModel
                val granted = arg as Boolean
                integrationWebViewViewModel.dispatch(StoragePermissionResult(granted))
                Unit
            }
            28 -> {
                val welredorEventContext = captured as WelredorEventContext
                val error = arg as Throwable
                val logger = welredorEventContext.sessionInfo
                // Logs with tag "Welredor" at level 6, then reports the same error to the clock
                // under "IpIdentityCollector".
                val message = IdentityErrorMessage(29)
                (logger as WelredorLogger).log("Welredor", 6, message, error)
                welredorEventContext.clock.report("IpIdentityCollector", error)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here, with captured cast to the data-storage
                // holder and arg to a Context.
                val dataStorage = captured as com.google.firebase.datastorage.a
                val context = arg as Context
                com.uber.rxdogtag.r.M(
                    androidx.datastore.preferences.a.a(context, dataStorage.a, androidx.datastore.preferences.a.a)
                )
            }
        }
    }
}
