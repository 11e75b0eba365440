/*
 * Hosts a search entry screen with four tabs, BAP, IMMO, MOTOR and JOBS, each a view tied to its
 * own use-case model, and turns the callbacks from those views and the search bar into pushed
 * screens, started activities, network requests and tracking calls. inflateView must run before
 * afterInflate, because afterInflate uses searchEntryBar and the root view to build the models,
 * wire the views into viewsByTab and restore the selected tab. onResume starts three coroutines
 * that read the result channels of the search-result, trends and image-search models, which
 * loadSearchResult, onTrendsClicked and onImageSearchClicked feed. onPause clears the resumed
 * flag, cancels job and tells every tab view it is hidden.
 */
package at.syrodor.search.entry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.filter.FilterScreen
import at.syrodor.filter.FilterScreenModel
import at.syrodor.filter.items.NavigatorSelectingItem
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.filter.SearchResultRequestData
import at.syrodor.model.filter.SearchResultRequestResultData
import at.syrodor.model.vertical.Vertical
import at.syrodor.model.vertical.VerticalResult
import at.syrodor.network.NetworkManagerUseCaseModel
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.entry.um.SearchEntryBapUseCaseModel
import at.syrodor.search.entry.um.SearchEntryImmoUseCaseModel
import at.syrodor.search.entry.um.SearchEntryJobsUseCaseModel
import at.syrodor.search.entry.um.SearchEntryMotorUseCaseModel
import at.syrodor.search.entry.views.SearchEntryBar
import at.syrodor.search.entry.views.SearchEntryBar.SearchEntryBarTab
import at.syrodor.search.entry.views.SearchEntryFilterViewImmo
import at.syrodor.search.entry.views.SearchEntryFilterViewMotor
import at.syrodor.search.entry.views.SearchEntryView
import at.syrodor.search.entry.views.SearchEntryViewBap
import at.syrodor.search.entry.views.SearchEntryViewJob
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.openSearchListScreen
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.StandardNavigator
import at.syrodor.search.suggestions.SearchSuggestionsScreen
import at.syrodor.serialization.SearchResultSerializationWrapper
import at.syrodor.tracking.TaggingData
import at.syrodor.tracking.xiti.XitiClick
import at.syrodor.trends.TrendsActivity
import at.syrodor.trends.model.TrendCategories
import at.syrodor.windowshopper.WindowshopperActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import core.common.JobDelegate
import core.common.ScreenCoroutineScope
import core.common.disposable.DisposableBag
import core.common.inject.ServiceDelegate
import core.common.intent.ActivityLauncher
import core.common.location.LocationCallback
import core.common.location.LocationHandler
import core.common.messaging.ScreenMessaging
import core.common.network.SellerProfileEvent
import core.common.network.usecase.imagesearch.ImageSearchInfoUseCase
import core.common.network.usecase.search.SearchResultUseCase
import core.common.network.usecase.trends.TrendsUseCase
import core.common.screen.Screen
import core.common.screen.ScreenFlow
import core.common.search.entry.NavigatorScreen
import core.common.search.entry.SearchEntryCallback
import core.common.store.AppSettingsStore
import core.common.store.ApplicationDataStore
import core.common.store.SearchConfigStore
import core.common.tracking.config.TrackingConfig
import core.common.tracking.infonline.IINFOnline
import core.common.tracking.pulse.PulseTracker
import core.common.tracking.xiti.IXiti
import core.common.tracking.xiti.XitiPages
import core.common.util.StringResources
import core.common.util.UriUtils
import core.common.util.ViewVisibility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own SearchEntryCallback, location handler and location callback, so the tab views,
 * the search bar and the location flow all call back into this one object.
 */
