package at.syrodor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start: the Application and the launcher that the manifest names. The other tests run on a plain
 * Application (robolectric.properties), as App starts Koin once for the whole process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    @Test
    fun theLauncherReachesTheHomeScreenWithItsBottomNavigation() {
        // The app starts as a phone starts it: the application that the manifest names, then the
        // activity that answers the launcher's intent.
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        assertTrue(app is App)
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher" }
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val nav = activity.findViewById<View>(R.id.bottomNavBarView)
        assertTrue(nav.isShown)
        assertTrue(activity.findViewById<ViewGroup>(R.id.container_placeholder).childCount > 0)
        val tabs = listOf(
            R.id.btn_feed_bottom_bar_home,
            R.id.btn_feed_bottom_bar_search,
            R.id.btn_feed_bottom_bar_aza,
            R.id.btn_feed_bottom_bar_chat,
            R.id.btn_feed_bottom_bar_profile,
        ).map { activity.findViewById<View>(it) }
        assertEquals(1, tabs.count { it.isSelected })

        // A tap on the search tab moves there, and the bottom navigation stays.
        tabs[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs[1].isSelected)
        assertEquals(1, tabs.count { it.isSelected })
        assertTrue(nav.isShown)
    }
}
