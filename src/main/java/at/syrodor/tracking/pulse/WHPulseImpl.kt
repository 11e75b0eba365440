/*
 * Turns app actions into Pulse tracking events built as Gson JsonObjects and hands each to
 * PulseTracker. Most ad-related methods take their payload from the CLASSIFIEDAD event inside
 * PulseData via toClassifiedAdJson, and they return without tracking when that event or the data
 * is missing. Events are wrapped by buildEvent into an object with "@type", "name" and "object"
 * fields. Every event then passes through track, which sends it to the tracker first and then logs
 * it, with an optional on-screen debug toast. initialize enables tracking, registers the messaging
 * trackers and links login events to user identification.
 */
package at.syrodor.tracking.pulse

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import at.syrodor.feed.widgets.PulseMetaData
import at.syrodor.tracking.pulse.constants.EventName
import at.syrodor.tracking.pulse.constants.EventType
import at.syrodor.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.pulse.constants.ListingID
import at.syrodor.tracking.pulse.constants.ObjectType
import at.syrodor.tracking.pulse.constants.PulseEventType
import at.syrodor.tracking.pulse.model.PulseData
import at.syrodor.tracking.pulse.model.event.PulseClassifiedAdEvent
import at.syrodor.tracking.pulse.model.event.PulseListingEvent
import at.syrodor.tracking.pulse.model.event.PulsePhoneContactEvent
import at.syrodor.whlog.LogCategory
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.oblera.domain.messaging.tracking.utils.addSPTTrackers
import com.oblera.pulse.tracker.internal.utils.ObleraUtils
import com.oblera.pulse.tracker.PulseTracker
import app.shared.inject.ServiceDelegate
import app.shared.logging.AppLogger
import app.shared.messaging.tracking.MessagingTracking
import app.shared.network.requests.user.UserLoginRequest
import app.shared.store.RatingDataStore
import app.shared.tracking.pulse.WHPulse
import app.shared.tracking.pulse.addField
import app.shared.tracking.pulse.addId
import app.shared.tracking.pulse.recommendation.PulseRecommendationItem
import app.shared.util.DebugToast
import app.shared.util.StringResources
import java.util.UUID