class SearchEntryScreen(screenFlow: ScreenFlow) :
    Screen(screenFlow),
    SearchEntryCallback,
    ScreenCoroutineScope,
    ScreenMessaging,
    LocationHandler,
    LocationCallback {

    /**
     * Resolved once, when the screen is constructed, and not looked up again afterwards.
     */
    override val activity: AppCompatActivity = findActivity()

    /**
     * Written only through setResumedFlag and read through isResumed; onPause sets it back to
     * false.
     */
    var resumed = false
    /**
     * These models are assigned in afterInflate, so onSaveState and the tab callbacks must not run
     * before it, or the lateinit access throws.
     */
    private lateinit var bapUseCaseModel: SearchEntryBapUseCaseModel
    private lateinit var jobsUseCaseModel: SearchEntryJobsUseCaseModel
    private lateinit var immoUseCaseModel: SearchEntryImmoUseCaseModel
    private lateinit var motorUseCaseModel: SearchEntryMotorUseCaseModel
    private lateinit var trendsUseCaseModel: NetworkManagerUseCaseModel
    private lateinit var imageSearchUseCaseModel: NetworkManagerUseCaseModel

    /**
     * Bound in afterInflate to the containers found in the inflated layout; each also sits in
     * viewsByTab under its tab.
     */
    private lateinit var bapView: SearchEntryViewBap
    private lateinit var immoView: SearchEntryFilterViewImmo
    private lateinit var motorView: SearchEntryFilterViewMotor
    private lateinit var jobsView: SearchEntryViewJob
    /**
     * Cancelled in onPause, which stops work launched under it, such as the result loops that
     * onResume starts.
     */
    override val job: Job by JobDelegate()
    /**
     * Holds startPagerTab, the tab that select*Tab writes and that afterInflate hands to the bar;
     * it is kept through stateProperty.
     */
    private var searchEntryScreenModel by stateProperty(
        SearchEntryScreenModel()
    )
    /**
     * Set by searchNearby before permissions are asked for and read later by openLocationSearch,
     * so it must outlive the permission round trip.
     */
    private var locationSearchUrl by stateProperty(null as String?)
    /**
     * Filled once in afterInflate with exactly four entries; showTabView decides each entry on its
     * own, so the unordered HashMap iteration does not change the result.
     */
    private val viewsByTab = HashMap<SearchEntryBar.SearchEntryBarTab, SearchEntryView>()
    private lateinit var searchResultUseCaseModel: NetworkManagerUseCaseModel
    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    private val iol: IINFOnline by ServiceDelegate(IINFOnline::class.java, "NONE", true, null)
    private val pulse: PulseTracker by ServiceDelegate(PulseTracker::class.java, "NONE", true, null)
    private val searchConfigStore: SearchConfigStore by ServiceDelegate(SearchConfigStore::class.java, "NONE", true, null)
    private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    override val disposables = DisposableBag()
    override val selfCallback: ScreenMessaging = this
    override val appSettingsStore: AppSettingsStore by ServiceDelegate(AppSettingsStore::class.java, "NONE", true, null)
    /**
     * Points location results back at this screen's own LocationCallback overrides.
     */
    override var permissionCallback: LocationCallback = this
    /**
     * Assigned in inflateView, the only place it is set, and used by every tab selection method
     * afterwards.
     */
    private lateinit var searchEntryBar: SearchEntryBar

    /**
     * attachToRoot is false, so the returned view is not yet added to parent; the bar is captured
     * here because afterInflate and the tab methods need it.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(2131493248, parent, false)
        searchEntryBar = view.findViewById(R.id.search_entry_bar)
        return view
    }

    /**
     * Adds the BAP and jobs models' state to stateBundle after the base class has saved its own.
     */
    override fun onSaveState() {
        super.onSaveState()
        bapUseCaseModel.saveState(stateBundle)
        jobsUseCaseModel.saveState(stateBundle)
    }

    override fun afterInflate(bundle: Bundle?) {
        // Each factory lambda builds its model from stateBundle, so a model created after a state
        // restore starts from the saved values.
        bapUseCaseModel =
            useCaseModel(SearchEntryBapUseCaseModel::class.java) { SearchEntryBapUseCaseModel(stateBundle) }
        jobsUseCaseModel =
            useCaseModel(SearchEntryJobsUseCaseModel::class.java) { SearchEntryJobsUseCaseModel(stateBundle) }
        immoUseCaseModel =
            useCaseModel(SearchEntryImmoUseCaseModel::class.java) { SearchEntryImmoUseCaseModel(stateBundle) }
        motorUseCaseModel =
            useCaseModel(SearchEntryMotorUseCaseModel::class.java) { SearchEntryMotorUseCaseModel(stateBundle) }
        // The three network models differ only by name; separate names give each its own result
        // channel, and every factory calls hideLoading before building its model.
        searchResultUseCaseModel = namedUseCaseModel("SEARCH_RESULT_USE_CASE") {
            hideLoading()
            NetworkManagerUseCaseModel()
        }
        trendsUseCaseModel = namedUseCaseModel("TRENDS_USE_CASE") {
            hideLoading()
            NetworkManagerUseCaseModel()
        }
        imageSearchUseCaseModel = namedUseCaseModel("IMAGE_SEARCH_INFO_USE_CASE") {
            hideLoading()
            NetworkManagerUseCaseModel()
        }
        //restore the previously selected tab
        if (bundle != null && bundle.containsKey("START_PAGER_TAB")) {
            (searchEntryScreenModel).startPagerTab =
                bundle.getSerializable("START_PAGER_TAB") as SearchEntryBarTab
        }
        // Every tab view goes through the same four steps: look it up by container id, store it in
        // its field, tell it its tab, then give it this callback and its use-case model.
        val bapView = rootView().findViewById(R.id.bap_container) as SearchEntryViewBap
        this.bapView = bapView
        bapView.setTab(SearchEntryBar.SearchEntryBarTab.BAP)
        bapView.setCallback(this)
        bapView.setBapUM(bapUseCaseModel)
        val immoView = rootView().findViewById(R.id.immo_container) as SearchEntryFilterViewImmo
        this.immoView = immoView
        immoView.setTab(SearchEntryBar.SearchEntryBarTab.IMMO)
        immoView.setCallback(this)
        immoView.setImmoUm(immoUseCaseModel)
        val motorView = rootView().findViewById(R.id.motor_container) as SearchEntryFilterViewMotor
        this.motorView = motorView
        motorView.setTab(SearchEntryBar.SearchEntryBarTab.MOTOR)
        motorView.setCallback(this)
        motorView.setMotorUm(motorUseCaseModel)
        val jobsView = rootView().findViewById(R.id.job_container) as SearchEntryViewJob
        this.jobsView = jobsView
        jobsView.setTab(SearchEntryBar.SearchEntryBarTab.JOBS)
        jobsView.setCallback(this)
        jobsView.setJobsUM(jobsUseCaseModel)
        // Must be filled before any select*Tab call, since showTabView shows and hides only views
        // found in this map.
        viewsByTab.apply {
            set(SearchEntryBar.SearchEntryBarTab.BAP,  bapView)
            set(SearchEntryBar.SearchEntryBarTab.IMMO, immoView)
            set(SearchEntryBar.SearchEntryBarTab.MOTOR, motorView)
            set(SearchEntryBar.SearchEntryBarTab.JOBS, jobsView)
        }
        // The bar is moved to the restored tab before its callback is set.
        searchEntryBar.setCurrentPager(searchEntryScreenModel.startPagerTab)
        searchEntryBar.setSearchScreenCallback(this)
    }

    override fun setResumedFlag(resume: Boolean) {
        this.resumed = resume
    }

    override fun isResumed(): Boolean = resumed

    /**
     * Compares keys by identity, which for enum constants matches equality; for IMMO, the IMMO
     * view is shown and gets onTabShown, while BAP, MOTOR and JOBS are set gone and get
     * onTabHidden.
     */
    private fun showTabView(tab: SearchEntryBarTab) {
        for ((t, v) in viewsByTab) {
            if (t === tab) {
                ViewVisibility.showView(v)
                v.onTabShown()
            } else {
                ViewVisibility.goneView(v)
                v.onTabHidden()
            }
        }
    }

    /**
     * Sets the bar's elevation to 0 for BAP, as for JOBS; the MOTOR and IMMO paths leave it
     * unchanged. Page tracking happens only when tagEvents is true.
     */
    override fun selectBapTab(tagEvents: Boolean) {
        searchEntryBar.setElevation(0f)
        searchEntryScreenModel.startPagerTab = SearchEntryBarTab.BAP
        showTabView(searchEntryScreenModel.startPagerTab)
        if (tagEvents) {
            xiti.trackPage(XitiPages.bapEntry())
        }
    }

    /**
     * Records MOTOR as the current tab and shows its view; no elevation change here.
     */
    override fun selectMotorTab(tagEvents: Boolean) {
        searchEntryScreenModel.startPagerTab = SearchEntryBarTab.MOTOR
        showTabView(searchEntryScreenModel.startPagerTab)
        if (tagEvents) {
            xiti.trackPage(XitiPages.motorEntry())
        }
    }

    /**
     * Same as the MOTOR path, but for IMMO and with the IMMO page tracked.
     */
    override fun selectImmoTab(tagEvents: Boolean) {
        searchEntryScreenModel.startPagerTab = SearchEntryBarTab.IMMO
        showTabView(searchEntryScreenModel.startPagerTab)
        if (tagEvents) {
            xiti.trackPage(XitiPages.immoEntry())
        }
    }

    /**
     * Like selectBapTab, this zeroes the bar elevation before switching to JOBS.
     */
    override fun selectJobsTab(tagEvents: Boolean) {
        searchEntryBar.setElevation(0f)
        searchEntryScreenModel.startPagerTab = SearchEntryBarTab.JOBS
        showTabView(searchEntryScreenModel.startPagerTab)
        if (tagEvents) {
            xiti.trackPage(XitiPages.jobsEntry())
        }
    }

    /**
     * Tapping BAP while it is already current only calls the view's onReselected; otherwise the
     * bar is moved and refreshed first, then the tab is selected with the default tagEvents.
     */
    override fun navigateToBap() {
        if (searchEntryBar.currentPager == SearchEntryBarTab.BAP) {
            bapView.onReselected()
        } else {
            searchEntryBar.setCurrentPager(SearchEntryBarTab.BAP)
            searchEntryBar.refreshSelection()
            selectBapTab()
        }
    }

    /**
     * Each of the three trackers is keyed by the current tab's vertical id; xiti is skipped when
     * forVertical returns null, and tagging is skipped when the vertical result or the vertical is
     * missing.
     */
    override fun trackScreenView() {
        XitiPages.forVertical(searchEntryBar.currentPager.toVerticalId())?.let {
            xiti.trackPage(it, null)
        }
        applicationDataStore.getVerticalResult()?.getVertical(searchEntryBar.currentPager.toVerticalId())?.let { trackTagging(it.taggingData) }
        pulse.trackVertical(searchEntryBar.currentPager.toVerticalId())
    }

    /**
     * Each loop suspends on its channel until an event arrives. Success hides loading and moves
     * on, Error hides loading and shows the error, and Cancel is the only event that shows
     * loading.
     */
    override fun onResume(tagEvents: Boolean) {
        launch {
            for (event in searchResultUseCaseModel.resultChannel) {
                when (event) {
                    is SellerProfileEvent.SellerProfileEventSuccess -> {
                        hideLoading()
                        // Success events on this channel are expected to carry
                        // SearchResultRequestResultData; any other payload makes the cast throw.
                        val resultData = event.dataForService as SearchResultRequestResultData
                        val verticalResult: VerticalResult? = applicationDataStore.getVerticalResult()
                        val vertical: Vertical? =
                            verticalResult?.getVertical(resultData.searchResult.verticalId)
                        // Vertical id 5 opens the list titled with the result's own searchTitle,
                        // id 1 opens it titled with the vertical's description, and any other id
                        // opens FilterScreen; for example, id 2 opens the filter screen with the
                        // vertical's description, or an empty title when none is found.
                        if (resultData.searchResult.verticalId == 5) {
                            openSearchListScreen(
                                searchListData = SearchListData(
                                    baseUrl = resultData.searchResult.baseLink ?: "",
                                    type = SearchListScreenConfig.Config.REGULAR_LIST,
                                    searchTitle = resultData.searchResult.searchTitle ?: "",
                                    searchCapabilities = searchConfigStore.getSearchConfig(),
                                    isSavedSearch = false
                                )
                            )
                        } else if (resultData.searchResult.verticalId == 1) {
                            openSearchListScreen(
                                searchListData = SearchListData(
                                    baseUrl = resultData.searchResult.baseLink ?: "",
                                    type = SearchListScreenConfig.Config.REGULAR_LIST,
                                    searchTitle = vertical?.description ?: "",
                                    searchCapabilities = searchConfigStore.getSearchConfig(),
                                    isSavedSearch = false
                                )
                            )
                        } else {
                            FilterScreen.show(
                                screenFlow(),
                                FilterScreenModel(
                                    title = vertical?.description ?: "",
                                    searchCapabilities = searchConfigStore.getSearchConfig(),
                                    verticalId = resultData.searchResult.verticalId
                                ),
                                searchResult = SearchResultSerializationWrapper(resultData.searchResult)
                            )
                        }
                    }
                    is SellerProfileEvent.SellerProfileEventError -> {
                        hideLoading()
                        showErrorMessage(event.error)
                    }
                    SellerProfileEvent.SellerProfileEventCancel -> showLoading()
                }
            }
        }
        launch {
            for (event in trendsUseCaseModel.resultChannel) {
                when (event) {
                    is SellerProfileEvent.SellerProfileEventSuccess -> {
                        hideLoading()
                        // The success payload on the trends channel is cast to TrendCategories and
                        // passed to the trends activity.
                        TrendsActivity.start(
                            screenFlow().activity(),
                            event.dataForService as TrendCategories
                        )
                    }
                    is SellerProfileEvent.SellerProfileEventError -> {
                        hideLoading()
                        showErrorMessage(event.error)
                    }
                    SellerProfileEvent.SellerProfileEventCancel -> showLoading()
                }
            }
        }
        launch {
            for (event in imageSearchUseCaseModel.resultChannel) {
                when (event) {
                    is SellerProfileEvent.SellerProfileEventSuccess -> {
                        hideLoading()
                        // Only an explicit true opens the image search; a null info, a null flag
                        // or false all show the error message built below.
                        if (searchConfigStore.getImageSearchInfo()
                                ?.serviceAvailable == true
                        ) {
                            WindowshopperActivity.start(screenFlow().activity())
                        } else {
                            // The title and text come from two string resources, not from the
                            // event.
                            val errorMessage = ErrorMessage(
                                StringResources.getString(2131821856),
                                StringResources.getString(2131821855)
                            )
                            showErrorMessage(errorMessage)
                        }
                    }
                    is SellerProfileEvent.SellerProfileEventError -> {
                        hideLoading()
                        showErrorMessage(event.error)
                    }
                    SellerProfileEvent.SellerProfileEventCancel -> showLoading()
                }
            }
        }
        // Re-applies the bar's current tab each time the screen resumes, so the visible view and
        // page tracking follow the bar.
        openTabFilter(searchEntryBar.currentPager)
    }

    /**
     * Only starts the request; the outcome arrives in the image-search loop started in onResume.
     */
    override fun onImageSearchClicked() {
        imageSearchUseCaseModel.execute(ImageSearchInfoUseCase())
    }

    /**
     * The trends result is handled by the second loop started in onResume.
     */
    override fun onTrendsClicked() {
        trendsUseCaseModel.execute(TrendsUseCase())
    }

    /**
     * The URL is stored before the request so openLocationSearch can read it later. The subscribe
     * lambda ignores the emitted value and calls startLocationRequest for every emission.
     */
    override fun searchNearby(locationSearchUrl: String) {
        this.locationSearchUrl = locationSearchUrl
        RxPermissions(screenFlow().activity())
            .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .subscribe { startLocationRequest(this) }
    }

    /**
     * Opens a regular, non-saved list for the given URI, leaving the screen stack as it is.
     */
    override fun openSearchList(uri: String) {
        openSearchListScreen(
            searchListData = SearchListData(
                baseUrl = uri,
                type = SearchListScreenConfig.Config.REGULAR_LIST,
                searchCapabilities = searchConfigStore.getSearchConfig(),
                isSavedSearch = false
            )
        )
    }

    /**
     * Reached through permissionCallback once a location exists; the work happens in
     * openLocationSearch.
     */
    override fun onLocationAvailable() {
        openLocationSearch()
    }

    private fun openLocationSearch() {
        // without a usable location the handler decides how to continue
        val searchUrl = appendLocationToUrl(locationSearchUrl)
        if (searchUrl == null) {
            onLocationUnavailable()
        } else {
            openSearchListScreen(
                searchListData = SearchListData(
                    baseUrl = searchUrl,
                    type = SearchListScreenConfig.Config.REGULAR_LIST,
                    searchCapabilities = searchConfigStore.getSearchConfig(),
                    isSavedSearch = false
                )
            )
        }
    }

    override fun onLocationPermissionResult(granted: Boolean) {}

    override fun onLocationRequestCancelled() {}

    /**
     * Opens the SearchSuggestionsScreen for the given search term.
     */
    override fun openSuggestions(autoCompleteUri: String, keyword: String, verticalId: Int, baseLink: String) {
        // The autocomplete URL is passed only for vertical id 5; for any other id, the
        // AUTOCOMPLETE_URL key is stored with a null value, for example verticalId 1 gives null
        // whatever autoCompleteUri was.
        val suggestionsScreen = SearchSuggestionsScreen(screenFlow())
        val params = Bundle()
        val autoCompleteUrl = if (verticalId == 5) {
            autoCompleteUri
        } else {
            null
        }
        params.putString("AUTOCOMPLETE_URL", autoCompleteUrl)
        params.putInt("VERTICAL_ID", verticalId)
        params.putString("SEARCH_TERM", keyword)
        params.putString("HINT", StringResources.getString(2131821648))
        params.putString("SEARCH_LIST_BASE_URL", baseLink)
        suggestionsScreen.setParams(params)
        screenFlow().pushScreen(suggestionsScreen)
    }

    /**
     * The request is built with the given URL and 0; the answer arrives in the search-result loop
     * started in onResume, which picks the next screen by vertical id.
     */
    override fun loadSearchResult(searchUrl: String) {
        searchResultUseCaseModel.execute(
            SearchResultUseCase(
                SearchResultRequestData(searchUrl, 0)
            )
        )
    }

    /**
     * Same list as openSearchList, but with popUntilRoot set to true.
     */
    override fun openSearchResultList(searchUrl: String) {
        openSearchListScreen(
            searchListData = SearchListData(
                baseUrl = searchUrl,
                type = SearchListScreenConfig.Config.REGULAR_LIST,
                searchCapabilities = searchConfigStore.getSearchConfig(),
                isSavedSearch = false,
                popUntilRoot = true
            )
        )
    }

    /**
     * SearchEntryCategoryScreen receives the URL, the config and the URL parameter name through
     * its params bundle under these three keys.
     */
    override fun openCategoryScreen(searchUrl: String, searchConfig: SearchConfig, urlParameterName: String) {
        val parameters = Bundle()
        parameters.putString("SEARCH_URL", searchUrl)
        parameters.putSerializable("SEARCH_CONFIG", searchConfig)
        parameters.putString("URL_PARAMETER_NAME", urlParameterName)
        val searchEntryCategoryScreen = SearchEntryCategoryScreen(screenFlow())
        searchEntryCategoryScreen.setParams(parameters)
        screenFlow().pushScreen(searchEntryCategoryScreen)
    }

    /**
     * The vertical id here is fixed at 1 and restoreFilters is false; a null title becomes an
     * empty string, while a null config or entity is passed on as null.
     */
    override fun openFilterScreen(entity: SearchResultEntity?, searchConfig: SearchConfig?, searchTitle: String?) {
        FilterScreen.show(
            screenFlow(),
            FilterScreenModel(
                title = searchTitle ?: "",
                searchCapabilities = searchConfig,
                verticalId = 1,
                restoreFilters = false
            ),
            searchResult = SearchResultSerializationWrapper(entity)
        )
    }

    /**
     * baseUrl is null when the navigator has no URL construction information or no base URL; the
     * other fields are copied from the navigator into NavigatorSelectingItem.
     */
    override fun openNavigator(navigator: StandardNavigator) {
        val screen = NavigatorScreen(screenFlow())
        val parameters = Bundle()
        parameters.putParcelable(
            "SELECTED_NAVIGATOR",
            NavigatorSelectingItem(
                label = navigator.label,
                baseUrl = navigator.urlConstructionInformation?.baseUrl?.uri,
                navigatorValues = navigator.values,
                navigatorSelectionType = navigator.navigatorSelectionType,
                navigatorValuesDisplayType = navigator.navigatorValuesDisplayType
            )
        )
        screen.setParams(parameters)
        screenFlow().pushScreen(screen)
    }

    override fun openUrl(url: String, title: String) {
        // Opens the URL with ACTION_VIEW; the launcher's title comes from a string resource id.
        val intent = Intent(Intent.ACTION_VIEW, UriUtils.parse(url))
        ActivityLauncher.startWithTitle(screenFlow().activity(), 2131820590, intent)
    }

    /**
     * Maps a tab to its select method with the default tagEvents; any other tab value does
     * nothing.
     */
    private fun openTabFilter(tab: SearchEntryBarTab) {
        when (tab) {
            SearchEntryBarTab.BAP -> selectBapTab()
            SearchEntryBarTab.IMMO -> selectImmoTab()
            SearchEntryBarTab.MOTOR -> selectMotorTab()
            SearchEntryBarTab.JOBS -> selectJobsTab()
            else -> {
            }
        }
    }

    /**
     * forwards xiti clicks
     * @param click  the tracking data
     */
    override fun onXitiClick(click: XitiClick) {
        xiti.trackClick(click)
    }

    /**
     * sends the tagging data to DaltaLix together with the oewa configuration
     * @param taggingData the tagging data of the vertical, ignored if null
     */
    private fun trackTagging(taggingData: TaggingData?) {
        // A vertical without tagging data sends nothing to DaltaLix.
        taggingData ?: return
        // The oewa setting is read from the TrackingConfig singleton on each call, not cached.
        iol.track(taggingData, TrackingConfig.getInstance().oewa)
    }

    /**
     * The base class runs first, then onScreenResumed.
     */
    override fun onShow() {
        super.onShow()
        onScreenResumed()
    }

    /**
     * Clears the resumed flag before cancelling job. Every tab view then gets onTabHidden,
     * including the visible one, while view visibility stays as it is.
     */
    override fun onPause(offline: Boolean) {
        super.onPause(offline)
        setResumedFlag(false)
        job.cancel()
        viewsByTab.forEach { it.value.onTabHidden() }
    }

    companion object {
    }
}
