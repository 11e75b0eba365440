/*
 * Drives a two-tab overview of the user's bought and sold transactions by merging the output of
 * four use-case models: a bought list, a sold list, and a paging model for each side. onCreate
 * obtains and loads all four models. onResume starts one coroutine per model that copies each
 * state from its stateChannel into a screen field and then calls publishScreenState.
 * publishScreenState folds the four fields into the single uiState that the Compose content reads.
 * Filter selection, reloads, tab persistence and scroll positions come back from the UI through
 * the userActions callbacks, and scroll positions survive through the saved-state bundle.
 */
package at.syrodor.mytransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import at.syrodor.convenience.datastore.readValue
import at.syrodor.convenience.datastore.writeValue
import at.syrodor.models.mytransactions.Filter
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.mytransactions.data.FilterType
import at.syrodor.mytransactions.um.MyTransactionsBoughtListUseCaseModel
import at.syrodor.mytransactions.um.MyTransactionsBoughtPagingFlowUseCaseModel
import at.syrodor.mytransactions.um.MyTransactionsSoldListUseCaseModel
import at.syrodor.mytransactions.um.MyTransactionsSoldPagingFlowUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.core.component.get
import org.koin.core.component.inject

import unnamed.BoughtListError
import unnamed.BoughtListLoaded
import unnamed.BoughtListLoading
import unnamed.BoughtListState
import unnamed.BuyerTabState
import unnamed.FilterEntity
import unnamed.JobDelegate
import unnamed.JobOwner
import unnamed.TabIndexPreferences
import unnamed.MyTransactionsUserActions
import unnamed.OverviewContentState
import unnamed.OverviewErrorState
import unnamed.OverviewLoadingState
import unnamed.OverviewScrollState
import unnamed.OverviewState
import unnamed.PagingError
import unnamed.PagingLoaded
import unnamed.PagingLoading
import unnamed.PagingState
import unnamed.Screen
import unnamed.ScreenFlow
import unnamed.ScrollPosition
import unnamed.SellerTabState
import unnamed.SoldListError
import unnamed.SoldListLoaded
import unnamed.SoldListLoading
import unnamed.SoldListState
import unnamed.TrackingService
import unnamed.getParcelableCompat
import unnamed.toFilterEntity

/**
 * Runs as a JobOwner, so every launch call in this class runs under job and stops when cancelJob
 * cancels it.
 */
class MyTransactionsOverviewScreen(screenFlow: ScreenFlow) : Screen(screenFlow), JobOwner {
    /**
     * The four lateinit models are assigned only in onCreate, so userActions callbacks and
     * onResume collectors must not run before it.
     */
    lateinit var myTransactionsBoughtListUseCaseModel: MyTransactionsBoughtListUseCaseModel

    lateinit var myTransactionsSoldListUseCaseModel: MyTransactionsSoldListUseCaseModel

    lateinit var myTransactionsBoughtPagingFlowUseCaseModel: MyTransactionsBoughtPagingFlowUseCaseModel

    lateinit var myTransactionsSoldPagingFlowUseCaseModel: MyTransactionsSoldPagingFlowUseCaseModel

    override val job: Job by JobDelegate(6)

    val preferences: TabIndexPreferences by inject()

    val tracking: TrackingService by inject()

    /**
     * The four state fields hold the latest value from each model's channel; publishScreenState
     * reads them, and only the collectors started in onResume write them.
     */
    var boughtState: BoughtListState = BoughtListLoading

    var soldState: SoldListState = SoldListLoading

    var boughtPagingState: PagingState = PagingLoading

    /**
     * Starts as the same PagingLoading value as the bought side, so both paging sides begin in the
     * loading state.
     */
    var soldPagingState: PagingState = boughtPagingState

    /**
     * Holds buyer and seller scroll positions, both starting at (0, 0); the scroll callbacks in
     * userActions replace one side and keep the other.
     */
    var initialScrollState: OverviewScrollState =
        OverviewScrollState(ScrollPosition(0, 0), ScrollPosition(0, 0))

    /**
     * Holds the one state the Compose content renders, starting as loading until
     * publishScreenState has four loaded states or an error.
     */
    val uiState = mutableStateOf<OverviewState>(OverviewLoadingState)

