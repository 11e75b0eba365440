package unnamed

import android.app.Activity
import android.content.Context
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint

/**
 * Opens a parsed deep link in the app: from an [Activity], or from a plain [Context] (a tracker, a
 * response handler) with the intent flags to start it with.
 */
interface DeepLinkNavigator {
    fun startDeepLink(activity: Activity, entryPoint: DeepLinkingEntryPoint)

    fun startDeepLinkFromContext(context: Context, deepLinkingEntryPoint: DeepLinkingEntryPoint, flags: Int?)
}
