/*
 * Hosts the four search-entry tabs (BAP, IMMO, MOTOR, JOBS) and serves as the callback for each
 * tab view and for the search entry bar. Each callback is turned into navigation through the
 * injected ScreenNavigator, a browser confirmation dialog, or a child screen. The selected tab
 * lives in searchEntryScreenModel.startPagerTab, which every showXTab writes and openNavigator
 * reads. createView must run before afterInflate, because afterInflate reads views from the
 * binding. Each onResume starts collecting searchResultUM.resultChannel, which is how URLs sent to
 * openSearchUrl end up as navigation.
 */
package at.syrodor.search_entry

import addetail.AdDetailLink
import analytics.SearchTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.location.LocationScreen
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.model.SearchResultRequestResultData
import at.syrodor.models.search.navigators.StandardNavigator
import at.syrodor.models.storyblock.StoryblokUrlType
import at.syrodor.models.tagging.Tagging
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import at.syrodor.search_entry.um.SearchEntryBapUseCaseModel
import at.syrodor.search_entry.um.SearchEntryImmoUseCaseModel
import at.syrodor.search_entry.um.SearchEntryJobsUseCaseModel
import at.syrodor.search_entry.um.SearchEntryMotorUseCaseModel
import at.syrodor.search_entry.um.SearchEntrySearchResultUseCaseModel
import at.syrodor.search_entry.views.SearchEntryBar
import at.syrodor.search_entry.views.SearchEntryView
import at.syrodor.search_entry.views.SearchEntryViewBap
import at.syrodor.search_entry.views.SearchEntryViewImmo
import at.syrodor.search_entry.views.SearchEntryViewJob
import at.syrodor.search_entry.views.SearchEntryViewMotor
import com.google.android.gms.internal.ads.d_2
import com.google.android.gms.internal.ads.v52
import databinding.ScreenSearchEntryBinding
import dialogs.AlertDialogFragment
import jobs.JobDelegate
import jobsuggestions.JobSuggestionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.createLocationSearchUrl
import navigation.ScreenNavigator
import navigation.SearchEntryCallback
import navigatorselection.SelectedNavigator
import org.koin.core.component.inject
import resources.resourceString
import screenflow.ScreenFlow
import screens.showScreen
import searchresult.SearchResultConfig
import searchstate.SearchResultState
import state.StateProperties
import tagging.TaggingTracker
import urls.parseUri
import verticals.VerticalsProvider
import at.syrodor.tracking.xiti.XitiTracker
import java.util.EnumMap

/**
 * Extends LocationScreen, so location results come back through onLocationReceived, combined with
 * the URL stored by updateLocationSearchUrl.
 */
class SearchEntryScreen(screenFlow: ScreenFlow) : LocationScreen(screenFlow), SearchEntryCallback {

    /**
     * Opens the regular list with sub-verticals and monitorVertical 1 and no back-stack strategy;
     * searchWithQuery instead uses showSearchList with BackStackStrategy.PUT and sets neither
     * flag.
     */
    override fun startSearch(query: String) {
        searchNavigator.openSearchList(
            screenFlow,
            null,
            SearchListData(
                query,
                screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                fromSavedSearch = false,
                withSubVerticals = true,
                monitorVertical = 1
            ),
            null
        )
    }

    /**
     * Backs the overridden job property declared near the end of the class; cancelJobs cancels
     * that job along with each tab's own job.
     */
    private val jobDelegate = JobDelegate()
    /**
     * Held through StateProperty bound to this screen; its startPagerTab is the tab restored from
     * savedInstanceState, and openNavigator uses it to derive the selected vertical id.
     */
    private var searchEntryScreenModel by StateProperties.StateProperty(this, SearchEntryScreenModel())
    /**
     * Stays null until updateLocationSearchUrl is called; onLocationReceived passes it to
     * createLocationSearchUrl together with the coordinates.
     */
    private var locationSearchUrl by StateProperties.StateProperty<String?>(this, null)

