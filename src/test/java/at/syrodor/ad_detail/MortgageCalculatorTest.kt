package at.syrodor.ad_detail

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import backend.monthlyRate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.MortgageWidgetBinder
import unnamed.WidgetsAdapter

/**
 * The real estate ad detail's mortgage calculator, as a link to a house for sale opens it in the app against
 * the backend stand-in: it shows the rate of the default term, a tap on another term shows the rate that the
 * calculator's rate link answers for that term, and its financing example opens in a dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class MortgageCalculatorTest {

    /**
     * Runs after each test: stopKoin ends the container that App started, so the next test's
     * application can start its own, and the cleared properties keep a later test from using this
     * test's closed backend.
     */
    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
    }

    /** Runs the main looper while the app's requests go on, until [found] gives a value (10 s at most). */
    private fun <T> await(found: () -> T?): T {
        // 100 rounds with a 100 ms sleep give the 10 s limit; each round idles the main looper
        // first, so callbacks posted by finished requests run before found is checked.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        // Reached only when found gave null in all 100 rounds, so a missing view fails the test
        // instead of yielding null.
        throw AssertionError("not shown")
    }

    @Test
    fun aTermsTapShowsItsRateAndTheFinancingExampleOpens() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // With both capabilities set on the active network, the shadowed ConnectivityManager
        // reports an internet-capable, validated connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the application data that the app's start loads, whose links the ad's link is read with
        GlobalContext.get().get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/iad/object?adId=700203"))
        // setClassName sends the link explicitly to DeepEntryActivity, and setup takes it through
        // create, start and resume.
        val entry = Robolectric.buildActivity(DeepEntryActivity::class.java, link.setClassName(app, DeepEntryActivity::class.java.name)).setup().get()
        // Waits until DeepEntryActivity has started its next activity, then builds MainActivity
        // from that intent so the ad's arguments reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()

        // Items arrive asynchronously, so this waits until the list exists and its WidgetsAdapter
        // holds a MortgageWidgetBinder.
        val list = await { main.findViewById<RecyclerView>(R.id.ad_detail_recycler_view)?.takeIf { (it.adapter as? WidgetsAdapter)?.items?.any { item -> item is MortgageWidgetBinder } == true } }
        // Scrolling to the mortgage widget's index binds its views, which lets the findViewById
        // calls below find them.
        list.scrollToPosition((list.adapter as WidgetsAdapter).items.indexOfFirst { it is MortgageWidgetBinder })
        val rate = await { main.findViewById<TextView>(R.id.mortgage_monthly_rate_value) }
        assertEquals("€ 1.982", rate.text.toString())

        // The term buttons are TextViews inside the period container; the one that reads "30" is
        // clicked.
        main.findViewById<ViewGroup>(R.id.mortgage_period_container).children.first { (it as TextView).text == "30" }.performClick()
        // The new rate comes from a request, so takeIf keeps waiting while the text still shows
        // the default term's rate.
        assertEquals("€ 1.778", await { main.findViewById<TextView>(R.id.mortgage_monthly_rate_value).text.toString().takeIf { it != "€ 1.982" } })

        main.findViewById<TextView>(R.id.mortgage_financing_button).performClick()
        // The financing button shows a DialogFragment tagged INFO_DIALOG_TAG, and await returns
        // its dialog once that dialog exists.
        val dialog: Dialog = await { ((main as FragmentActivity).supportFragmentManager.findFragmentByTag("INFO_DIALOG_TAG") as? DialogFragment)?.dialog }
        assertTrue(dialog.isShowing)
        // The default term is 25 years (see the second test), so the example counts 25 × 12 = 300
        // rates at the default rate.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.endsWith("300 monthly rates of € 1.982."))
    }

    @Test
    fun ownFundsTypedAndConfirmedAtOnceGiveTheirRate() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        GlobalContext.get().get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/iad/object?adId=700203"))
        val entry = Robolectric.buildActivity(DeepEntryActivity::class.java, link.setClassName(app, DeepEntryActivity::class.java.name)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        val list = await { main.findViewById<RecyclerView>(R.id.ad_detail_recycler_view)?.takeIf { (it.adapter as? WidgetsAdapter)?.items?.any { item -> item is MortgageWidgetBinder } == true } }
        list.scrollToPosition((list.adapter as WidgetsAdapter).items.indexOfFirst { it is MortgageWidgetBinder })
        assertEquals("€ 1.982", await { main.findViewById<TextView>(R.id.mortgage_monthly_rate_value) }.text.toString())

        // the amount is typed and the keyboard's action pressed before the typing's 400 ms pause ends
        val ownFunds = main.findViewById<LabeledEditText>(R.id.mortgage_own_funds_holder).errorStateEditText
        // The field must hold focus for the editor action below to act on it.
        assertTrue(ownFunds.requestFocus())
        ownFunds.setText("195000")
        // Done is sent straight after setText, so the rate that is shown must come from the
        // confirmed 195000 and not wait for the typing pause.
        ownFunds.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(monthlyRate(495000, 195000, 25)["result"], await { main.findViewById<TextView>(R.id.mortgage_monthly_rate_value).text.toString().takeIf { it != "€ 1.982" } })
    }
}