class WHPulseImpl(
    private val context: Context,
    private val pulseTracker: PulseTracker,
    private val prefs: SharedPreferences
) : WHPulse {

    /**
     * One Gson instance is shared by every builder here: it serialises the ad and listing events
     * and turns any event payload into a JsonElement in buildEvent.
     */
    private val gson = Gson()

    /**
     * Resolved through ServiceDelegate and used only inside initialize, where it backs the user
     * provider for the messaging trackers.
     */
    private val userCredentialStore: RatingDataStore by ServiceDelegate(RatingDataStore::class.java, "NONE", true, null)

    override fun trackVerticalEntryView(verticalId: Int) {
        // Only ids 1, 2, 3 and 5 map to a page type; for example, 3 tracks VERTICAL_ENTRY_MOTOR,
        // and any other id tracks nothing.
        when (verticalId) {
            5 -> {
                trackPageView(GenericPageType.VERTICAL_ENTRY_BAP)
            }
            3 -> {
                trackPageView(GenericPageType.VERTICAL_ENTRY_MOTOR)
            }
            2 -> {
                trackPageView(GenericPageType.VERTICAL_ENTRY_ESTATE)
            }
            1 -> {
                trackPageView(GenericPageType.VERTICAL_ENTRY_JOB)
            }
        }
    }

    override fun trackParcelSizeChosen(
        adId: Int?,
        adTitle: String?,
        adCategory: String?
    ) {
        // Nothing is tracked without an ad id; a null title or category becomes an empty string in
        // the target object.
        adId?.let {
            val jsonTarget = buildClassifiedObject(it, adTitle ?: "", adCategory ?: "")

            val jsonElement = JsonObject().apply {
                // The element id includes the ad id, so each ad's parcel-size radio gets its own
                // id.
                addId("willhabenat", "classified", it.toString(), "element", "parcelSizeRadio")
                addField("@type", ObjectType.UI_ELEMENT.type)
                addField("action", EventType.CLICK.type)
                addField("elementType", "Radio")
                addField("name", "Choose parcel size")
            }
            val eventBuilder = buildEvent(EventType.ENGAGEMEMT, EventName.PAYMENT_DELIVERY_PARCEL_SIZE_CHOSEN, jsonElement)
            // The classified ad goes into a separate "target" field next to the UI element
            // "object" that buildEvent already set.
            eventBuilder.add("target", jsonTarget)
            track(eventBuilder)
        }
    }

    private fun trackPageView(genericPageType: GenericPageType) {
        val obj = JsonObject().apply {
            // The page id segment is the enum's toString value, so renaming a GenericPageType
            // constant changes the tracked id.
            addId("willhabenat", "page", genericPageType.toString())
            addField("@type", ObjectType.PAGE.type)
        }
        trackEvent(EventType.VIEW, EventName.PAGE_VIEWED, obj)
    }

    override fun trackRecommendationViewableImpression(
        recommendationItems: MutableList<PulseRecommendationItem>,
        metaData: PulseMetaData?
    ) {
        // Each recommendation item adds its own Pulse JSON; an empty list still sends an empty
        // "items" array with "numItems" 0.
        val arrayBuilder = JsonArray()
        recommendationItems.forEach { ad -> arrayBuilder.add(ad.toJsonForPulse()) }

        val objectBuilder = JsonObject().apply {
            addField("@type", ObjectType.RECOMMENDATION_LIST.type)
            addField("items", arrayBuilder)
            addField("numItems", recommendationItems.size)
        }

        // Same payload as trackRecommendationImpression; only the event type (ENGAGEMEMT here,
        // VIEW there) and the event name differ.
        val eventBuilder = buildEvent(EventType.ENGAGEMEMT, EventName.RECOMMENDATION_WIDGET_VIEWABLE_IMPRESSION, objectBuilder)
        // Impressions always build the recommendation metadata with isHomeScreen true, so "source"
        // is always "homepage" here.
        metaData?.let { eventBuilder.add("recommendation", buildRecommendationMeta(it, true)) }
        track(eventBuilder)
    }

    private fun buildClassifiedObject(id: Int, title: String, category: String): JsonObject {
        return JsonObject().apply {
            addId("willhabenat", "classified", id.toString())
            addField("@type", ObjectType.AD.type)
            addField("adId", id)
            addField("category", category)
            addField("name", title)
        }
    }

    override fun trackAdReplySubmitted(
        data: PulseData?,
        message: String?
    ) {
        // Returns without tracking when the data holds no classified ad event.
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                // A fresh random UUID per call gives each submitted reply its own message id.
                val idContext = UUID.randomUUID().toString()
                addId("willhabenat", "message", idContext)
                addField("@type", ObjectType.MSG.type)
                addField("inReplyTo", ad)
                addField("body", message)
            }
        } ?: return

        trackEvent(EventType.SEND, EventName.AD_REPLY_SUBMITTED, objectBuilder)
    }

    override fun trackAdReplySubmittedWithId(data: PulseData?, id: String?, message: String?) {
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                // A caller-supplied id is used when present; only a null id falls back to a random
                // UUID.
                val idContext = id ?: UUID.randomUUID().toString()
                addId("willhabenat", "message", idContext)
                addField("@type", ObjectType.MSG.type)
                addField("inReplyTo", ad)
                addField("body", message)
            }
        } ?: return

        trackEvent(EventType.SEND, EventName.AD_REPLY_SUBMITTED, objectBuilder)
    }

    override fun trackListingView(
        data: PulseData?,
        listingID: ListingID
    ) {
        // Returns when the data is null or holds no LISTING event.
        val listing = data?.getEvent(PulseEventType.LISTING) as PulseListingEvent? ?: return

        trackEvent(EventType.VIEW, EventName.LISTING_VIEWED, listing.toJsonForPulse(gson, listingID))
    }

    override fun trackRecommendationImpression(
        recommendationItems: MutableList<PulseRecommendationItem>,
        metaData: PulseMetaData?
    ) {
        val arrayBuilder = JsonArray()
        recommendationItems.forEach { ad -> arrayBuilder.add(ad.toJsonForPulse()) }

        val objectBuilder = JsonObject().apply {
            addField("@type", ObjectType.RECOMMENDATION_LIST.type)
            addField("items", arrayBuilder)
            addField("numItems", recommendationItems.size)
        }

        val eventBuilder = buildEvent(EventType.VIEW, EventName.RECOMMENDATION_WIDGET_IMPRESSION, objectBuilder)
        metaData?.let { eventBuilder.add("recommendation", buildRecommendationMeta(it, true)) }
        track(eventBuilder)
    }

    override fun trackRecommendationClick(
        item: PulseRecommendationItem,
        metaData: PulseMetaData?,
        isHomeScreen: Boolean
    ) {
        // The clicked item's JSON becomes the event object directly; isHomeScreen chooses
        // "homepage" or "full-feed" as the source.
        val eventBuilder = buildEvent(EventType.CLICK, EventName.RECOMMENDATION_WIDGET_CLICKED, item.toJsonForPulse())
        metaData?.let { eventBuilder.add("recommendation", buildRecommendationMeta(it, isHomeScreen)) }
        track(eventBuilder)
    }

    @SuppressLint("CheckResult")
    override fun initialize() {
        enableTracking()

        pulseTracker.pulseEnvironment.addSPTTrackers { MessagingTracking.UserProvider(userCredentialStore) }

        UserLoginRequest.loginEvents().subscribe { event ->
            val formattedUserId = ObleraUtils.formatUserId("ads.example", event.userId)
            pulseTracker.global().setUserIdentified(formattedUserId)
        }
    }

    override fun trackExternalLinkClick(data: PulseData?, affiliateUrl: String?, eventName: EventName) {
        // The "@id" comes from the classified ad event's id, and the event name is chosen by the
        // caller.
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                addField("@id", getClassifiedAdId(data))
                addField("@type", ObjectType.EXTERNAL_LINK_CONTACT.type)
                addField("inReplyTo", ad)
                addField("url", affiliateUrl)
            }
        } ?: return

        trackEvent(EventType.CLICK, eventName, objectBuilder)
    }

    override fun trackEmailContactClick(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                addField("@id", getClassifiedAdId(data))
                addField("@type", ObjectType.EMAIL_CONTACT.type)
                addField("inReplyTo", ad)
            }
        } ?: return

        // Sent with EventName.EMPTY as its name, unlike the other contact events.
        trackEvent(EventType.CLICK, EventName.EMPTY, objectBuilder)
    }

    override fun trackShareClick(data: PulseData?, isLinkCopy: Boolean) {
        // Builds the whole event itself rather than through buildEvent. With isLinkCopy the ad id
        // becomes "@id"; otherwise addId sets an element/link id. The ad JSON is added as "object"
        // as is, with no Gson conversion.
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                if (isLinkCopy) {
                    addField("@id", getClassifiedAdId(data))
                } else {
                    addId("willhabenat", "element", "link")
                }
                addProperty("@type", EventType.SHARE.toString())
                addProperty("name", EventName.SHARE_BUTTON_CLICKED.toString())
                add("object", ad)
            }
        } ?: return

        track(objectBuilder)
    }

    override fun trackAdInsertionConfirmed(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data) ?: return

        trackEvent(EventType.CREATE, EventName.AD_INSERTION_CONFIRMED, objectBuilder)
    }

    override fun trackPhoneCall(data: PulseData?) {
        // Both a classified ad event and a PHONECONTACT event are required; if either is missing,
        // nothing is tracked.
        toClassifiedAdJson(data)?.let { ad ->
            (data?.getEvent(PulseEventType.PHONECONTACT) as PulsePhoneContactEvent?)?.let { phoneContact ->
                val objectBuilder = JsonObject().apply {
                    addField("@type", ObjectType.CONTACT.type)
                    addField("inReplyTo", ad)
                    addField("name", phoneContact.name)
                }

                trackEvent(EventType.CALL, EventName.AD_PHONE_NUMBER_CALLED, objectBuilder)
            }
        }
    }

    override fun trackListingAdSaved(data: PulseData?, adId: String) {
        (data?.getEvent(PulseEventType.LISTING) as PulseListingEvent?)?.let { listing ->
            val objectBuilder = listing.getClassifiedAdObjectForId(adId)?.let { ad ->
                ad.toJsonForPulse(gson)
            } ?: return

            trackEvent(EventType.SAVE, EventName.AD_SAVED, objectBuilder)
        }
    }

    override fun trackListingAdUnsaved(data: PulseData?, adId: String) {
        (data?.getEvent(PulseEventType.LISTING) as PulseListingEvent?)?.let { listing ->
            val objectBuilder = listing.getClassifiedAdObjectForId(adId)?.let { ad ->
                ad.toJsonForPulse(gson)
            } ?: return

            trackEvent(EventType.UNSAVE, EventName.AD_UNSAVED, objectBuilder)
        }
    }

    override fun trackAdDetailView(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data) ?: return

        trackEvent(EventType.VIEW, EventName.AD_DETAIL_VIEWED, objectBuilder)
    }

    override fun trackAdSaved(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data) ?: return

        trackEvent(EventType.SAVE, EventName.AD_SAVED, objectBuilder)
    }

    override fun trackAdMessageSent(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data)?.let { ad ->
            JsonObject().apply {
                // Unlike the reply events, no message body is sent; the ad id doubles as the
                // message "@id".
                addField("@id", getClassifiedAdId(data))
                addField("@type", ObjectType.MSG.type)
                addField("inReplyTo", ad)
            }
        } ?: return

        trackEvent(EventType.SEND, EventName.EMPTY, objectBuilder)
    }

    override fun trackAdUnsaved(data: PulseData?) {
        val objectBuilder = toClassifiedAdJson(data) ?: return

        trackEvent(EventType.UNSAVE, EventName.AD_UNSAVED, objectBuilder)
    }

    override fun trackMyProfileView() {
        trackPageView(GenericPageType.MY_PROFILE)
    }

    override fun enableTracking() {
        pulseTracker.global().enableTracking(true)
    }

    override fun trackLoginView() {
        trackPageView(GenericPageType.LOGIN)
    }

    override fun trackAdInputView() {
        trackPageView(GenericPageType.AD_INPUT)
    }

    override fun trackMyLastSearchesView() {
        trackPageView(GenericPageType.MY_LAST_SEARCHES)
    }

    override fun trackApplicationView() {
        trackPageView(GenericPageType.APPLICATION)
    }

    override fun trackSellerProfileView() {
        trackPageView(GenericPageType.SELLER_PROFILE)
    }

    override fun trackMySavedAdsView() {
        trackPageView(GenericPageType.MY_SAVED_ADS)
    }

    override fun trackAdMapView() {
        trackPageView(GenericPageType.AD_MAP)
    }

    override fun trackTrendsView() {
        trackPageView(GenericPageType.TRENDS)
    }

    override fun trackRecommendationWidgetListClick() {
        trackEvent(
            EventType.CLICK,
            EventName.RECOMMENDATION_WIDGET_CLICKED,
            PulseRecommendationItem.toJsonForPulseForList()
        )
    }

    override fun trackAdvancedSearchView() {
        trackPageView(GenericPageType.ADVANCED_SEARCH)
    }

    override fun trackRegisterView() {
        trackPageView(GenericPageType.REGISTER)
    }

    override fun trackMyAdsView() {
        trackPageView(GenericPageType.MY_ADS)
    }

    override fun setUserAnonymous() {
        //go into anonymous state
        pulseTracker.global().setUserAnonymous()
    }

    override fun trackAdImageView() {
        trackPageView(GenericPageType.AD_IMAGE)
    }

    /**
     * Null when the data is null or has no CLASSIFIEDAD event.
     */
    private fun getClassifiedAdId(data: PulseData?) =
        (data?.getEvent(PulseEventType.CLASSIFIEDAD) as PulseClassifiedAdEvent?)?.id

    /**
     * This is the null gate most ad events rely on: a missing event gives null, and the callers
     * use that to return early.
     */
    private fun toClassifiedAdJson(data: PulseData?) : JsonObject? {
        return (data?.getEvent(PulseEventType.CLASSIFIEDAD) as PulseClassifiedAdEvent?)?.toJsonForPulse(gson)
    }

    private fun buildEvent(eventType: EventType, eventName: EventName, event: Any?): JsonObject {
        return JsonObject().apply {
            addProperty("@type", eventType.toString())
            addProperty("name", eventName.toString())
            // gson.toJsonTree turns any payload, including an existing JsonObject, into a
            // JsonElement, and a null payload becomes JsonNull.
            add("object", gson.toJsonTree(event))
        }
    }

    private fun trackEvent(eventType: EventType, eventName: EventName, event: Any?) {
        track(buildEvent(eventType, eventName, event))
    }

    private fun buildRecommendationMeta(metaData: PulseMetaData, isHomeScreen: Boolean): JsonObject {
        return JsonObject().apply {
            addField("@type", ObjectType.RECOMMENDATION_META_DATA.type)
            // A missing transactionId leaves an empty last segment in the recommendation id
            // instead of skipping the field.
            addId("willhabenat", "recommendation", metaData.transactionId ?: "")
            // The recommendation type is fixed to "user-based" for every widget.
            addField("recommendationType", "user-based")
            if (isHomeScreen) addField("source", "homepage") else addField("source", "full-feed")
            addField("listName", metaData.listName)
        }
    }

    private fun track(data: JsonObject) {
        // Every event goes to the tracker first and is only then echoed to the debug output and
        // the log.
        pulseTracker.track(data)
        sendEvent(data)
    }

    private fun sendEvent(data: JsonObject) {
        // Shows the tracked event on screen when the preference (key from string resource 2131820914) is "7"
        if (prefs.getString(StringResources.getString(2131820914), "0") == "7") {
            // The colours are ARGB values; the hex literals are Longs in Kotlin, and toInt keeps
            // their low 32 bits.
            DebugToast.show(
                context,
                data.toString(),
                0xFFB46486.toInt(),
                0xFFFFFFFF.toInt()
            )
        }
        // The log line is written for every event, whatever the debug preference says.
        AppLogger.info(LogCategory.TAGGING, this, "Event sent to pulse: $data")
    }
}