    /**
     * binding and searchEntryBar are assigned in createView, and the tab views and use-case models
     * in afterInflate; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenSearchEntryBinding
    lateinit var searchEntryBar: SearchEntryBar
    lateinit var bapView: SearchEntryViewBap
    lateinit var immoView: SearchEntryViewImmo
    lateinit var motorView: SearchEntryViewMotor
    lateinit var jobsView: SearchEntryViewJob

    lateinit var bapUM: SearchEntryBapUseCaseModel
    lateinit var immoUm: SearchEntryImmoUseCaseModel
    lateinit var motorUm: SearchEntryMotorUseCaseModel
    lateinit var jobsUM: SearchEntryJobsUseCaseModel
    lateinit var searchResultUM: SearchEntrySearchResultUseCaseModel

    /**
     * showTab and cancelJobs iterate this map, so a tab that is not put here is never shown or
     * cancelled; EnumMap iterates in the enum's declaration order.
     */
    private var tabViews = EnumMap<SearchEntryBarTab, SearchEntryView>(SearchEntryBarTab::class.java)
    /**
     * Trackers, the verticals provider and the navigator are resolved lazily through Koin on first
     * use.
     */
    private val xitiTracker by inject<XitiTracker>()
    private val taggingTracker by inject<TaggingTracker>()
    private val verticalTracker by inject<SearchTracker>()
    private val verticalResultProvider by inject<VerticalsProvider>()
    private val searchNavigator by inject<ScreenNavigator>()

    override fun afterInflate(savedInstanceState: Bundle?) {
        super.afterInflate(savedInstanceState)
        // Each model is obtained through getUseCaseModel for its class, with the lambda building a
        // new instance from context when one is needed.
        bapUM = getUseCaseModel(SearchEntryBapUseCaseModel::class.java) { SearchEntryBapUseCaseModel(context) }
        jobsUM = getUseCaseModel(SearchEntryJobsUseCaseModel::class.java) { SearchEntryJobsUseCaseModel(context) }
        immoUm = getUseCaseModel(SearchEntryImmoUseCaseModel::class.java) { SearchEntryImmoUseCaseModel(context) }
        motorUm = getUseCaseModel(SearchEntryMotorUseCaseModel::class.java) { SearchEntryMotorUseCaseModel(context) }
        searchResultUM =
            getUseCaseModel(SearchEntrySearchResultUseCaseModel::class.java) { SearchEntrySearchResultUseCaseModel(context) }

        // The saved tab is restored only when the key is present. The cast assumes the serialized
        // value is a SearchEntryBarTab; any other type throws ClassCastException.
        if (savedInstanceState?.containsKey(START_PAGER_TAB) == true) {
            searchEntryScreenModel.startPagerTab = savedInstanceState.getSerializable(START_PAGER_TAB) as SearchEntryBarTab
        }

        // Each container gets its tab, this screen as callback, and its use-case model; the same
        // four steps repeat for every tab.
        bapView = binding.bapContainer
        bapView.tab = SearchEntryBarTab.BAP
        bapView.callback = this
        bapView.bapUM = bapUM

        immoView = binding.immoContainer
        immoView.tab = SearchEntryBarTab.IMMO
        immoView.callback = this
        immoView.immoUm = immoUm

        motorView = binding.motorContainer
        motorView.tab = SearchEntryBarTab.MOTOR
        motorView.callback = this
        motorView.motorUm = motorUm

        jobsView = binding.jobContainer
        jobsView.tab = SearchEntryBarTab.JOBS
        jobsView.callback = this
        jobsView.jobsUM = jobsUM

        tabViews[SearchEntryBarTab.BAP] = bapView
        tabViews[SearchEntryBarTab.IMMO] = immoView
        tabViews[SearchEntryBarTab.MOTOR] = motorView
        tabViews[SearchEntryBarTab.JOBS] = jobsView

        // The bar is seeded from the restored or default start tab. onResume later reads
        // currentPager to decide which tab to show.
        searchEntryBar.currentPager = searchEntryScreenModel.startPagerTab
        searchEntryBar.setSearchScreenCallback(this)
    }

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View {
        // Inflated with attachToRoot false, so the returned root is attached by the caller rather
        // than here.
        binding = ScreenSearchEntryBinding.inflate(inflater, parent, false)
        searchEntryBar = binding.searchEntryBar
        return binding.root
    }

