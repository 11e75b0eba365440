/*
 * Sends the redirect URI with a code, as a browser would, and checks that the manifest routes it
 * to RedirectActivity, which hands it on to LoginActivity and finishes.
 */
package at.syrodor.my.login.account_security

import android.content.Intent
import android.net.Uri
import app.shared.common.auth.URLBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedirectActivityTest {

    @Test
    fun theSsoRedirectReachesTheLoginsOneInstanceWithItsCode() {
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(URLBuilder.REDIRECT_URI + "?code=abc"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // Flags 0 resolves against the manifest's intent filters, so this fails once they stop
        // matching URLBuilder.REDIRECT_URI.
        assertEquals(RedirectActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)

        // Only create() runs before the checks, so onCreate must forward the intent.
        val activity = Robolectric.buildActivity(RedirectActivity::class.java, redirect).create().get()

        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, forwarded.component!!.className)
        assertEquals("abc", forwarded.data!!.getQueryParameter("code"))
        // Together these flags reuse a LoginActivity already on the stack instead of starting
        // another; exact equality rules out any other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, forwarded.flags)
        assertEquals(true, activity.isFinishing)
    }
}
