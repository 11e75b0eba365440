/*
 * Runs the commercial seller profile screen: a header loaded through a header use-case model,
 * above a view pager whose first page is the seller's result list and whose other pages come from
 * the header data. Header states arrive on that model's state channel, which is read while the
 * screen is resumed, and go to sellerProfileState; it caches the result and rebuilds the pager.
 * List states go to onStateChanged, where InitialState starts a fetch and ListModeState refreshes
 * the toolbars, result info, filter bar and pager. One-off events such as follower status and
 * errors go to onEventReceived. onUseCaseModelsReady must run before onResumeScreen, and
 * onBeforeToolbarSetup before updatePagerContent, because each reads a lateinit field set by the
 * other.
 */
package at.syrodor.seller_profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.sellerprofile.entities.SellerProfileCommercialHeaderEntity
import at.syrodor.models.sellerprofile.entities.SellerProfilePagerView
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfileCommercialHeaderUseCaseModel
import at.syrodor.seller_profile.searchresults.SearchResultsEvent
import at.syrodor.seller_profile.searchresults.SearchResultsState
import at.syrodor.seller_profile.views.SellerProfileListItemsView
import at.syrodor.seller_profile.views.SellerProfileLoadingView
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.piano.WhPianoImpl
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject
import at.syrodor.convenience.safeStartActivity
import unnamed.CachedPropertyDelegate
import unnamed.ComposeOwner
import unnamed.FilterScreenModel
import unnamed.KoinOwner
import unnamed.ScreenNavigator
import unnamed.SellerProfileHeaderErrorState
import unnamed.SellerProfileHeaderLoading
import unnamed.SellerProfileHeaderState
import unnamed.SellerProfileHeaderRequest
import unnamed.SellerProfileState
import unnamed.SellerProfileHeaderView
import unnamed.SellerProfilePageListener
import unnamed.SellerProfilePagerAdapter
import unnamed.SellerProfilePianoEvents
import unnamed.UnitParcelable2
import unnamed.ViewVisibility
import unnamed.bindResultInfo
import unnamed.buildDistanceSortUrl
import unnamed.GeneralUtils
import androidx.appcompat.content.res.AppCompatResources
import unnamed.isTablet
import unnamed.ListModeIcons
import unnamed.showErrorMessage

class SellerProfileScreenSeller(screenFlow: ScreenNavigator) : SellerProfileScreen(screenFlow) {
    /**
     * Assigned in onBeforeToolbarSetup; updatePagerContent and its tab mediator read it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: SellerProfilePagerAdapter
    /**
     * Assigned in onUseCaseModelsReady and also stored as sellerProfileUM; onResumeScreen reads
     * its stateChannel, so the use-case models must be ready before the first resume.
     */
    lateinit var sellerProfileCommercialHeaderUseCaseModel: SellerProfileCommercialHeaderUseCaseModel