    override fun onResume(animationInProgress: Boolean) {
        super.onResume(animationInProgress)
        // A new collector is launched on every resume and runs until the channel closes or the
        // coroutine is cancelled. Loading, Loaded and Failed states drive the progress indicator
        // and navigation.
        launch {
            for (state in searchResultUM.resultChannel) {
                when (state) {
                    is SearchResultState.Loaded -> {
                        hideProgress()
                        // Assumes Loaded always carries SearchResultRequestResultData; any other
                        // payload throws ClassCastException.
                        val resultData = state.data as SearchResultRequestResultData
                        // Routing is by verticalId. 5 shows the search list with PUT and the
                        // result's title. Anything other than 1 opens the search result, e.g.
                        // verticalId 3 gives SearchResultConfig(3). Exactly 1 opens the list
                        // titled with the vertical's description. A null baseLink or title becomes
                        // "".
                        if (resultData.searchResult.verticalId == 5) {
                            searchNavigator.showSearchList(
                                screenFlow,
                                BackStackStrategy.PUT,
                                SearchListData(
                                    resultData.searchResult.baseLink ?: "",
                                    screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                                    title = resultData.searchResult.searchTitle ?: "",
                                    fromSavedSearch = false
                                ),
                                null,
                                null
                            )
                        } else if (resultData.searchResult.verticalId != 1) {
                            searchNavigator.openSearchResult(
                                screenFlow,
                                SearchResultConfig(resultData.searchResult.verticalId),
                                null,
                                resultData.searchResult
                            )
                        } else {
                            // If there is no vertical result or no matching vertical, vertical is
                            // null and the list title falls back to "".
                            val vertical = verticalResultProvider.getVerticalResult()
                                ?.getVertical(resultData.searchResult.verticalId)
                            searchNavigator.openSearchList(
                                screenFlow,
                                null,
                                SearchListData(
                                    resultData.searchResult.baseLink ?: "",
                                    screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                                    title = vertical?.description ?: "",
                                    fromSavedSearch = false,
                                    monitorVertical = 1
                                ),
                                null
                            )
                        }
                    }

                    is SearchResultState.Failed -> {
                        hideProgress()
                        d_2.l(this@SearchEntryScreen, state.error, true)
                    }

                    is SearchResultState.Loading -> {
                        // Progress is shown with a null argument; any other state falls through to
                        // the empty else and is ignored.
                        showProgress(null)
                    }

                    else -> {}
                }
            }
        }

        // Re-shows the current tab with isUserAction false, so resuming never sends a Xiti
        // start-page hit.
        when (searchEntryBar.currentPager) {
            SearchEntryBarTab.BAP -> this.showBapTab(false)
            SearchEntryBarTab.IMMO -> this.showImmoTab(false)
            SearchEntryBarTab.MOTOR -> this.showMotorTab(false)
            SearchEntryBarTab.JOBS -> this.showJobsTab(false)
            else -> {}
        }
    }

    /**
     * All three trackers use the current pager's vertical id. Xiti is called only when
     * pageForVertical returns a page, tagging only when the vertical exists and has taggingData,
     * and verticalTracker on every call.
     */
    override fun trackPageView() {
        XitiConstants.pageForVertical(searchEntryBar.currentPager.toVerticalId())?.let {
            xitiTracker.trackPage(it, null)
        }

        verticalResultProvider.getVerticalResult()?.getVertical(searchEntryBar.currentPager.toVerticalId())?.run {
            taggingData?.let {
                taggingTracker.track(it, Tagging.getConfig().oewa)
            }
        }

        verticalTracker.trackVertical(searchEntryBar.currentPager.toVerticalId())
    }

