package at.syrodor.report

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.addetail.dto.AdDetailReportAdDto
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import at.syrodor.network_usecases.search.SearchResultUseCase
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.IAdDetailWidgetsWrapperSource
import unnamed.ReportArguments
import unnamed.SearchDataHolder
import unnamed.addSearchParameters

/**
 * Reporting an ad through the report screen's view model, as the app's Koin module builds it for the
 * ad detail's report row, against the backend stand-in: the form loads the ad's reasons, a submit with
 * no reason chosen marks the reason's error and sends nothing, and with a reason the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ReportAdTest {

    private val backend = StandInBackend()
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Set before Koin starts and cleared in stop, so the property does not carry into other
        // tests.
        System.setProperty("service.registry.url", backend.registryUrl)
        // The device is online, as the form checks before it loads.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Both capabilities are added, and the set is tied to the active network the shadow
        // reports.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Uses the app's real module list with the application as the Android context.
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // Runs before any search or report request.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
    }

    @After
    fun stop() {
        // Koin is stopped before the backend closes.
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    /** Runs the main looper while the view model's requests go on, until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // The wait is capped at 10 seconds. On timeout settle simply returns, and the assertion
        // that follows reports the state. The 20 ms sleep gives background threads time between
        // idles.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aReportNeedsAReasonAndIsKeptWithIt() {
        val search = koin.get<SearchResultUseCase>()
        // Takes the first search link of vertical 5 from the search configuration held in Koin,
        // and uses its result's baseLink as the base for a keyword search.
        val entry = search.fetchSearchResults(SearchResultRequestData(koin.get<SearchDataHolder>().searchConfig!!.getForVerticalId(5).first().searchLink)).searchResult
        // The keyword "espresso" is added to that link, and the expected result below is exactly
        // one ad.
        val found = search.fetchSearchResults(SearchResultRequestData(Uri.parse(entry.baseLink).addSearchParameters("espresso", null, null, "espresso", true).toString())).searchResult
        // single throws unless the keyword search found exactly one ad.
        val detail = koin.get<IAdDetailWidgetsWrapperSource>().getAdDetailWidgets(found.advertSummarys!!.single().adDetailLink)
        // The detail must hold exactly one report widget, whose context list has a "reportAd"
        // entry with a URI.
        val reportLink = detail.widgets!!.filterIsInstance<AdDetailReportAdDto>().single().contextLinkList.getContext("reportAd")!!.uri!!

        // The arguments go in as a Koin parameter; the other values are the title "Report ad" and
        // an empty string.
        val model = koin.get<ReportViewModel> { parametersOf(ReportArguments(reportLink, null, "Report ad", "")) }
        settle { model.getState().reasons.isNotEmpty() }
        // The state's toString is the failure message, so a timeout shows what did load.
        assertTrue(model.getState().toString(), model.getState().reasons.isNotEmpty())

        model.performAction(ReportViewModel.Action.OnSubmitClick)
        settle { model.getState().validationState.isReasonError }
        assertTrue(model.getState().validationState.isReasonError)
        assertTrue(backend.store.kept("reports").isEmpty())

        // The second reason in the loaded list is chosen, passing its index and the reason itself.
        model.performAction(ReportViewModel.Action.OnSelectReason(1, model.getState().reasons[1]))
        model.performAction(ReportViewModel.Action.OnSubmitClick)
        settle { model.getState().confirmationState != null }
        assertEquals(1, backend.store.kept("reports").size)
        assertNull(model.getState().errorState)
    }
}
