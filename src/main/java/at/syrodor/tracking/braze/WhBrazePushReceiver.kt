/*
 * Reacts to one broadcast action only, the notification-opened action prefixed with the app's
 * package name, and ignores any other. It reads a URI from the push extras and opens it with
 * UriUtils. When no URI is found, or any step throws, the intent goes to d.f instead.
 */
package at.syrodor.tracking.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.shared.logging.AppLogger
import app.shared.tracking.links.UriUtils
import at.syrodor.whlog.LogCategory
import j.b.n.d

/**
 * Handles Braze notification-opened broadcasts: opens the URI carried by the push,
 * and falls back to the default handling when there is none or opening it fails.
 */
class WhBrazePushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            return
        }
        // The action string is built from context.packageName, so it only matches broadcasts meant
        // for this app's package.
        if (intent.action == "${context.packageName}.intent.APPBOY_NOTIFICATION_OPENED") {
            var exception: Exception? = null
            val extra = try {
                val extras = intent.extras
                when {
                    // A top-level "uri" extra wins; the nested "extra" bundle is read only when
                    // "uri" is absent.
                    extras.containsKey("uri") -> extras.getString("uri")
                    extras.containsKey("extra") -> extras.getBundle("extra").getString("uri")
                    else -> null
                }
                    ?.also { url ->
                        UriUtils.openUri(url, context)
                    }
            } catch (e: Exception) {
                // Any exception is logged and recorded, so a failing openUri still leads to the
                // fallback below.
                AppLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                exception = e
                null
            }

            // The fallback runs when nothing usable was found or opening failed; a URI that opened
            // without error skips it.
            if (exception != null || extra == null) {
                d.f(context, intent)
            }
        }
    }
}
