package at.syrodor.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import unnamed.appendThemeParameter

/**
 * ScreenFlowAppNavigator's goToJobsAdInsertion (the Java navigator launches it on its scope); an object, so the
 * Java class reaches it under this name.
 */
object ScreenFlowAppNavigatorGoToJobsAdInsertion {
    /**
     * Like goToCustomTab, but the URL gets the activity's theme parameter appended before launch.
     */
    @JvmStatic
    suspend fun ScreenFlowAppNavigator.goToJobsAdInsertion(
        activity: Activity,
        url: String,
    ) {
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        try {
            platform
                .getWhCustomTabsIntentBuilder(activity)
                .build()
                .launchUrl(activity, appendThemeParameter(Uri.parse(url), activity))
        } catch (e: ActivityNotFoundException) {
            // Without a browser the user sees a toast instead of a crash.
            Toast.makeText(activity, R.string.no_web_browser_available, Toast.LENGTH_LONG).show()
        }
    }
}
