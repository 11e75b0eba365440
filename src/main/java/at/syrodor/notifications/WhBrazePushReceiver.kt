/*
 * Handles Braze notification-open broadcasts. It looks for a deep link under "uri" in the extras,
 * or in the nested "extra" bundle, and opens it in a fresh task. If no link is found or opening
 * throws, finishReceive hands the intent to Braze's own routing instead, so a tap still leads
 * somewhere.
 */
package at.syrodor.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import at.syrodor.whlog.LogCategory
import com.braze.push.BrazeNotificationUtils
import org.koin.core.component.KoinComponent
import at.syrodor.whlog.WhLogger
import unnamed.DeepLinkParser
import unnamed.DeepLinkIntents

class WhBrazePushReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        // Only notification-open events are handled; any other action is ignored.
        if (intent.action != "com.braze.push.intent.NOTIFICATION_OPENED") return

        var deepLink: String? = null
        var error: Exception? = null
        try {
            val extras = intent.extras
            // A top-level uri wins; the nested bundle is read only when the top-level key is
            // absent.
            deepLink = if (extras?.containsKey("uri") == true) {
                extras.getString("uri")
            } else if (extras?.containsKey("extra") == true) {
                extras.getBundle("extra")?.getString("uri")
            } else {
                null
            }

            if (deepLink != null) {
                openDeepLink(context, deepLink)
            }
        } catch (e: Exception) {
            WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
            error = e
        }
        finishReceive(context, intent, error, deepLink)
    }

    private fun openDeepLink(context: Context, deepLink: String) {
        val entryPoint = DeepLinkParser.parseDeepLink(context, deepLink, true)
        val deepLinkIntent = DeepLinkIntents.createDeepLinkIntent(context, entryPoint, null)
        // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK drops
        // any existing task so the link opens on a fresh stack.
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(deepLinkIntent)
    }

    // Falls back to Braze's own routing when no deep link was opened
    private fun finishReceive(context: Context, intent: Intent, error: Exception?, startedAdUrl: String?) {
        if (error != null || startedAdUrl == null) {
            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        }
    }
}
