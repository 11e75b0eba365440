package at.syrodor

import android.app.Activity
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.StandInBackend
import java.util.Locale
import java.util.Properties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

/**
 * The app's start: the Application and the launcher that the manifest names, against the backend
 * stand-in. The other tests run on a plain Application (robolectric.properties), as App starts Koin
 * once for the process; each test here stops it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
    }

    @Test
    fun theLauncherReachesTheHomeFeedWithTheStandInsAds() = StandInBackend().use { backend ->
        val activity = launch(backend)
        val nav = activity.findViewById<View>(R.id.bottomNavBarView)
        assertTrue(nav.isShown)
        assertFalse(activity.findViewById<View>(R.id.placeholderLoading).isShown)
        val tabs = listOf(
            R.id.btn_feed_bottom_bar_home,
            R.id.btn_feed_bottom_bar_search,
            R.id.btn_feed_bottom_bar_aza,
            R.id.btn_feed_bottom_bar_chat,
            R.id.btn_feed_bottom_bar_profile,
        ).map { activity.findViewById<View>(it) }
        assertEquals(1, tabs.count { it.isSelected })

        // The home feed lists the newest ads of the data file, each with its title and price.
        val newest = backend.store.ads.filter { it.price != null }.maxBy { it.date }
        val price = "€ " + "%,d".format(Locale.GERMANY, newest.price!!.toLong())
        val item = awaitNode(activity) { it.startsWith("${newest.title} $price") }

        // A tap on the ad opens the ad detail screen on the home tab.
        generateSequence(item) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<View>(R.id.ad_detail_app_bar).isShown)
        assertTrue(nav.isShown)

        // A tap on the search tab moves there, and the bottom navigation stays.
        tabs[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs[1].isSelected)
        assertEquals(1, tabs.count { it.isSelected })
        assertTrue(nav.isShown)
    }

    @Test
    fun aWronglySignedInitialDataRequestShowsTheErrorOverlay() {
        // The stand-in checks the signature with other values than those that the app signs with.
        val signing = Properties().apply { setProperty("secret", "another secret"); setProperty("salt", "stand-in-salt") }
        StandInBackend(signing = signing).use { backend ->
            val activity = launch(backend)
            val overlay = activity.findViewById<ViewGroup>(R.id.placeholderLoading)
            repeat(50) { if (!overlay.isShown) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
            assertTrue(overlay.isShown)
            val restore = activity.findViewById<TextView>(R.id.trigger_restore_app_placeholder)
            assertTrue(restore.isShown)
            assertEquals(activity.getString(R.string.main_restore_app), restore.text.toString())
        }
    }

    /**
     * Starts the app as a phone does, against [backend]: the application that the manifest names, then
     * the activity that answers the launcher's intent, on a device with a validated network and a WebView.
     */
    private fun launch(backend: StandInBackend): Activity {
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        assertTrue(app is App)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val launch = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher" }
        val type = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The shown Compose node whose merged text matches [text], once the backend's answer has come (5 s at most). */
    private fun awaitNode(activity: Activity, text: (String) -> Boolean): SemanticsNode {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            nodes(activity.window.decorView).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.let(text) == true
            }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no such text on the screen")
    }

    private fun nodes(view: View): List<SemanticsNode> =
        (if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { nodes(group.getChildAt(it)) } } ?: emptyList())
}
