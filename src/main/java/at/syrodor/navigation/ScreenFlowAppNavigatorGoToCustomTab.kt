package at.syrodor.navigation

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import unnamed.ScreenFlowActivity

/**
 * Opens the URL through the platform launcher; screenFlow must be a ScreenFlowActivity or the cast
 * throws.
 */
internal suspend fun ScreenFlowAppNavigator.goToCustomTab(url: String) {
    val activity = screenFlow as ScreenFlowActivity

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    try {
        platform
            .connect(activity)
            .launcher()
            .launch(Uri.parse(url), activity)
    } catch (e: ActivityNotFoundException) {
        // Only a missing browser is handled here; other launch failures propagate to the caller.
        Toast.makeText(activity, R.string.no_web_browser_available, Toast.LENGTH_LONG).show()
    }
}