    /**
     * Both heights start at -1 through the delegate's value before anything writes them.
     */
    var filterViewHeight: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = -1 }
    var sellerAdCountViewHeight: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = -1 }

    /**
     * Registered on the view pager in onResumeScreen and unregistered in onPauseScreen, so it is
     * attached only while the screen is resumed and never twice.
     */
    val pageChangeCallback = SellerProfilePageListener(this)

    private var dataListJob: Job? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val userDetailsInfoStore: UserDetailsInfoStoreImpl by inject()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    override val headerModel: SellerProfileHeaderView by lazy(LazyThreadSafetyMode.NONE) {
        binding.commercialHeader
    }

    /**
     * The stored list mode is read with runBlocking, which holds the calling thread until the
     * store answers, so the view starts in the saved mode; a null result keeps the view's own
     * default listMode.
     */
    override val listItemsView: SellerProfileListItemsView by lazy(LazyThreadSafetyMode.NONE) {
        val initListMode = runBlocking {
            userDetailsInfoStore.getStoredUserListMode()
        }
        SellerProfileListItemsView(activity).apply { initListMode?.let { listMode = it } }
    }

    /**
     * Acts only when the current search result has a user alert save link; otherwise the request
     * is ignored.
     */
    override fun onNavigateRequested() {
        sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink()?.let {
            showUserAlertOptions(it, false)
        }
    }

    /**
     * Also used as the click action of the no-data error view in ListModeState, where the whole
     * current search result is passed in place of a single item.
     */
    override fun onListItemClicked(searchResultEntity: SearchResultEntity) {
        val newListConfigOnResetInDetailSearch =
            sellerProfileSearchResultsUM.searchResult?.config?.newListConfigOnResetInDetailSearch
        // The vertical comes from the clicked entity, while the list config and the alert link,
        // description and vertical come from the screen's current search result, so any of these
        // may be null before the first result arrives.
        val filterScreenModel = FilterScreenModel(
            verticalId = searchResultEntity.verticalId,
            listConfig = newListConfigOnResetInDetailSearch,
            userAlert = UserAlertEntity.create(
                sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink(),
                sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveDescription(),
                sellerProfileSearchResultsUM.searchResult?.verticalId
            )
        )
        getNavigationHelper().openFilterScreen(screenFlow, filterScreenModel, searchResultEntity)
    }

    /**
     * Takes one-off events from the search results use-case model; only the five branches below
     * are handled and any other event type throws.
     */
    override fun onEventReceived(b: SearchResultsEvent) {
        when (b) {
            is SearchResultsEvent.HeaderLoadedEvent -> {
                // The two follow-status branches differ only in the last flag passed to
                // fetchFollowerStatus, and both do nothing when the header has no follow status
                // link.
                headerModel.followStatusLink?.let {
                    followerStatusUM.fetchFollowerStatus(it, false, false)
                }
            }

            is SearchResultsEvent.FollowStatusReloadEvent -> {
                headerModel.followStatusLink?.let {
                    followerStatusUM.fetchFollowerStatus(it, false, true)
                }
            }

            is SearchResultsEvent.ErrorEvent -> {
                hideProgress()
                // The loading view goes back to InitialState and its retry calls onViewCreated,
                // which reuses the cached header or requests it again, before the error text is
                // shown.
                SellerProfileLoadingView.bindState(binding.loadingView,
                    SearchResultsState.InitialState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onViewCreated() },
                    false
                )
                showErrorMessage(b.errorMessage)
            }

            is SearchResultsEvent.DialogEvent -> {
                // Only shows progress; a false flag leaves the current progress as it is, and
                // hiding happens in the error and result branches.
                if (b.showDialog) {
                    showProgress(null)
                }
            }

            is SearchResultsEvent.ResultEvent -> {
                hideProgress()
                headerModel.setSellerFollower(b.result.follower)
                // A result outside the login flow only refreshes the user alert button, while a
                // result after login reopens the alert options directly.
                if (!b.isStateAfterLogin) {
                    onHeaderShown()
                } else {
                    sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink()?.let {
                        showUserAlertOptions(it, false)
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A cached header result is replayed with isRefresh false, so showHeader gets true as its
     * third argument and no follower status is fetched; with no cache the header is requested from
     * sellerProfileHeaderUrl.
     */
    override fun onViewCreated() {
        when (val result = sellerProfileHeaderResult) {
            null -> sellerProfileState(SellerProfileHeaderRequest)
            else -> sellerProfileState(
                SellerProfileHeaderState(
                    result, false
                )
            )
        }
    }

    /**
     * Each retry lambda bound here feeds InitialState back into this method, which starts a new
     * fetch of sellerSearchListUrl.
     */
    override fun onStateChanged(uiState: SearchResultsState) {
        when (uiState) {
            is SearchResultsState.InitialState -> {
                val link = sellerSearchListUrl
                val searchResult = sellerProfileSearchResultsUM.searchResult
                // Unlike the filter bar and location fetches, this passes the current search
                // result along with the URL and the header's following state.
                sellerProfileSearchResultsUM.fetchData(link, false, headerModel.isFollowing(), searchResult)
            }

            is UnitParcelable2 -> {
                SellerProfileLoadingView.bindState(binding.loadingView,
                    uiState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onStateChanged(SearchResultsState.InitialState) },
                    false
                )
            }

            is SearchResultsState.LoadingPreviousState -> {
                // Collapsing the app bar and setting isLoadingPrevious before the page loader
                // appears marks a load of the earlier page as running.
                binding.appBar.setExpanded(false)
                isLoadingPrevious = true
                val view = listItemsView
                view.binding.pageLoadingView.visibility = View.VISIBLE
                view.binding.pageLoadingView.showLoadingState(true, false)
            }

            is SearchResultsState.LoadingNextState -> {
                // The next-page branches add list padding and set isLoadingNext; the result
                // branches clear these again.
                listItemsView.setListPadding(true)
                isLoadingNext = true
                SellerProfileListItemsView.toggleSearchListItemStatusAfter(listItemsView, true)
            }

            is SearchResultsState.FatalErrorState -> {
                binding.appBar.setExpanded(false)
                isLoadingPrevious = true
                SellerProfileListItemsView.setPageLoadingVisible(listItemsView, true)
                val view = listItemsView
                // The page loader becomes the retry button for the previous page, and the status
                // view slides in to show it.
                view.binding.pageLoadingView.setOnClickListener { view.retryPreviousPage() }
                listItemsView.statusBeforeSlideInAnimation.start()
            }

            is SearchResultsState.RetryableErrorState -> {
                listItemsView.setListPadding(true)
                isLoadingNext = true
                SellerProfileListItemsView.setSearchListItemStatusAfter(listItemsView, true)
                val view = listItemsView
                // Here the status row after the list becomes the retry button, which calls
                // retryNextPage.
                view.binding.searchListView.getSearchlistItemStatusAfter().setOnClickListener { view.retryNextPage() }
            }

            is SearchResultsState.SingleResultState -> {
                // Stores the single result, clears the next-page loading flag and hides the
                // trailing status row, then sets the user alert button's bottom margin to
                // spacing_m.
                listItemsView.setListPadding(false)
                sellerProfileSearchResultsUM.searchResult = uiState.searchResult
                isLoadingNext = false
                val view = listItemsView
                SellerProfileListItemsView.toggleSearchListItemStatusAfter(view, false)
                SellerProfileListItemsView.setSearchListItemStatusAfter(view, false)
                view.binding.searchListView.statusAfterSlideOutAnimation.start()
                SellerProfileLoadingView.bindState(binding.loadingView,
                    uiState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onStateChanged(SearchResultsState.InitialState) },
                    false
                )
                (binding.userAlertButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.spacing_m)
            }

            is SearchResultsState.ResultItemState -> {
                // Stores the new result and clears both loading flags, so a following page load
                // can start again.
                sellerProfileSearchResultsUM.searchResult = uiState.searchResult
                uiState.searchResult.resultItems?.let { resultItems ->
                    listItemsView.binding.searchListView.screenSearchList.adapter?.notifyItemChanged(resultItems.size)
                }
                isLoadingPrevious = false
                isLoadingNext = false
                SellerProfileListItemsView.togglePageLoadingVisible(listItemsView, false)
                SellerProfileListItemsView.setPageLoadingVisible(listItemsView, false)
                listItemsView.statusBeforeSlideOutAnimation.start()
                SellerProfileLoadingView.bindState(binding.loadingView,
                    uiState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onStateChanged(SearchResultsState.InitialState) },
                    false
                )
            }

            is SearchResultsState.ErrorState -> {
                SellerProfileLoadingView.bindState(binding.loadingView,
                    uiState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onStateChanged(SearchResultsState.InitialState) },
                    false
                )
            }

            is SearchResultsState.ListModeState -> {
                // The stored result is set first, because setLogo, the ad count text and the
                // toolbar list mode icon below all read it back from the use-case model.
                sellerProfileSearchResultsUM.searchResult = uiState.searchResult
                listItemsView.listMode = uiState.listMode
                listItemsView.setListPadding(false)
                listItemsView.showSearchResult(uiState.searchResult)
                updateToolbarMenu(binding.toolbarTop)
                updateToolbarMenu(binding.toolbarBottom)
                // With items, the result info is bound and the error view hidden; with a null or
                // empty list the result info is hidden, a no-data view opens the filter screen
                // when clicked, and a no-results page display is tracked.
                if (!uiState.searchResult.resultItems.isNullOrEmpty()) {
                    bindResultInfo(uiState.searchResult, binding.resultInfo, activity)
                    listItemsView.binding.errorView.visibility = View.GONE
                } else {
                    binding.resultInfo.container.visibility = View.GONE
                    val searchResult = uiState.searchResult
                    listItemsView.setUpSellerProfileNoDataErrorView { onListItemClicked(searchResult) }
                    getTracking().trackingHolder.trackPageDisplay(SellerProfilePianoEvents.noResults)
                }
                SellerProfileLoadingView.bindState(binding.loadingView,
                    uiState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { onStateChanged(SearchResultsState.InitialState) },
                    false
                )
                updateListModeMenuItem(binding.toolbarTop, uiState.searchResult)
                updateListModeMenuItem(binding.toolbarBottom, uiState.searchResult)
                // When no result or vertical is present, setLogo gets the fallback 5.
                headerModel.setLogo(sellerProfileSearchResultsUM.searchResult?.verticalId ?: 5)
                val searchResult = sellerProfileSearchResultsUM.searchResult
                // The ad count row is shown only when the result has advert summaries.
                ViewVisibility.setVisibilityOr(
                    binding.infoText,
                    View.GONE,
                    !searchResult?.advertSummarys.isNullOrEmpty()
                )
                // The plural form is picked from rowsFound as an Int and the text shows rowsFound
                // itself; a null result or count yields quantity 0 and the text "0", while for
                // example a count of 12 picks the form for 12 and shows 12.
                binding.infoText.text = activity.resources.getQuantityString(
                    R.plurals.sellerprofile_list_title,
                    searchResult?.rowsFound?.toInt() ?: 0,
                    searchResult?.rowsFound ?: "0"
                )

                // Filter bar links are fetched without the previous search result, unlike the
                // initial fetch.
                updateFilterBar(uiState.searchResult) { link: String ->
                    sellerProfileSearchResultsUM.fetchData(link, false, headerModel.isFollowing(), null)
                }
                onHeaderShown()
                getTracking().trackingHolder.trackPageDisplay(SellerProfilePianoEvents.resultsLoaded)
                // Rebuilding the pager here means the list tab title follows the result's
                // vertical; it needs a cached commercial header.
                updatePagerContent()
            }

            is SearchResultsState.DataListState -> {
                // Only one collector feeds the list adapter: the earlier job is cancelled before a
                // new flow is collected, and collectLatest drops a pending submitData when newer
                // paging data arrives.
                dataListJob?.cancel()
                dataListJob = launch {
                    uiState.dataList?.collectLatest { pagingData ->
                        val adapter = listItemsView.binding.searchListView.screenSearchList.adapter
                        (adapter as KoinOwner).submitData(pagingData)
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBeforeToolbarSetup() {
        // Must run before updatePagerContent and before the pager callback is registered, since
        // both use pagerAdapter or the pager it is set on.
        pagerAdapter = SellerProfilePagerAdapter(listItemsView, this)
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.adapter = pagerAdapter
    }

    override fun onHeaderShown() {
        // The button is shown only for a save link that is neither null nor blank, and its click
        // opens the alert options for that link.
        val userAlertSaveLink = sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink()
        binding.userAlertButton.setUserAlertVisible(GeneralUtils.isNotNullOrBlank(userAlertSaveLink)) {
            userAlertSaveLink?.let { showUserAlertOptions(it, false) }
        }
    }

    override fun onUseCaseModelsReady() {
        // getUseCaseModel gets the header model by class and uses the lambda to build one from
        // initArgs when needed; the same object then becomes sellerProfileUM, so fetches and the
        // state channel read in onResumeScreen go through one model.
        sellerProfileCommercialHeaderUseCaseModel = getUseCaseModel(
            SellerProfileCommercialHeaderUseCaseModel::class.java
        ) { SellerProfileCommercialHeaderUseCaseModel(initArgs) }
        sellerProfileUM = sellerProfileCommercialHeaderUseCaseModel
    }

    override fun onLocationChanged(
        lat: Double,
        long: Double
    ) {
        // Builds a distance sort URL from the current result's distance sort option and the
        // coordinates; when the option is missing or the builder returns null, nothing is fetched.
        buildDistanceSortUrl(
            sellerProfileSearchResultsUM.searchResult?.sortOrderList?.distanceSortOption?.uri,
            lat,
            long
        )?.let {
            sellerProfileSearchResultsUM.fetchData(
                it,
                false,
                headerModel.isFollowing(),
                null
            )
        }
    }

    /**
     * The alert entity takes the given link plus the current result's description and vertical,
     * and the authentication status model then sets the alert and runs its check with the result's
     * alert options link.
     */
    fun showUserAlertOptions(userAlertSaveLink: String, fromLogin: Boolean) {
        val searchResult = sellerProfileSearchResultsUM.searchResult
        val entity = UserAlertEntity.create(
            userAlertSaveLink,
            searchResult?.getUserAlertSaveDescription(),
            searchResult?.verticalId
        )
        userAlertAuthenticationStatusUM.setAlertAndCheck(
            ComposeOwner(entity, searchResult?.userAlertOptionsLink),
            false
        )
    }

    fun dialPhoneNumber(phoneNumber: String) {
        // The same chooser as the ad detail's phone link.
        activity.safeStartActivity(
            Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber")), "App w\u00e4hlen")
        )
    }

    /**
     * Handles header states from the state channel and local requests; both the loading and error
     * states bind a retry that sends SellerProfileHeaderRequest back through here.
     */
    fun sellerProfileState(state: SellerProfileState) {
        when (state) {
            SellerProfileHeaderRequest -> {
                sellerProfileUM.fetch(sellerProfileHeaderUrl)
            }

            SellerProfileHeaderLoading -> {
                SellerProfileLoadingView.bindState(binding.loadingView,
                    UnitParcelable2,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { sellerProfileState(SellerProfileHeaderRequest) },
                    false
                )
            }

            is SellerProfileHeaderState -> {
                // isRefresh marks a header delivered after login: showHeader then gets false as
                // its third argument and the follower status is fetched again with both flags
                // true.
                val isStateAfterLogin = state.isRefresh
                val result = state.result
                // Stored before handling so a later onViewCreated reuses it without
                // reloading.
                sellerProfileHeaderResult = result
                showHeader(
                    result.sellerProfile,
                    { phoneNumber: String -> dialPhoneNumber(phoneNumber) },
                    !isStateAfterLogin
                )
                if (isStateAfterLogin) {
                    headerModel.followStatusLink?.let {
                        followerStatusUM.fetchFollowerStatus(it, true, true)
                    }
                }
                // The pager is rebuilt only after the cached result is set, since
                // updatePagerContent reads it.
                onSellerProfileHeaderLoaded()
                updatePagerContent()
            }

            is SellerProfileHeaderErrorState -> {
                SellerProfileLoadingView.bindState(binding.loadingView,
                    SearchResultsState.ErrorState(state.errorMessage),
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { sellerProfileState(SellerProfileHeaderRequest) },
                    false
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Pages are added in a fixed order: the list, then services, opening hours, employees and
     * about us, each only when its data is present and not empty, so there are one to five pages.
     */
    fun updatePagerContent() {
        // The cast throws unless a header result is cached and it is a
        // SellerProfileCommercialHeaderEntity, so this runs only after a commercial header has
        // been handled.
        val entity = sellerProfileHeaderResult?.sellerProfile as SellerProfileCommercialHeaderEntity

        val verticalId = sellerProfileSearchResultsUM.searchResult?.verticalId
        // The list tab title uses the job-ads string only when the vertical is 3; any other value,
        // including null, uses the general ads title.
        val listTitle = if (verticalId != 3) {
            getString(R.string.sellerprofile_tab_title_ads)
        } else {
            getString(R.string.sellerprofile_tab_title_job_ads)
        }
        val opts = arrayListOf<SellerProfilePagerView>(
            SellerProfilePagerView.SellerProfilePagerListView(listTitle)
        )

        entity.services
            ?.takeIf { it.services.isNotEmpty() }
            ?.let {
                opts.add(
                    SellerProfilePagerView.SellerProfilePagerServicesView(
                        getString(R.string.sellerprofile_myshop_services_title),
                        it
                    )
                )
            }

        entity.openingHours
            ?.takeIf { it.openingHours.isNotEmpty() }
            ?.let {
                opts.add(
                    SellerProfilePagerView.SellerProfilePagerOpeningHoursView(
                        getString(R.string.sellerprofile_myshop_opening_time_title),
                        it
                    )
                )
            }

        entity.employees
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                opts.add(
                    SellerProfilePagerView.SellerProfilePagerEmployeesView(
                        getString(R.string.sellerprofile_employees_title),
                        it
                    )
                )
            }

        // The about-us page needs either a text or a large company profile image
        entity.organisation
            ?.takeIf {
                // Only the text needs to be non-empty; the image URL must also not be blank.
                GeneralUtils.isNotNullOrEmpty(it.getAboutUsText()) ||
                        GeneralUtils.isNotNullOrBlank(it.companyProfileImageUrls?.large)
            }
            ?.let {
                opts.add(
                    SellerProfilePagerView.SellerProfilePagerAboutUsView(
                        getString(R.string.sellerprofile_aboutus_title),
                        it
                    )
                )
            }

        // The item list is swapped and the adapter fully refreshed before tabs are built, because
        // the tab labels are read from pagerAdapter.items by position.
        pagerAdapter.items = opts
        pagerAdapter.notifyDataSetChanged()
        // Tabs are only shown when there is more than the list page
        if (pagerAdapter.items.size > 1) {
            // Detaching the old mediator before attaching a new one keeps one mediator bound to
            // the tab layout and pager; for example a result with services and about-us text gives
            // three pages and three named tabs.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = (pagerAdapter.items[position] as SellerProfilePagerView).tabName
            }.also { it.attach() }
            return
        }
        // With only the list page there is one item, so no mediator is built and the tab bar is
        // hidden.
        binding.tabLayout.visibility = View.GONE
    }

    /**
     * Called for both the top and bottom toolbar after each ListModeState, so both menus show the
     * same share and list mode state.
     */
    fun updateToolbarMenu(toolbar: Toolbar) {
        val shareItem = toolbar.menu.findItem(R.id.menu_share)
        shareItem.icon = AppCompatResources.getDrawable(activity, R.drawable.seller_profile_share_outline_24x24)
        val shareLink = headerModel.shareLink
        // The share item is visible only for a share link that is neither null nor blank.
        shareItem.isVisible = !(shareLink == null || shareLink.isBlank())

        val listModeItem = toolbar.menu.findItem(R.id.menu_seller_profile_list_mode)
        val listMode = listItemsView.listMode
        val view = listItemsView
        val config = sellerProfileSearchResultsUM.searchResult?.config
        // The icon comes from the current list mode together with whether the current config
        // allows the super list; the list mode item is always visible.
        listModeItem.icon = AppCompatResources.getDrawable(
            activity,
            ListModeIcons.iconFor(listMode, view.binding.searchListView.isSuperlistAllowed(config))
        )
        listModeItem.isVisible = true
    }

    override fun onPauseScreen(isRestored: Boolean) {
        super.onPauseScreen(isRestored)
        // Unregistering here pairs with the registration in onResumeScreen, so pause and resume
        // cycles never add the callback twice.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResumeScreen(isRestored: Boolean) {
        super.onResumeScreen(isRestored)
        // The loop reads the header model's stateChannel and passes each state to
        // sellerProfileState until the channel closes or the launching scope is cancelled.
        launch {
            for (state in sellerProfileCommercialHeaderUseCaseModel.stateChannel) {
                sellerProfileState(state)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }
}
