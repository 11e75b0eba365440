/*
 * Opens the given job adverts URI with the platform navigator, records a tracking click, and shows
 * a long toast when no installed app can open the URI.
 */
package at.syrodor.user_profile

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast

import at.syrodor.models.tracking.xiti.XitiConstants

internal suspend fun ProfileScreen.openJobMyAdverts(jobMyAdvertsUri: String) {
    try {
        platformServicesLazy.value.resolve(screenContext).navigator().openUri(activity, Uri.parse(jobMyAdvertsUri))
        // Skipped when openUri throws, so a failed open is never tracked.
        xitiTrackingHelper().track(XitiConstants.Jobs.jobMyAdvertsClick())
    } catch (e: ActivityNotFoundException) {
        // No installed app can open the URI
        Toast.makeText(screenContext, R.string.no_matching_app_found, Toast.LENGTH_LONG).show()
    }
}
