/*
 * Sends Piano analytics events for page displays and clicks, tagging them with the user's login
 * state and the current page. init must run first: it builds a StateFlow of the authentication
 * state from the credential store, then, only when the remote-config flag is true, initialises the
 * Piano SDK and keeps its instance. trackPageDisplay remembers the page-identifying properties and
 * flushes properties queued by addProperties, while trackClick appends the remembered page
 * properties to each click. All sending goes through sendEvent, which converts each property and
 * drops values of unsupported types.
 */
package at.syrodor.tracking.piano

import android.app.Application
import at.syrodor.debug_settings.DebugManager
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyKeyValidator
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsClient
import unnamed.CredentialStore

class WhPianoImpl(
    private val application: Application,
    debugManager: DebugManager,
    private val remoteConfig: RemoteConfigSource,
    private val store: CredentialStore,
    private val scope: AnalyticsClient,
) : PianoTracker {

    /**
     * Stays null when the flag is off or initialisation throws, so sendEvent then sends nothing.
     */
    private var piano: PianoAnalytics? = null
    /**
     * Assigned in init before the flag check; calling trackPageDisplay before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAuthenticationStateFlow: StateFlow<Boolean>
    /**
     * Null until the first page display, so earlier clicks carry only their own properties.
     */
    private var pageProperties: List<WhPianoProperty>? = null
    /**
     * Filled by addProperties and emptied after each page display.
     */
    private val pendingEvents = arrayListOf<WhPianoProperty>()

    fun init() {
        // Re-reads the authentication state whenever the store emits; the initial value is read synchronously
        userAuthenticationStateFlow =
            store.logoutEvents.map { store.isUserAuthenticated() }
                .stateIn(
                    scope,
                    SharingStarted.Eagerly,
                    runBlocking(EmptyCoroutineContext) { store.isUserAuthenticated() },
                )

        // Anything but true leaves piano null, but the authentication flow above is still set up,
        // so trackPageDisplay keeps working as a no-op send.
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_PIANO_ENABLED) != true) return

        try {
            PianoAnalytics.init(
                application,
                Configuration.Builder(
                    collectDomain = "analytics-collect.example",
                    site = 574999,
                    path = "event",
                    defaultPrivacyMode = PrivacyMode.DEFAULT,
                    visitorIDType = VisitorIDType.UUID,
                    offlineStorageMode = OfflineStorageMode.REQUIRED,
                    visitorStorageMode = VisitorStorageMode.FIXED,
                    eventsOfflineStorageLifetime = 7,
                    privacyStorageLifetime = 395,
                    visitorStorageLifetime = 395,
                    userStorageLifetime = 395,
                    sessionBackgroundDuration = 60,
                    ignoreLimitedAdTracking = false,
                    sendEventWhenOptOut = true,
                ).build(),
            )
            // Read only after init succeeded; an exception in init skips this line and leaves
            // piano null.
            piano = PianoAnalytics.getInstance()
        } catch (ex: Exception) {
            WhLogger.logError(LogCategory.APP, null, ex, "Error while executing safe{} block")
        }
    }

    override fun trackPageDisplay(
        trackablePageProperties: List<WhPianoProperty>,
    ) {
        // Copied so the += below never changes the caller's list.
        val properties = ArrayList(trackablePageProperties)

        if (userAuthenticationStateFlow.value) {
            properties += WhPianoProperty("user_category", "User_Logged")
        }

        // Example: page, page_chapter1, user_category and section give a saved list of page and
        // page_chapter1 only.
        val requiredProperties = properties.filter { property ->
            property.key == "page" ||
                    property.key == "page_chapter1" ||
                    property.key == "page_chapter2" ||
                    property.key == "page_chapter3"
        }

        pageProperties = requiredProperties

        // Queued properties go after the page's own ones, in the order they were added.
        sendEvent(
            eventName = "page.display",
            properties = properties + pendingEvents,
        )
        // Safe to clear here because properties + pendingEvents built a new list that was already
        // sent.
        if (pendingEvents.isNotEmpty()) {
            pendingEvents.clear()
        }
    }

    override fun trackClick(
        trackableProperties: List<WhPianoProperty>,
    ) {
        // Example: a click with button after a display of page yields button then page; before any
        // display, button alone.
        sendEvent(
            eventName = "click.action",
            properties = trackableProperties +
                    (pageProperties ?: emptyList()),
        )
    }

    /** Keeps [properties] to be sent with the next page display. */
    fun addProperties(properties: List<WhPianoProperty>) {
        pendingEvents.addAll(properties)
    }

    fun sendEvent(eventName: String, properties: List<WhPianoProperty>) {
        try {
            // The safe call turns every send into a no-op while Piano is uninitialised.
            piano?.sendEvents(
                Event.Builder(eventName)
                    .properties(
                        properties.mapNotNull {
                            convertProperty(it, eventName)
                        },
                    )
                    .build(),
            )

        } catch (ex: Exception) {
            try {
                // The nested try keeps a failure while logging from escaping sendEvent.
                WhLogger.logException(
                    IllegalStateException(
                        "It is not possible to send Piano eventName: $eventName, properties: $properties, error: ${ex.message}",
                    ),
                )

            } catch (subEx: Exception) {
                WhLogger.logError(LogCategory.APP, null, subEx, "Error while executing safe{} block")
            }
        }
    }

    companion object {
        private fun convertProperty(
            property: WhPianoProperty,
            eventName: String,
        ): Property? {
            val key = property.key
            // Any exception from key validation leaves convertProperty and is caught in sendEvent,
            // which then drops the whole event rather than this one property.
            PropertyKeyValidator.validateKey(key)
            val value = property.value

            // Only String, Int, Long, Double and Boolean map to a Property; a Float, for example,
            // falls to else, is logged and returns null, so mapNotNull drops it.
            return when (value) {
                is String -> Property(key, value)
                is Int -> Property(key, value)
                is Long -> Property(key, value)
                is Double -> Property(key, value)
                is Boolean -> Property(key, value)
                else -> {
                    WhLogger.logException(
                        IllegalStateException(
                            "Piano property cannot be parsed - eventName: $eventName, property: $property, " +
                                    "type: ${property.value.javaClass}",
                        ),
                    )
                    null
                }
            }
        }
    }
}
