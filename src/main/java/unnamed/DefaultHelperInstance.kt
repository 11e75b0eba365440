package unnamed

import android.app.Activity
import at.syrodor.webview.WebViewLauncher

/**
 * The navigators' link opener (SearchNavigator's pendingResults, ScreenFlowAppNavigator's
 * pendingState): a link such as the favourites' mortgage link opens in the app's web view.
 */
class DefaultHelperInstance {

    /** [addDeviceParams] appends the app's device parameters to the link. */
    fun openLink(activity: Activity, url: String, addDeviceParams: Boolean) {
        WebViewLauncher.open(activity, url, null, addDeviceParams, false, false)
    }
}