    // Last selected tab, read once while the screen is built
    val selectedTabIndexState = mutableIntStateOf(
        runBlocking {
            // runBlocking stops the constructing thread until the data store read returns; when
            // nothing has been stored, the default 1 selects the tab at index 1.
            preferences.dataStore.readValue("PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX", 1)
        }.toInt()
    )

    /**
     * The callbacks are positional and their order must match the MyTransactionsUserActions
     * constructor. Both filter callbacks are method references, so filter changes always go
     * through selectBuyerFilter and selectSellerFilter.
     */
    val userActions: MyTransactionsUserActions = MyTransactionsUserActions(
        { myTransactionsBoughtListUseCaseModel.load() },
        { myTransactionsBoughtPagingFlowUseCaseModel.load() },
        ::selectBuyerFilter,
        { myTransactionsSoldListUseCaseModel.load() },
        ::selectSellerFilter,
        { myTransactionsSoldPagingFlowUseCaseModel.load() },
        { tabIndex: Int ->
            launch {
                // Written in a coroutine on the screen's job, so tab switches do not block the
                // caller; the constructor reads this key back on the next build.
                preferences.dataStore.writeValue("PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX", tabIndex)
            }
        },
        {
            // Reloads both list models together, for example after a failure on either tab.
            myTransactionsBoughtListUseCaseModel.load()
            myTransactionsSoldListUseCaseModel.load()
        },
        {
            // Reloads both paging models together; nextPageLink is not reset here, unlike in the
            // filter methods.
            myTransactionsBoughtPagingFlowUseCaseModel.load()
            myTransactionsSoldPagingFlowUseCaseModel.load()
        },
        { position: ScrollPosition ->
            initialScrollState = OverviewScrollState(position, initialScrollState.sellerPosition)
        },
        { position: ScrollPosition ->
            initialScrollState = OverviewScrollState(initialScrollState.buyerPosition, position)
        }
    )

    /**
     * Each useCaseModel call takes a factory lambda that resolves the model from Koin, and its
     * result is cast to the requested class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        myTransactionsBoughtListUseCaseModel =
            useCaseModel(MyTransactionsBoughtListUseCaseModel::class.java) {
                get<MyTransactionsBoughtListUseCaseModel>()
            } as MyTransactionsBoughtListUseCaseModel
        myTransactionsSoldListUseCaseModel =
            useCaseModel(MyTransactionsSoldListUseCaseModel::class.java) {
                get<MyTransactionsSoldListUseCaseModel>()
            } as MyTransactionsSoldListUseCaseModel
        myTransactionsBoughtPagingFlowUseCaseModel =
            useCaseModel(MyTransactionsBoughtPagingFlowUseCaseModel::class.java) {
                get<MyTransactionsBoughtPagingFlowUseCaseModel>()
            } as MyTransactionsBoughtPagingFlowUseCaseModel
        myTransactionsSoldPagingFlowUseCaseModel =
            useCaseModel(MyTransactionsSoldPagingFlowUseCaseModel::class.java) {
                get<MyTransactionsSoldPagingFlowUseCaseModel>()
            } as MyTransactionsSoldPagingFlowUseCaseModel
        // All four loads start at once. The results arrive later through the stateChannel of each
        // model, which onResume collects.
        myTransactionsBoughtListUseCaseModel.load()
        myTransactionsSoldListUseCaseModel.load()
        myTransactionsBoughtPagingFlowUseCaseModel.load()
        myTransactionsSoldPagingFlowUseCaseModel.load()
    }

    /**
     * Restores only the scroll positions. If the bundle has no entry, initialScrollState keeps its
     * current value instead of being reset.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val state = getParcelableCompat(
            savedInstanceState,
            "BUNDLE_INITIAL_SCROLL_STATE",
            OverviewScrollState::class.java
        )
        if (state != null) initialScrollState = state
    }

    /**
     * Both layout arguments are unused; the whole UI is a ComposeView whose content reads this
     * screen's state.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: FrameLayout?): View =
        ComposeView(context).also { view ->
            view.setContent {
                MyTransactionsOverviewContent(this@MyTransactionsOverviewScreen)
            }
        }

    override fun cancelJob(force: Boolean) {
        job.cancel()
    }

    /**
     * Starts four independent collectors, one per model, so a state from any model triggers a full
     * republish from all four stored fields.
     */
    override fun onResume(isResuming: Boolean) {
        super.onResume(isResuming)
        launch {
            // The for loop suspends while waiting for the next state and ends only when the
            // channel is closed or the job is cancelled.
            for (state in myTransactionsBoughtListUseCaseModel.stateChannel) {
                boughtState = state
                publishScreenState(this@MyTransactionsOverviewScreen)
            }
        }
        launch {
            for (state in myTransactionsSoldListUseCaseModel.stateChannel) {
                soldState = state
                publishScreenState(this@MyTransactionsOverviewScreen)
            }
        }
        launch {
            for (state in myTransactionsBoughtPagingFlowUseCaseModel.stateChannel) {
                boughtPagingState = state
                publishScreenState(this@MyTransactionsOverviewScreen)
            }
        }
        launch {
            for (state in myTransactionsSoldPagingFlowUseCaseModel.stateChannel) {
                soldPagingState = state
                publishScreenState(this@MyTransactionsOverviewScreen)
            }
        }
    }

