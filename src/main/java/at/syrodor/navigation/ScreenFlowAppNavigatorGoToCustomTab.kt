package at.syrodor.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast

/**
 * ScreenFlowAppNavigator's goToCustomTab (the Java navigator launches it on its scope); an object, so the
 * Java class reaches it under this name.
 */
object ScreenFlowAppNavigatorGoToCustomTab {
    /**
     * Opens the URL through the platform launcher; screenFlow must be an Activity or the cast
     * throws.
     */
    @JvmStatic
    suspend fun ScreenFlowAppNavigator.goToCustomTab(url: String) {
        val activity = screenFlow as Activity

        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            platform
                .getWhCustomTabsIntentBuilder(activity)
                .build()
                .launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Only a missing browser is handled here; other launch failures propagate to the caller.
            Toast.makeText(activity, R.string.no_web_browser_available, Toast.LENGTH_LONG).show()
        }
    }
}
