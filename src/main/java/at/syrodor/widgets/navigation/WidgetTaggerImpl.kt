/*
 * Forwards tagging data attached to widgets to several analytics trackers when a widget is
 * clicked, shown, loaded, swiped or refreshed, and also sends Welredor page views and Pulse
 * visibility events. Each public tag method switches to the main coroutine context from
 * ScopeContexts. It takes the per-tracker lists out of the TaggingDataModel and hands each list,
 * with the interaction type, to one helper per tracker. A helper keeps only the entries whose
 * event type or trigger equals that interaction and sends each of them, so one model can carry
 * events for several interactions at once. Trackers are called in the order Adjust, Braze,
 * Welredor, Piano, Pulse, Segment, leaving out those a method does not tag; besides the injected
 * trackers, the only shared field is gson, used by the Piano helper.
 */
package at.syrodor.widgets.navigation

import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.PulseTaggingDataModelEventType
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger
import at.syrodor.models_new.common.widget.NativeAdvertisementVisibilityEventType
import at.syrodor.tracking.adjust.ConsentState
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.whlog.WhLogger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.segment.analytics.kotlin.core.TrackEvent

import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import at.syrodor.whlog.safe

import unnamed.BrazeTaggingDataModel
import unnamed.BrazeTrackerProvider
import unnamed.NavigationHolder
import unnamed.WelredorPageViewEventModel
import unnamed.WelredorPageViewTracker
import unnamed.WelredorUserEventModel
import unnamed.PianoTaggingDataModel
import unnamed.PulseTaggingDataModel
import unnamed.ScopeContexts
import unnamed.SegmentTaggingDataModel
import unnamed.TaggingDataModel
import unnamed.TrackingEvent
import unnamed.VisibilityTrackingData

/**
 * All collaborators arrive through the constructor; welredorTracker is only passed on to the page
 * view call, while welredorTrackerEvents sends both page views and user events, each time together
 * with trackingHelper.
 */
