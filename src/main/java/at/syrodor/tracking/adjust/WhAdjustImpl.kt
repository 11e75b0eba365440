/*
 * Wraps the Adjust SDK as a ConfigurableStore and gates all tracking on consentState. clear()
 * initialises and enables Adjust when a remote-config flag allows it, hands over the Firebase push
 * token, and marks consent accepted. If a deep link was parked in pendingDeeplink, clear() then
 * resolves it through Adjust and opens it with the navigator. onTrackingConsentDenied turns the
 * SDK off and drops any parked link, and trackEvent sends events only while consent is accepted.
 */
package at.syrodor.tracking.adjust

import android.content.Context
import android.content.Intent
import android.net.Uri
import at.syrodor.debug_settings.DebugManager
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import at.syrodor.whlog.safe
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsClient
import unnamed.ConfigurableStore
import unnamed.DeepLinkNavigator
import unnamed.DeepLinkParser
import unnamed.RemoteConfigProvider
import unnamed.ScopeContexts

class WhAdjustImpl(
    val context: Context,
    private val debugLogger: DebugManager,
    pushNotifications: FireBasePushNotificationsImpl,
    private val remoteConfig: RemoteConfigProvider,
    private val scope: AnalyticsClient,
    private val dispatcherProvider: ScopeContexts,
    private val navigator: DeepLinkNavigator
) : ConfigurableStore {

    private val adjustTokens = listOf(
        "adjust-9kwy8cz3"
    )
    /**
     * Starts UNKNOWN. Only clear() sets ACCEPTED and only onTrackingConsentDenied sets DENIED.
     */
    var consentState = ConsentState.UNKNOWN
        private set
    /**
     * Holds a link received before the SDK started. clear() resolves it, and both clear() and a
     * consent denial reset it to null.
     */
    var pendingDeeplink: String? = null

    override fun setSource(source: String) {}
    override fun setTag(tag: String) {}

    override fun getItems(): List<String> {
        return adjustTokens
    }

    /**
     * Runs only when the flag is exactly true; false or null leaves the SDK uninitialised and
     * consentState unchanged. An exception inside the block skips every later step, including the
     * consent update.
     */
    override fun clear() {
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_ADJUST_TAGGING_ENABLED) == true) {
            safe {
                val appToken = context.getString(R.string.adjust_token)
                val (environment, logLevel) = Pair("production", LogLevel.WARN)

                val config = AdjustConfig(context, appToken, environment)
                config.setLogLevel(logLevel)
                Adjust.initSdk(config);
                Adjust.enable();

                // The token arrives asynchronously, so Adjust may get it after consentState is
                // already ACCEPTED.
                val firebaseMessaging: FirebaseMessaging =
                    FirebaseApp.getInstance("whandroid-adjust").get(FirebaseMessaging::class.java)
                firebaseMessaging.token
                    .addOnSuccessListener { pushToken ->
                        Adjust.setPushToken(pushToken, context)
                    }
                consentState = ConsentState.ACCEPTED

                // The coroutine reads pendingDeeplink again later, so a denial in between leaves
                // "" to resolve.
                if (!pendingDeeplink.isNullOrEmpty()) {
                    scope.launch {
                        val deeplink = resolveAdjustLink(pendingDeeplink ?: "")
                        pendingDeeplink = null
                        // Resolution gives null on timeout or when no link parameter is present,
                        // and nothing is opened then.
                        if (deeplink?.isNotEmpty() == true) {
                            navigator.startDeepLinkFromContext(
                                context,
                                DeepLinkParser.parseDeepLink(context, deeplink, false),
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onTrackingConsentDenied() {
        // Disables only if clear() actually started the SDK.
        if (consentState == ConsentState.ACCEPTED) {
            Adjust.disable();
        }
        consentState = ConsentState.DENIED;
        pendingDeeplink = null;
    }

    /**
     * Runs on the main coroutine context and waits up to 3000 ms for the Adjust callback. On
     * timeout, withTimeoutOrNull yields null.
     */
    suspend fun resolveAdjustLink(deepLinkUrl: String): String? = safe {
        withContext(dispatcherProvider.mainCoroutineContext()) {
            withTimeoutOrNull(3000L.toDuration(DurationUnit.MILLISECONDS)) {
                val resolvedUrl = suspendCancellableCoroutine { continuation ->
                    Adjust.processAndResolveDeeplink(
                        AdjustDeeplink(Uri.parse(deepLinkUrl)),
                        context
                    ) { resolvedDeeplink ->
                        continuation.resume(resolvedDeeplink)
                    }
                }

                val resolvedUri = Uri.parse(resolvedUrl)
                resolvedUri.getQueryParameter("adj_link") // preferred
                    ?: resolvedUri.getQueryParameter("adj_deep_link")

            }
        }
    }

    fun logAdjustTag(event: WhAdjustEvent) {
        debugLogger.showColoredToastForTracking("6", "Adjust Tag: " + event.name + " Token: " + event.eventToken)
    }

    fun logEventWithRevenue(eventToken: String, revenue: Double?, currency: String?) {
        debugLogger.showColoredToastForTracking(
            "6",
            "Adjust eventToken: " + eventToken + (if (revenue != null) " revenue: " + revenue + " " + currency else "")
        )
    }

    fun trackEvent(event: WhAdjustEvent) {
        // Events sent without accepted consent are dropped, not queued.
        if (consentState == ConsentState.ACCEPTED) {
            val adjustEvent = AdjustEvent(event.eventToken)
            Adjust.trackEvent(adjustEvent)
            logAdjustTag(event)
        }
    }
}