    override fun onRefresh() {}

    /**
     * Writes the current scroll positions under the same key that onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState() {
        super.onSaveInstanceState()
        stateBundle.putParcelable("BUNDLE_INITIAL_SCROLL_STATE", initialScrollState)
    }

    /**
     * Applies one filter value to both the buyer list and buyer paging models so that both show
     * the same selection, then records the click.
     */
    fun selectBuyerFilter(filter: FilterEntity) {
        val filterValue = filter.queryValue
        myTransactionsBoughtListUseCaseModel.selectedFilter = filterValue
        myTransactionsBoughtListUseCaseModel.load()
        myTransactionsBoughtPagingFlowUseCaseModel.selectedFilter = filterValue
        // nextPageLink is cleared before load, so the reload does not carry a next-page link left
        // over from the previous filter.
        myTransactionsBoughtPagingFlowUseCaseModel.nextPageLink = null
        myTransactionsBoughtPagingFlowUseCaseModel.load()
        trackFilterClick(ScreenType.BUYER, filter)
    }

    /**
     * Seller counterpart of selectBuyerFilter, acting on the two sold models.
     */
    fun selectSellerFilter(filter: FilterEntity) {
        val filterValue = filter.queryValue
        myTransactionsSoldListUseCaseModel.selectedFilter = filterValue
        myTransactionsSoldListUseCaseModel.load()
        myTransactionsSoldPagingFlowUseCaseModel.selectedFilter = filterValue
        myTransactionsSoldPagingFlowUseCaseModel.nextPageLink = null
        myTransactionsSoldPagingFlowUseCaseModel.load()
        trackFilterClick(ScreenType.SELLER, filter)
    }

    /**
     * Sends one click event with five properties. The chapter2 value comes from the tab's
     * clickName, so buyer and seller clicks can be told apart.
     */
    fun trackFilterClick(screenType: ScreenType, filter: FilterEntity) {
        val tracker = tracking
        val click: String = screenType.clickName
        tracker.trackClick(
            listOf(
                WhPianoProperty(
                    "click", when (filter.type) {
                        // A year filter is reported by its display title and a status filter by
                        // its id. Because the when is used as a value, these two branches must
                        // cover every FilterType.
                        FilterType.YEAR -> filter.title
                        FilterType.STATUS -> filter.id
                    }
                ),
                WhPianoProperty("click_chapter1", "MyTransactions"),
                WhPianoProperty("click_chapter2", click),
                WhPianoProperty("click_chapter3", "Filter"),
                WhPianoProperty("site_level2", "Mein Syrodor")
            )
        )
    }