    /**
     * This override never calls super. On BAP it clicks the BAP search button; on any other tab it
     * moves the bar back to BAP, selects it and shows BAP without tracking.
     */
    override fun onBackPressed() {
        if (searchEntryBar.currentPager == SearchEntryBarTab.BAP) {
            bapView.searchButton.performClick()
        } else {
            searchEntryBar.currentPager = SearchEntryBarTab.BAP
            searchEntryBar.selectCurrentTab()
            showBapTab(false)
        }
    }

    /**
     * For the requested tab, its view goes to v52.O and gets onTabSelected. Every other tab has
     * its view and loadingView passed to v52.J, and its job cancelled so its work stops while
     * hidden.
     */
    fun showTab(tab: SearchEntryBarTab) {
        tabViews.entries.forEach {
            if (it.key == tab) {
                v52.O(it.value)
                it.value.onTabSelected()
            } else {
                v52.J(it.value)
                v52.J(it.value.loadingView)
                it.value.job.cancel(null)
            }
        }
    }

    /**
     * Opens the general search screen with nothing prefilled.
     */
    override fun onSearchPressed() {
        searchNavigator.openSearch(screenFlow)
    }

    /**
     * Navigation and click tracking are independent. A SEARCH_LINK needs a query; DEEPLINK and
     * EXTERN need a uri and open it through navigationContext. Any other combination navigates
     * nowhere, but the click is still tracked.
     */
    override fun onStoryblokLink(
        vertical: Int,
        query: String?,
        uri: String?,
        urlType: StoryblokUrlType,
        componentName: String,
        storyblokPositionInList: String?
    ) {
        if (urlType == StoryblokUrlType.SEARCH_LINK && query != null) {
            searchNavigator.showSearchList(
                screenFlow,
                BackStackStrategy.PUT,
                SearchListData(
                    query,
                    screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                    fromSavedSearch = false
                ),
                null,
                null
            )
        } else if ((urlType == StoryblokUrlType.DEEPLINK || urlType == StoryblokUrlType.EXTERN) && uri != null) {
            searchNavigator.openLink(navigationContext, uri)
        }

        // Only verticals 2, 3 and 5 produce a click. For example, vertical 3 with componentName
        // "teaser" gives XitiClick(4, "MotorStartpage", "teaser", position); vertical 1 tracks
        // nothing.
        val clickTask = when (vertical) {
            2 -> XitiClick(
                4,
                "RealEstateStartpage",
                componentName,
                storyblokPositionInList
            )
            3 -> XitiClick(
                4,
                "MotorStartpage",
                componentName,
                storyblokPositionInList
            )
            5 -> XitiClick(
                4,
                "MarketplaceStartpage",
                componentName,
                storyblokPositionInList
            )
            else -> null
        }
        clickTask?.also { xitiTracker.trackClick(it) }
    }

    override fun searchWithQuery(query: String) {
        searchNavigator.showSearchList(
            screenFlow,
            BackStackStrategy.PUT,
            SearchListData(
                query,
                screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                fromSavedSearch = false
            ),
            null,
            null
        )
    }

    /**
     * An in-app URL opens the list directly with monitorVertical 1, skipping the result load that
     * openSearchUrl performs; title is not used on either path.
     */
    override fun openSearchUrlWithCount(searchUrl: String, title: String, isSyrodorSearchUrl: Boolean) {
        if (isSyrodorSearchUrl) {
            searchNavigator.openSearchList(
                screenFlow,
                null,
                SearchListData(
                    searchUrl,
                    screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                    fromSavedSearch = false,
                    monitorVertical = 1
                ),
                null
            )
        } else {
            openInBrowser(searchUrl)
        }
    }

    /**
     * For in-app URLs the result is loaded through searchResultUM. Its states reach the onResume
     * collector, which does the navigation; if no collector is running, nothing happens on screen.
     */
    override fun openSearchUrl(searchUrl: String, title: String, isSyrodorSearchUrl: Boolean) {
        if (isSyrodorSearchUrl) {
            searchResultUM.loadSearchResult(searchUrl)
        } else {
            openInBrowser(searchUrl)
        }
    }

