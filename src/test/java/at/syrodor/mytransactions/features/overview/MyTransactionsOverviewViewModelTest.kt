/*
 * Builds MyTransactionsOverviewViewModel over a fake repository that serves pages by URL and a
 * real DataStore for the tab index. The tests check loading both lists, month headers, paging
 * after a failed page, navigation events, the stored tab, retry and the status filter. State
 * changes land later than the actions that cause them, so the tests poll through await, which also
 * idles the main looper. Any URL without a page gets the shared failure, which is how failed lists
 * and failed pages are made.
 */
package at.syrodor.mytransactions.features.overview

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.SavedStateHandle
import at.syrodor.models.mytransactions.Filter
import at.syrodor.models.mytransactions.TransactionsSummary
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel.Action
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.screenmodels_new.InitialTabArguments
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.BoughtListModel
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.CurrentTransactionStateModel
import unnamed.EmptyTabState
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.FiltersModel
import unnamed.MyTransactionsOverviewNavigationEvent
import unnamed.MyTransactionsRepository
import unnamed.NavigateToDetails
import unnamed.NavigateToPayliverySearchList
import unnamed.PaginationError
import unnamed.PaginationModel
import unnamed.ScopedHolder
import unnamed.SectionHeader
import unnamed.SoldListModel
import unnamed.TabIndexPreferences
import unnamed.TabLoaded
import unnamed.TransactionItem
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class MyTransactionsOverviewViewModelTest {

    /**
     * Returned for every URL without a page and for every details, claim form and download
     * request.
     */
    private val failure = FailureResult2(WhExceptionWrapper(IllegalStateException(), ErrorMessageModel(message = "Offline", title = "Error")))
    /**
     * SupervisorJob keeps one failed DataStore job from cancelling the scope's other jobs.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * JUnit builds a new test instance per test, so each test gets its own empty store. All view
     * models within one test share that store, and the second test relies on this.
     */
    private val preferences = TabIndexPreferences(
        PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("tabs", ".preferences_pb") }
    )

    /**
     * Inner so it can hand back the outer failure.
     */
    private inner class FakeRepository : MyTransactionsRepository {
        val pages = HashMap<String, ConnectResult2>()
        // Every URL asked for through a list call, in order, including the ones that failed.
        val requested = ArrayList<String?>()
        override suspend fun getInitialBuyerOverviewUrl() = "https://example.org/bought"
        override suspend fun getInitialSellerOverviewUrl() = "https://example.org/sold"
        override suspend fun getBoughtList(url: String?) = page(url)
        override suspend fun getSoldList(url: String?) = page(url)
        override suspend fun getDetails(url: String?) = failure
        override suspend fun getBuyerProtectionPlusClaimFormUrl(url: String?) = failure
        override suspend fun getFileDownloadInfo(url: String?) = failure
        // The also block runs before the elvis, so a missing page is recorded too. In the first
        // test, page 2 is therefore counted once when it fails and once when it succeeds.
        private fun page(url: String?): ConnectResult2 = pages[url].also { requested += url } ?: failure
    }

    /**
     * A paid row whose grouping month and details URL vary; the other fields are fixed and its
     * protection is null.
     */
    private fun transaction(month: String, detailsUrl: String) =
        unnamed.TransactionModel(month, CurrentTransactionStateModel("Paid", "PAID"), "Ad", "10 €", null, detailsUrl, null)

    private fun filters() = FiltersModel(arrayListOf(Filter("2024", "2024", "https://example.org/bought?year=2024", true)), arrayListOf(Filter("ALL", "All")))

    /**
     * The page's next link is next, with null meaning the last page; the paylivery and help URLs
     * come back in the navigation events below.
     */
    private fun bought(next: String?, vararg items: unnamed.TransactionModel) = ConnectSuccess(
        BoughtListModel(arrayListOf(*items), PaginationModel(items.size, null, next), filters(), "https://example.org/paylivery", "https://example.org/help")
    )

    /**
     * An empty sold page with no next link, used only so that the seller tab loads.
     */
    private fun sold() = ConnectSuccess(SoldListModel(arrayListOf(), TransactionsSummary("2024", "0 €", 0), PaginationModel(0, null, null), filters(), null))

    /**
     * A null tab passes no InitialTabArguments, so the stored index decides. Every other
     * dependency is fresh except the shared preferences.
     */
    private fun viewModel(repository: MyTransactionsRepository, tab: MyTransactionsDetailArguments.ScreenType?) = MyTransactionsOverviewViewModel(
        ScopedHolder(), tab?.let { InitialTabArguments(it) }, MyTransactionsOverviewStateStore(), repository, preferences, SavedStateHandle(),
    )

    /**
     * Polls up to 500 times. Each round first idles the main looper so posted work runs, then
     * sleeps 10 ms, giving about five seconds before the test fails.
     */
    private fun await(condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("the view model did not get there")
    }

    /**
     * Null until the buyer tab has loaded.
     */
    private fun MyTransactionsOverviewViewModel.buyerContent() = (screenState.value.buyerTabState as? TabLoaded)?.content

    @Test
    fun bothListsLoadOnTheStoredTabGroupedByMonthAndAFailedNextPageIsAskedForAgain() {
        val repository = FakeRepository()
        repository.pages["https://example.org/bought"] = bought("https://example.org/bought?page=2", transaction("March", "d1"), transaction("March", "d2"))
        repository.pages["https://example.org/sold"] = sold()
        val viewModel = viewModel(repository, null)
        val events = ArrayList<MyTransactionsOverviewNavigationEvent>()
        // Collected on an unconfined dispatcher, starting before any action, so each event is
        // appended as soon as it is emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.navigationEvents.collect { events += it } }

        await { viewModel.screenState.value.sellerTabState is TabLoaded && viewModel.buyerContent() != null }
        // Nothing stored yet: the seller's tab (index 1) opens.
        assertEquals(ScreenType.SELLER, viewModel.screenState.value.selectedTab)
        assertFalse(viewModel.screenState.value.selectedTabLoading)
        // Rows map to their details URL and headers stay as they are: two March rows give [March
        // header, d1, d2].
        assertEquals(listOf(SectionHeader("March"), "d1", "d2"), viewModel.buyerContent()!!.transactions.map { (it as? TransactionItem)?.transaction?.detailsUrl ?: it })

        // Page 2 is not served yet, so this request fails and the buyer list's pagination turns to
        // PaginationError.
        viewModel.performAction(Action.LoadMore(ScreenType.BUYER))
        await { viewModel.buyerContent()?.paginationState == PaginationError.INSTANCE }
        repository.pages["https://example.org/bought?page=2"] = bought(null, transaction("March", "d3"), transaction("April", "d4"))
        viewModel.performAction(Action.LoadMore(ScreenType.BUYER))
        // Six rows: March header, d1, d2, d3 (still March, so no new header), April header, d4.
        await { viewModel.buyerContent()?.transactions?.size == 6 }
        assertEquals(listOf("d3", SectionHeader("April"), "d4"), viewModel.buyerContent()!!.transactions.drop(3).map { (it as? TransactionItem)?.transaction?.detailsUrl ?: it })
        // The last page was loaded: nothing more is asked for.
        viewModel.performAction(Action.LoadMore(ScreenType.BUYER))
        ShadowLooper.idleMainLooper()
        // Two requests for page 2, the failed one and the good one. The third LoadMore asked for
        // nothing because the loaded page had no next link.
        assertEquals(2, repository.requested.count { it == "https://example.org/bought?page=2" })

        viewModel.performAction(Action.ListItemClick(ScreenType.BUYER, "d1"))
        // A row without a details URL gives no event, which the exact list below proves.
        viewModel.performAction(Action.ListItemClick(ScreenType.BUYER, null))
        viewModel.performAction(Action.GoToAllAdsClick)
        await { events.size == 2 }
        assertEquals(
            listOf(NavigateToDetails("d1", "https://example.org/help", ScreenType.BUYER), NavigateToPayliverySearchList("https://example.org/paylivery")),
            events,
        )
    }

    @Test
    fun theRequestedTabWinsAChosenTabIsStoredForTheNextOverviewAndAFailedListIsRetried() {
        val repository = FakeRepository()
        // No buyer page is served, so the buyer tab ends in EmptyTabState.ERROR while the seller
        // tab loads.
        repository.pages["https://example.org/sold"] = sold()
        val viewModel = viewModel(repository, MyTransactionsDetailArguments.ScreenType.SELLER)

        await { viewModel.screenState.value.buyerTabState == EmptyTabState.ERROR && viewModel.screenState.value.sellerTabState is TabLoaded }
        assertEquals(ScreenType.SELLER, viewModel.screenState.value.selectedTab)

        // Index 0 is the buyer tab; choosing it writes 0 under the key read below.
        viewModel.performAction(Action.SelectTab(0))
        val key = intPreferencesKey("PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX")
        // Reads the store directly, because the write lands some time after the action.
        await { runBlocking { preferences.dataStore.data.first()[key] } == 0 }
        assertEquals(ScreenType.BUYER, viewModel.screenState.value.selectedTab)
        // With no requested tab, a second view model opens the stored buyer tab. In the first
        // test, with nothing stored, the seller tab opened.
        val next = viewModel(repository, null)
        await { next.screenState.value.sellerTabState is TabLoaded }
        assertEquals(ScreenType.BUYER, next.screenState.value.selectedTab)

        repository.pages["https://example.org/bought"] = bought(null, transaction("", "d1"))
        // Retry reloads the failed buyer list, which is now served.
        viewModel.performAction(Action.Retry)
        await { viewModel.buyerContent() != null }
        // An item without a month gets no header.
        assertEquals(1, viewModel.buyerContent()!!.transactions.size)
        assertFalse(viewModel.screenState.value.selectedTabLoading)
    }

    @Test
    fun aChosenStateFilterLoadsItsLinkAndMarksItActiveAndARowsStateLineIsItsProtectionOrItsKnownState() {
        val repository = FakeRepository()
        // Two status options, each with its own link; shipped picks which one is active.
        fun states(shipped: Boolean) = arrayListOf(
            Filter("ALL", "All states", "https://example.org/bought?state=ALL", !shipped),
            Filter("SHIPPED", "Shipped", "https://example.org/bought?state=SHIPPED", shipped),
        )
        fun page(shipped: Boolean, vararg items: unnamed.TransactionModel) = ConnectSuccess(
            BoughtListModel(arrayListOf(*items), PaginationModel(items.size, null, null), FiltersModel(arrayListOf(Filter("ALL", "All years")), states(shipped)), null, null)
        )
        val protection = unnamed.BuyerProtectionPlusModel("Protected", "Protected until it arrives")
        // Three rows: a protected one, a plain shipped one and a returned one.
        repository.pages["https://example.org/bought"] = page(
            false,
            unnamed.TransactionModel("", CurrentTransactionStateModel("Shipped", "SHIPPED"), "Bike", "10 €", null, "d1", protection),
            unnamed.TransactionModel("", CurrentTransactionStateModel("Shipped", "SHIPPED"), "Lamp", "5 €", null, "d2", null),
            unnamed.TransactionModel("", CurrentTransactionStateModel("Returned", "RETURNED"), "Desk", "7 €", null, "d3", null),
        )
        repository.pages["https://example.org/sold"] = sold()
        val viewModel = viewModel(repository, MyTransactionsDetailArguments.ScreenType.BUYER)
        await { viewModel.buyerContent() != null }
        val content = viewModel.buyerContent()!!
        // The active option here is ALL, which does not count as an active filter.
        assertFalse(content.isStatusFilterActive)
        // The protection's title wins over the state text, the plain shipped row shows its state,
        // and the returned row gets no line.
        assertEquals(listOf("Protected", "Shipped", null), content.transactions.map { (it as TransactionItem).stateLine?.text })
        // The chosen option closes the menu; another one is chosen by its action.
        assertEquals(Action.FilterDropdownMenu.DismissMenu, content.statusFilterMenuItems[0].action)
        val shipped = content.statusFilterMenuItems[1].action

        repository.pages["https://example.org/bought?state=SHIPPED"] = page(true, unnamed.TransactionModel("", CurrentTransactionStateModel("Shipped", "SHIPPED"), "Lamp", "5 €", null, "d2", null))
        // This loads the Shipped option's link, which is served above with Shipped as the active
        // option.
        viewModel.performAction(shipped)
        await { viewModel.buyerContent()?.isStatusFilterActive == true }
        assertEquals("Shipped", viewModel.buyerContent()!!.selectedStatusFilterLabel)
        // Only the filtered page's one row.
        assertEquals(1, viewModel.buyerContent()!!.transactions.size)
    }
}
