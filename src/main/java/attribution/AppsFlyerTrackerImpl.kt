package attribution

import android.content.Context
import at.syrodor.R
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tracking.appsflyer.AppsFlyerEvent
import at.syrodor.whlog.safe
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope

/**
 * The AppsFlyer attribution tracker. The SDK starts once the user has consented to its vendor and
 * stops again on a denial; events are sent only while it runs. After the start the device's push
 * token is handed to AppsFlyer for uninstall tracking, as the push service does on a new token.
 */
class AppsFlyerTrackerImpl(
    private val context: Context,
    private val conversionListener: AppsFlyerConversionListener,
    private val pushNotifications: FireBasePushNotificationsImpl,
    private val scope: AppCoroutineScope,
) : AppsFlyerTracker {

    private var started = false

    override fun getItems(): List<String> = listOf(VENDOR_ID)

    override fun setSource(s: String) {}

    override fun setTag(s: String) {}

    override fun clear() {
        if (started) return
        safe {
            val appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer.init(context.getString(R.string.appsflyer_dev_key), conversionListener, context)
            appsFlyer.start(context)
            started = true
            // The token is fetched blocking, so off the main thread.
            scope.launch(Dispatchers.IO) {
                pushNotifications.token?.let { appsFlyer.updateServerUninstallToken(context, it) }
            }
        }
    }

    override fun onTrackingConsentDenied() {
        if (started) {
            AppsFlyerLib.getInstance().stop(true, context)
            started = false
        }
    }

    override fun trackEvent(event: AppsFlyerEvent) {
        if (started) {
            AppsFlyerLib.getInstance().logEvent(context, event.eventName, emptyMap())
        }
    }

    private companion object {
        const val VENDOR_ID = "c:appsflyer"
    }
}