class WidgetTaggerImpl constructor (
    val adjustTracker: WhAdjustImpl,
    val brazeTracker: WhBrazeImpl,
    val trackingHelper: DaParametersInjectorImpl,
    val welredorTracker: BrazeTrackerProvider,
    val welredorTrackerEvents: WhWelredorImpl,
    val pianoTracker: PianoTracker,
    val pulseTracker: PulseTracker,
    val segmentTracker: WhSegmentImpl,
    val dispatchers: ScopeContexts
) : NavigationHolder {

    /**
     * Sends the page view to Welredor on the main context and returns its page view tracker (which
     * the caller completes later), or null without an event.
     */
    override suspend fun tagAndGetWelredorPageViewEvent(
        welredorPageViewEvent: WelredorPageViewEventModel?
    ) : WelredorPageViewTracker? {
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            welredorPageViewEvent?.let {
                val properties = it.properties
                // The raw properties JSON reaches DmpParameters as a lambda returning its string
                // form, the same conversion the user events use.
                val dmpParameterMap = DmpParameters.fromRawJson { properties.toString() }

                // A missing title is sent as an empty string, while the url is passed on
                // unchanged.
                welredorTrackerEvents.trackPageViewEvent(
                    trackingHelper,
                    dmpParameterMap,
                    welredorTracker,
                    it.shouldEnrichWithClientData,
                    it.title.orEmpty(),
                    it.url
                )
            }
        }
    }

    override suspend fun tagClick(
        taggingData: TaggingDataModel?
    ) {
        // taggingData?.let passes each tracker's list even when that list is null; every helper
        // returns at once on a null list through its own safe call, so a null list sends nothing.
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            taggingData?.let {
                adjustTagEvents(it.adjust, AdjustTaggingDataModelEventType.CLICK)
                brazeTagEvents(it.braze, BrazeTaggingDataModelEventType.CLICK)
                welredorTagUserEvents(it.welredor?.userEvents, WelredorTaggingDataModelEventType.CLICK)
                pianoTagEvents(it.piano, PianoTaggingDataModelEventType.CLICK)
                pulseTagEvents(it.pulse, PulseTaggingDataModelEventType.CLICK)
                segmentTagEvents(it.segment, SegmentTaggingDataModelEventTrigger.CLICK)
            }
        }
    }

    override suspend fun tagImpression(
        taggingData: TaggingDataModel?
    ) {
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            // Unlike tagClick, each list is checked before its helper is called; the result is the
            // same, since the helpers also skip null lists.
            taggingData?.adjust?.let {
                adjustTagEvents(it, AdjustTaggingDataModelEventType.IMPRESSION)
            }
            taggingData?.braze?.let {
                brazeTagEvents(it, BrazeTaggingDataModelEventType.IMPRESSION)
            }
            taggingData?.welredor?.userEvents?.let {
                welredorTagUserEvents(it, WelredorTaggingDataModelEventType.IMPRESSION)
            }
            taggingData?.piano?.let {
                pianoTagEvents(it, PianoTaggingDataModelEventType.IMPRESSION)
            }
            taggingData?.pulse?.let {
                pulseTagEvents(it, PulseTaggingDataModelEventType.IMPRESSION)
            }
            taggingData?.segment?.let {
                segmentTagEvents(it, SegmentTaggingDataModelEventTrigger.IMPRESSION)
            }
        }
    }

    override suspend fun tagLoad(
        taggingData: TaggingDataModel?
    ) {
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            // Braze is not tagged on load or on swipe, so brazeTagEvents only ever receives CLICK
            // or IMPRESSION from this class.
            taggingData?.adjust?.let {
                adjustTagEvents(it, AdjustTaggingDataModelEventType.LOAD)
            }
            taggingData?.welredor?.userEvents?.let {
                welredorTagUserEvents(it, WelredorTaggingDataModelEventType.LOAD)
            }
            taggingData?.piano?.let {
                pianoTagEvents(it, PianoTaggingDataModelEventType.LOAD)
            }
            taggingData?.pulse?.let {
                pulseTagEvents(it, PulseTaggingDataModelEventType.LOAD)
            }
            taggingData?.segment?.let {
                segmentTagEvents(it, SegmentTaggingDataModelEventTrigger.LOAD)
            }
        }
    }

    // A pulled refresh of the feed: the tagging data has no refresh event type, so a Piano click
    // named after the member is sent in the feed's area "Home" (no constant names it).
    override suspend fun tagRefresh(
        taggingData: TaggingDataModel?
    ) {
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            // The taggingData argument is not read, so every refresh sends these same two
            // properties.
            pianoTracker.trackClick(listOf(WhPianoProperty("click", "Refresh"), WhPianoProperty("click_chapter1", "Home")))
        }
    }

    override suspend fun tagSwipe(
        taggingData: TaggingDataModel?
    ) {
        return withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
            taggingData?.adjust?.let {
                adjustTagEvents(it, AdjustTaggingDataModelEventType.SWIPE)
            }
            taggingData?.welredor?.userEvents?.let {
                welredorTagUserEvents(it, WelredorTaggingDataModelEventType.SWIPE)
            }
            taggingData?.piano?.let {
                pianoTagEvents(it, PianoTaggingDataModelEventType.SWIPE)
            }
            taggingData?.pulse?.let {
                pulseTagEvents(it, PulseTaggingDataModelEventType.SWIPE)
            }
            taggingData?.segment?.let {
                segmentTagEvents(it, SegmentTaggingDataModelEventTrigger.SWIPE)
            }
        }
    }

    override suspend fun tagVisibilityQuartileChanged(
        visibilityData: VisibilityTrackingData,
        visibilityQuartilePercentages: List<Int>?
    ) {
        // Only VISIBILITY events that carry a payload are sent; any other event type or a null
        // payload returns without switching context.
        if (visibilityData.eventType == NativeAdvertisementVisibilityEventType.VISIBILITY) {
            // The payload is reparsed into a Gson JsonObject and sent once per list element, so
            // the count depends only on the list's size: [25, 50] sends the same object twice,
            // while a null or empty list sends nothing.
            visibilityData.payload?.let { payload ->
                withContext(ScopeContexts.mainCoroutineContext(dispatchers)) {
                    // One pulse event per reached visibility quartile
                    visibilityQuartilePercentages?.forEach { _ ->
                        pulseTracker.send(JsonParser.parseString(payload.toString()).asJsonObject)
                    }
                }
            }
        }
    }

    /**
     * With LONG_OR_DOUBLE, whole JSON numbers become Long and others Double, e.g. {"position": 3}
     * yields 3L and {"ratio": 0.5} yields 0.5, instead of Gson's default of turning every number
     * into a Double.
     */
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /**
     * Each matching Adjust entry is sent only while adjustTracker reports ACCEPTED consent; under
     * any other consent state it is dropped without being logged.
     */
    fun adjustTagEvents(adjustTagEvents: List<TrackingEvent>?, eventType: AdjustTaggingDataModelEventType) {
        adjustTagEvents?.filter { it.eventType == eventType }?.forEach {
            val eventRevenue = it.revenue
            val eventCurrency = it.currency

            // Revenue is attached only when both revenue and currency are present; e.g. revenue
            // 1.5 with a null currency goes out as a plain event and is logged with null for both
            // values.
            if (eventRevenue != null && eventCurrency != null) {
                val eventToken = it.eventToken

                if (adjustTracker.consentState == ConsentState.ACCEPTED) {
                    val adjustEvent = AdjustEvent(eventToken)
                    adjustEvent.setRevenue(eventRevenue, eventCurrency)

                    // The event goes to the Adjust SDK first and is then recorded through
                    // adjustTracker with the same token, revenue and currency.
                    Adjust.trackEvent(adjustEvent)
                    adjustTracker.logEventWithRevenue(eventToken, eventRevenue, eventCurrency)
                }
            } else {
                val eventToken = it.eventToken

                if (adjustTracker.consentState == ConsentState.ACCEPTED) {
                    val adjustEvent = AdjustEvent(eventToken)

                    Adjust.trackEvent(adjustEvent)
                    adjustTracker.logEventWithRevenue(eventToken, null, null)
                }
            }
        }
    }

    /**
     * Card ids are looked up on brazeTracker; when no card is found, the safe call skips logging,
     * and each lookup and log runs inside its own whlog safe block.
     */
    fun brazeTagEvents(brazeTagEvents: List<BrazeTaggingDataModel>?, eventType: BrazeTaggingDataModelEventType) {
        brazeTagEvents?.filter { it.eventType == eventType }?.forEach {
            val cardId = it.cardId
            when (eventType) {
                BrazeTaggingDataModelEventType.IMPRESSION -> {
                    safe {
                        brazeTracker.findContentCardById(cardId)?.logImpression()
                    }
                }
                BrazeTaggingDataModelEventType.CLICK -> {
                    safe {
                        brazeTracker.findContentCardById(cardId)?.logClick()
                    }
                }
                // Dismissed and unknown entries are matched here but send nothing.
                BrazeTaggingDataModelEventType.DISMISSED, BrazeTaggingDataModelEventType.UNKNOWN -> Unit
            }
        }
    }

    suspend fun welredorTagUserEvents(welredorTagUserEvents: List<WelredorUserEventModel>?, eventType: WelredorTaggingDataModelEventType) {
        // Each matching entry becomes one user action event carrying its name, its properties
        // converted to DMP parameters and its own enrichment flag.
        welredorTagUserEvents?.filter { it.eventType == eventType }?.forEach {
            val properties = it.properties
            val dmpParameterMap = DmpParameters.fromRawJson { properties.toString() }
            val shouldEnrichWithClientData = it.shouldEnrichWithClientData
            val eventName = it.name
            welredorTrackerEvents.trackUserActionEvent(trackingHelper, dmpParameterMap, shouldEnrichWithClientData, eventName)
        }
    }

    fun pianoTagEvents(pianoTagEvents: List<PianoTaggingDataModel>?, eventType: PianoTaggingDataModelEventType) {
        pianoTagEvents?.filter { it.eventType == eventType }?.forEach {
            val eventName = it.eventName
            val eventProperties = it.eventProperties
            // Properties are read back from their JSON text into a map with gson; a parse failure
            // is logged, and the entry is still sent with a null map.
            val eventPropertiesMap: HashMap<String, Any>? = try {
                gson.fromJson<HashMap<String, Any>>(eventProperties.toString(), object : TypeToken<HashMap<String, Any>>() {}.type)
            } catch (e: Exception) {
                WhLogger.logException(e)
                null
            }
            val eventPropertiesMapPiano = WhPianoProperty.fromMap(eventPropertiesMap)
            // The page display, click and custom event calls are reached through WhPianoImpl, so
            // the injected PianoTracker must be that class or this cast throws.
            val pianoTracker = pianoTracker as WhPianoImpl

            // "page.display" and "click.action" map to Piano's dedicated page and click calls; any
            // other name is sent verbatim through sendEvent.
            when (eventName) {
                "page.display" -> {
                    pianoTracker.trackPageDisplay(eventPropertiesMapPiano)
                }
                "click.action" -> {
                    pianoTracker.trackClick(eventPropertiesMapPiano)
                }
                else -> {
                    pianoTracker.sendEvent(eventName, eventPropertiesMapPiano)
                }
            }
        }
    }

    fun pulseTagEvents(pulseTagEvents: List<PulseTaggingDataModel>?, eventType: PulseTaggingDataModelEventType) {
        pulseTagEvents?.filter { it.eventType == eventType }?.forEach {
            val eventPayload = it.eventPayload
            // Entries without a payload are skipped.
            eventPayload?.let { payload ->
                try {
                    // The payload's JSON text is reparsed into a Gson JsonObject; if it is not a
                    // JSON object or the send throws, the failure is logged together with the
                    // payload and the loop moves on to the next entry.
                    pulseTracker.send(JsonParser.parseString(payload.toString()).asJsonObject)
                } catch (e: Exception) {
                    WhLogger.logException(IllegalStateException("Conversion to gson JsonObject failed. JSONObject: $payload, exception: $e"))
                }
            }
        }
    }

    fun segmentTagEvents(segmentTagEvents: List<SegmentTaggingDataModel>?, segmentTrigger: SegmentTaggingDataModelEventTrigger) {
        segmentTagEvents?.filter { it.eventTrigger == segmentTrigger }?.forEach {
            try {
                val eventName = it.eventName
                // The version is wrapped as a JSON primitive so that it can be put into the
                // event's context object.
                val sharedProperties = JsonPrimitive(it.eventVersion)
                // A payload string that is not a JSON object throws here; the exception is logged,
                // and only that entry is skipped.
                val eventProperties = Json.decodeFromString<JsonObject>(it.eventPayloadString)
                // When analytics is null, nothing is sent and nothing is logged.
                segmentTracker.analytics?.process(
                    TrackEvent(event = eventName, properties = eventProperties)
                ) { event ->
                    // Adds the event version to the event context
                    event?.apply {
                        // The context is rebuilt from its existing entries before event_version is
                        // added; because it is put last, it replaces any event_version the context
                        // already held.
                        context = buildJsonObject {
                            context.forEach { (key, value) -> put(key, value) }
                            put("event_version", sharedProperties)
                        }
                    }
                }
            } catch (e: Exception) {
                WhLogger.logException(e)
            }
        }
    }
}