    /**
     * The browser is not launched directly. The ACTION_VIEW intent is put into a leave-app
     * AlertDialogFragment, which is shown on the activity's supportFragmentManager under the tag
     * "LeaveAppDialog".
     */
    fun openInBrowser(url: String) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            parseUri(url)
        )
        screenFlow.getActivity().run {
            val builder = AlertDialogFragment.Builder()
            builder.dialogId = R.id.dialog_leaveApp
            builder.messageRes = R.string.ad_query_browser_intent
            builder.intent = browserIntent
            AlertDialogFragment().apply { setBuilder(builder) }
                .show(
                    supportFragmentManager,
                    "LeaveAppDialog"
                )
        }
    }

    /**
     * Both coordinates must be non-null. If createLocationSearchUrl returns null, for example
     * because no base URL was stored, no list is shown.
     */
    override fun onLocationReceived(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            createLocationSearchUrl(locationSearchUrl, latitude, longitude)?.let {
                searchNavigator.showSearchList(
                    screenFlow,
                    BackStackStrategy.PUT,
                    SearchListData(
                        it,
                        screenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                        fromSavedSearch = false
                    ),
                    null,
                    null
                )
            }
        }
    }

    /**
     * The URL is stored first, so it is already in place when afterLocationSearchUrlSet runs and
     * when coordinates arrive later.
     */
    override fun updateLocationSearchUrl(url: String?) {
        locationSearchUrl = url
        afterLocationSearchUrlSet()
    }

    /**
     * The ad detail link is built from the URL alone; its other two fields are null.
     */
    override fun openAdDetail(adDetailUrl: String) {
        searchNavigator.openAdDetail(screenFlow, AdDetailLink(null, adDetailUrl, null), null)
    }

    /**
     * Always uses navigator vertical 1, whichever tab is currently selected.
     */
    override fun showSearchResult(searchResultEntity: SearchResultEntity) {
        searchNavigator.openSearchResult(
            screenFlow,
            SearchResultConfig(currentNavigatorVertical = 1),
            null,
            searchResultEntity
        )
    }

    /**
     * Passes the navigator to a new SearchEntryNavigatorScreen as a parcelable SelectedNavigator
     * under SELECTED_NAVIGATOR. resultListUri is null when urlConstructionInformation or its
     * baseUrl is missing.
     */
    override fun openNavigator(standardNavigator: StandardNavigator) {
        val navigatorScreen = SearchEntryNavigatorScreen(screenFlow)
        val bundle = Bundle()
        bundle.putParcelable(
            SELECTED_NAVIGATOR,
            SelectedNavigator(
                navigatorLabel = standardNavigator.label,
                resultListUri = standardNavigator.urlConstructionInformation?.baseUrl?.uri,
                values = standardNavigator.values,
                navigatorSelectionType = standardNavigator.navigatorSelectionType,
                navigatorValuesDisplayType = standardNavigator.navigatorValuesDisplayType,
                selectedVerticalID = searchEntryScreenModel.startPagerTab.toVerticalId()
            )
        )
        // Arguments must be set before showScreen so the new screen finds them when it starts.
        navigatorScreen.setArguments(bundle)
        screenFlow.showScreen(navigatorScreen)
    }

    /**
     * Cancels the screen's own job, then every tab's job, and passes each tab's loadingView to
     * v52.J.
     */
    override fun cancelJobs(initialLoadOnly: Boolean) {
        job.cancel(null)
        tabViews.entries.forEach {
            v52.J(it.value.loadingView)
            it.value.job.cancel(null)
        }
    }

    /**
     * When i is 1, opens job suggestions for the PROFESSION field, with conceptId as
     * jobLocationGroup. Any other i opens generic suggestions with an empty query and the query
     * hint; fieldName is passed only when i is 5.
     */
    override fun showSearchSuggestions(
        fieldName: String,
        fieldValues: List<String>,
        i: Int,
        conceptId: String?
    ) {
        when (i) {
            1 -> {
                searchNavigator.openJobSearchSuggestions(
                    screenFlow,
                    JobSuggestionData(
                        selectedValues = fieldValues,
                        callingIntent = JobSearchSuggestionNavigationStrategy.SEARCH_LIST_SCREEN,
                        jobLocationGroup = conceptId,
                        jobSearchSuggestionTextField = JobSearchSuggestionTextField.PROFESSION
                    )
                )
            }
            else -> {
                searchNavigator.openSearchSuggestions(
                    screenFlow,
                    if (i == 5) fieldName else null,
                    i,
                    "",
                    resourceString(R.string.search_queryHint),
                    null,
                    conceptId,
                    null
                )
            }
        }

    }

    /**
     * Only BAP and JOBS reset the bar's elevation to 0. The tab is stored before showTab so that
     * state and view agree, and the start page is tracked only for user actions.
     */
    override fun showBapTab(isUserAction: Boolean) {
        searchEntryBar.setElevation(0f)
        searchEntryScreenModel.apply {
            startPagerTab = SearchEntryBarTab.BAP
            showTab(startPagerTab)
        }
        if (isUserAction) {
            xitiTracker.trackPage(XitiConstants.bapStartPage(), null)
        }
    }

    /**
     * IMMO and MOTOR leave the bar's elevation as the previous tab left it.
     */
    override fun showImmoTab(isUserAction: Boolean) {
        searchEntryScreenModel.apply {
            startPagerTab = SearchEntryBarTab.IMMO
            showTab(startPagerTab)
        }
        if (isUserAction) {
            xitiTracker.trackPage(XitiConstants.immoStartPage(), null)
        }
    }

    override fun showMotorTab(isUserAction: Boolean) {
        searchEntryScreenModel.apply {
            startPagerTab = SearchEntryBarTab.MOTOR
            showTab(startPagerTab)
        }
        if (isUserAction) {
            xitiTracker.trackPage(XitiConstants.motorStartPage(), null)
        }
    }

    override fun showJobsTab(isUserAction: Boolean) {
        searchEntryBar.setElevation(0f)
        searchEntryScreenModel.apply {
            startPagerTab = SearchEntryBarTab.JOBS
            showTab(startPagerTab)
        }
        if (isUserAction) {
            xitiTracker.trackPage(XitiConstants.jobsStartPage(), null)
        }
    }

    /**
     * Passes the search URL and parameter name to a new SearchEntryCategoryScreen under the
     * SEARCH_URL and URL_PARAMETER_NAME keys.
     */
    override fun openCategory(searchUrl: String, urlParamName: String) {
        val bundle = Bundle()
        bundle.putString(SEARCH_URL, searchUrl)
        bundle.putString(URL_PARAMETER_NAME, urlParamName)
        screenFlow.showScreen(
            SearchEntryCategoryScreen(screenFlow).apply { setArguments(bundle) }
        )
    }

    /**
     * Forwards clicks reported by tab views straight to Xiti.
     */
    override fun trackClick(click: XitiClick) {
        xitiTracker.trackClick(click)
    }

    /**
     * Delegated to jobDelegate; cancelJobs cancels this job, and the tabs' jobs are handled
     * separately.
     */
    override val job: Job by jobDelegate

    override fun onError(exception: Exception) {
    }

    /**
     * Bundle keys used by this screen. SELECTED_NAVIGATOR is public, unlike the others, so code
     * outside this class can read the navigator argument.
     */
    companion object {
        private const val SEARCH_URL = "SEARCH_URL"
        private const val URL_PARAMETER_NAME = "URL_PARAMETER_NAME"
        private const val START_PAGER_TAB = "START_PAGER_TAB"
        const val SELECTED_NAVIGATOR = "SELECTED_NAVIGATOR"
    }
}
