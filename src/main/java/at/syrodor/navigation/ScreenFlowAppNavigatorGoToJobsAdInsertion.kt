package at.syrodor.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.widget.Toast
import unnamed.ScreenFlowActivity
import unnamed.appendThemeParameter
import unnamed.parseUri

/**
 * Like goToCustomTab, but the URL gets the activity's theme parameter appended before launch.
 */
internal suspend fun ScreenFlowAppNavigator.goToJobsAdInsertion(
    activity: Activity,
    url: String,
) {
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    try {
        platform
            .connect(activity)
            .launcher()
            .launch(url.parseUri().appendThemeParameter(activity), screenFlow as ScreenFlowActivity)
    } catch (e: ActivityNotFoundException) {
        // Without a browser the user sees a toast instead of a crash.
        Toast.makeText(activity, R.string.no_web_browser_available, Toast.LENGTH_LONG).show()
    }
}
