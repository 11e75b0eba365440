/*
 * Launches the job-adverts URI through a browser launcher resolved from the screen's services,
 * then tracks the click; if no activity can handle the launch, a long toast says no browser is
 * present.
 */
package at.syrodor.user_profile.profile

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.tracking.piano.WhPianoImpl
import unnamed.ActivityContext2
import unnamed.PianoPropertySets

internal class JobMyAdvertsClickHandler(
    private val screen: ProfileScreen,
    private val jobMyAdvertsUri: Uri
) {
    suspend operator fun invoke() {
        // Tracking comes after the launch inside the try, so a launch that throws records no
        // click.
        try {
            (screen.servicesLazy.value as BrowserResolver).resolveLauncher(screen.hostCallbacks).launcher()
                .launch(jobMyAdvertsUri, screen.host as ActivityContext2)
            (screen.trackingHandler as WhPianoImpl).trackClick(PianoPropertySets.MY_JOB_ADS_CLICK_PROPS)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(screen.hostCallbacks, R.string.error_no_browser_present, 1).show()
        }
    }
}