    companion object {
        /**
         * Static so it can take the screen explicitly from the collector coroutines; it reads all
         * four fields on each call rather than only the one that changed.
         */
        @JvmStatic
        fun publishScreenState(screen: MyTransactionsOverviewScreen) {
            val uiState = screen.uiState
            val screenStates = screen.boughtState
            // Errors take priority in a fixed order: bought list, sold list, bought paging, sold
            // paging. If the sold list fails while both paging models are still loading, the
            // sold-list error is shown and loading is never reported.
            if (screenStates is BoughtListError) {
                val bodyModel = screenStates.errorMessage
                uiState.value = OverviewErrorState(
                    bodyModel.title,
                    bodyModel.message,
                    bodyModel.isOfflineErrorMessage
                )
                return
            }
            val transactionsSoldList = screen.soldState
            if (transactionsSoldList is SoldListError) {
                val bodyModel2 = transactionsSoldList.errorMessage
                uiState.value = OverviewErrorState(
                    bodyModel2.title,
                    bodyModel2.message,
                    bodyModel2.isOfflineErrorMessage
                )
                return
            }
            val value = screen.boughtPagingState
            if (value is PagingError) {
                val errorMessage = value.errorMessage
                uiState.value = OverviewErrorState(
                    errorMessage.title,
                    errorMessage.message,
                    errorMessage.isOfflineErrorMessage
                )
                return
            }
            val value2 = screen.soldPagingState
            if (value2 is PagingError) {
                val errorMessage2 = value2.errorMessage
                uiState.value = OverviewErrorState(
                    errorMessage2.title,
                    errorMessage2.message,
                    errorMessage2.isOfflineErrorMessage
                )
                return
            }
            // Only when none of the four states is an error does any non-loaded state give the
            // loading screen. For example, with both lists loaded but sold paging still
            // PagingLoading, the result is OverviewLoadingState.
            if (screenStates !is BoughtListLoaded || (transactionsSoldList !is SoldListLoaded) ||
                (value2 !is PagingLoaded) || (value !is PagingLoaded)
            ) {
                uiState.value = OverviewLoadingState
                return
            }
            val boughtList = screenStates.dto
            val soldList = transactionsSoldList.dto
            val soldPagingData = value2.pagingData
            val boughtPagingData = value.pagingData
            val filters = boughtList.filters
            // A DTO without filters gives empty entity lists, not null, so the tab state always
            // gets lists.
            val buyerYearFilters = filters?.timeFilter ?: emptyList()
            val buyerYearEntities = buyerYearFilters.map { it.toFilterEntity(FilterType.YEAR) }
            val filters2 = boughtList.filters
            val buyerStatusFilters = filters2?.statusFilter ?: emptyList()
            val buyerStatusEntities = buyerStatusFilters.map { it.toFilterEntity(FilterType.STATUS) }
            // A status filter counts as selected only if it is selected and its value is not
            // "ALL". With only "ALL" selected the result is false; with "OPEN" selected it is
            // true. A missing filter list also gives false.
            val buyerStatusFilterList: List<Filter>? = boughtList.filters?.statusFilter
            val isBuyerStatusFilterSelected =
                buyerStatusFilterList?.any { it.isSelected && it.value != "ALL" } ?: false
            val filterState = BuyerTabState(
                buyerYearEntities,
                buyerStatusEntities,
                isBuyerStatusFilterSelected,
                boughtPagingData
            )
            // Only the seller tab carries the transaction count and total sum, and each is null
            // when the sold DTO has no transactionsSummary.
            val summary = soldList.transactionsSummary
            val totalTransactions = summary?.totalTransactions
            val summary2 = soldList.transactionsSummary
            val totalSum = summary2?.totalSum
            val filters3 = soldList.filters
            val sellerYearFilters = filters3?.timeFilter ?: emptyList()
            val sellerYearEntities = sellerYearFilters.map { it.toFilterEntity(FilterType.YEAR) }
            val filters4 = soldList.filters
            val sellerStatusFilters = filters4?.statusFilter ?: emptyList()
            val sellerStatusEntities = sellerStatusFilters.map { it.toFilterEntity(FilterType.STATUS) }
            val sellerStatusFilterList: List<Filter>? = soldList.filters?.statusFilter
            val isSellerStatusFilterSelected =
                sellerStatusFilterList?.any { it.isSelected && it.value != "ALL" } ?: false
            uiState.value = OverviewContentState(
                filterState,
                SellerTabState(
                    totalTransactions,
                    totalSum,
                    sellerYearEntities,
                    sellerStatusEntities,
                    isSellerStatusFilterSelected,
                    soldPagingData
                )
            )
        }
    }
}
