/*
 * Shows a search result list and reacts to what the user does with it. onInitArguments must run
 * first: it looks up the views, restores saved search data, gets the use case models and then
 * starts either a new-result load, a keyword search or the initial load. Loaded results come back
 * through the collectors that onResumeScreen launches, and reach onPageLoaded and setDataLoaded.
 * Those pick the list mode, fill the list, toolbar and sub bar, tag the result once per
 * isScreenTagged cycle and send ad-targeting events; an empty page goes to showZeroResult. Filter,
 * sort, list-mode, favorite, alert and item actions record clicks through pulseTracker, then
 * reload through searchListUM.loadSearchList or open another screen through
 * searchSuggestionsDelegate. Pause, resume and start-screen keep the ad views, page-view targeting
 * and survey in step with the screen.
 */
package at.syrodor.search_list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.AdvertScreenModel
import unnamed.SearchNavigator
import at.syrodor.advertising.AdLoadingListener
import at.syrodor.advertising.AdTrackingListener
import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.advertising.appnexus.AppNexusAdListener
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.filter.screens.filterlist.CommonFilterListScreen
import at.syrodor.filter.screens.filterlist.JobsFilterListScreen
import at.syrodor.location.LocationScreen
import at.syrodor.models.advertising.AdsLoadingMonitoringMetricName
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.advertising.MatcherPageType
import at.syrodor.models.advertising.PageTypeProvider
import at.syrodor.models.advertising.ScaledAd
import at.syrodor.models.advertising.appnexus.ChannelBrandingAspectRatio
import at.syrodor.models.favorite.FavoriteUrl
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.listconfig.UserAlertListConfig
import at.syrodor.models.search.toSearchListMode
import at.syrodor.tracking.TaggingPage
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.PulseData
import at.syrodor.models.tracking.pulse.model.event.PulseListingEvent
import at.syrodor.models.tracking.pulse.buildSdrn
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.bds.BdsUseCaseModel
import at.syrodor.network_usecasemodels.favorites.FavoriteAction
import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.revolver.RevolverImpl
import at.syrodor.search_list.um.LoadInitialSearchList
import at.syrodor.search_list.observeSearchListStates
import at.syrodor.search_list.sendSearchListIntent
import at.syrodor.search_list.collectBdsStates
import at.syrodor.search_list.collectFavoriteStates
import at.syrodor.search_list.collectUserAlertStates
import at.syrodor.search_list.um.SearchListUseCaseModel
import at.syrodor.search_views.FilterTooltipController
import at.syrodor.search_views.PageLoadingView
import at.syrodor.search_views.SearchListView
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.search_views.UserAlertFloatingButton
import at.syrodor.search_views.trackedImpressions
import unnamed.KoinOwner
import at.syrodor.search_views.adapter.SearchListListener
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import at.syrodor.convenience.datastore.setString
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whlog.LogCategory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import connectivity.ConnectivityUtils
import dmpevents.AdTargetingEvent
import unnamed.ComposeNodeUtils
import unnamed.DmpParametersEvent
import at.syrodor.network.helper.createConnectionErrorMessage
import unnamed.showErrorMessage
import unnamed.FilterScreenModel
import unnamed.JobDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BaseLoadingView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import unnamed.PianoTrackingLists
import unnamed.PianoTrackingProperties3
import unnamed.RemoteConfigProvider
import unnamed.RevolverStateHolder
import unnamed.AdDetailConfig
import unnamed.UserProfileRepository
import unnamed.ScreenNavigator
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import unnamed.hide
import unnamed.setVisible
import unnamed.CachedPropertyDelegate
import unnamed.WelredorPageViewTracker
import unnamed.AppCoroutineScope
import unnamed.ListModeIcons
import unnamed.ResourceUtils
import searchtracking.SearchTracker
import surveys.SurveyManager
import unnamed.AdDebugPrefsProvider
import unnamed.addSearchParameters
import unnamed.buildDistanceSortUrl
import unnamed.createAdLoadingData
import unnamed.isTablet
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.ComposeOwner
import unnamed.EmptyParcelableState5
import at.syrodor.search_list.parcel.SearchListEvent
import at.syrodor.whlog.WhLogger
import java.util.UUID
import kotlin.LazyThreadSafetyMode

/**
 * The class is open, and onInitArguments checks whether the instance is a JobsSearchListScreen.
 * The open hooks (loadPage, onPageLoaded, setDataLoaded, showZeroResult, the click handlers) are
 * where a subclass changes behaviour; the final overrides stay fixed for every list.
 */
open class SearchListScreen(screenFlow: ScreenNavigator) : LocationScreen(screenFlow), Toolbar.OnMenuItemClickListener,
    SearchListListener, PageTypeProvider, AppNexusAdListener, AdTrackingListener, AdLoadingListener {

    /**
     * onPauseScreen cancels this job before it calls super.
     */
    final override val job: Job by JobDelegate()
    /**
     * The search this screen stands for: its URL, list config, vertical, default title and flags.
     * onInitArguments restores it from saved state. It is replaced on a new result, copied on
     * reset, and its baseUrl is changed in place by onFiltersChanged.
     */
    internal var searchListData: SearchListData by CachedPropertyDelegate<SearchListData>(this, 0)

    /**
     * Taken from the loaded result's config in setDataLoaded. It stays null until the first result
     * arrives, so the list-mode icon built during onInitArguments gets null.
     */
    var searchListScreenConfig: SearchListScreenConfig? = null
    /**
     * When onInitArguments finds this set, it runs a keyword search instead of the initial load.
     * startKeywordSearch sets it back to null, so it is used once.
     */
    var commonSearchSuggestionData: CommonSearchSuggestionData? = null
    /**
     * Restored from the SUGGESTED_VALUES entry and copied into
     * searchListData.suggestionsWithCategories by startKeywordSearch. It is cleared when saved
     * state carries EXTRA_NEW_RESULT.
     */
    var suggestedValues: MutableList<SearchSuggestion>? = null

    /**
     * favoriteUM and userAlertAuthenticationStatusUM are only assigned near the end of
     * onInitArguments, after the first load has been sent. Code that runs before that point must
     * not read them; an unassigned lateinit property throws.
     */
    lateinit var favoriteUM: FavoriteUseCaseModel
    lateinit var searchListUM: SearchListUseCaseModel
    lateinit var bdsUM: BdsUseCaseModel
    lateinit var userAlertAuthenticationStatusUM: UserAlertAuthenticationStatusUseCaseModel
    /**
     * These views are assigned by id in onInitArguments. Every method that touches them, including
     * the pause and resume handlers, depends on that having run.
     */
    lateinit var searchListView: SearchListView
    lateinit var searchNavigationView: SearchNavigationView
    lateinit var userAlertButtonSearchList: UserAlertFloatingButton
    lateinit var searchlistItemStatusBefore: PageLoadingView
    lateinit var noDataErrorView: ErrorView

    private val searchFilterStore by inject<AdDetailConfig>()
    private val filterOptionsStore by inject<UserProfileRepository>()
    private val revolver by inject<RevolverStateHolder>()
    val searchSuggestionsDelegate by inject<SearchNavigator>()
    private val surveyManager by inject<SurveyManager>()
    protected val applicationScope by inject<AppCoroutineScope>()
    protected val dataStore by inject<DataStore<Preferences>>(named("settings"))
    private val remoteConfigProvider by inject<RemoteConfigProvider>()
    private val userDetailsInfoStore by inject<UserDetailsInfoStoreImpl>()
    private val searchKeyWordsStore by inject<SearchKeyWordsStoreImpl>()
    val debugSettings by inject<AdDebugPrefsProvider>()
    /**
     * Built from debugSettings on first read, which happens in setupAdapter during
     * onInitArguments. LazyThreadSafetyMode.NONE adds no locking, so the property is meant to be
     * read from one thread.
     */
    private val adDebugPrefs by lazy(LazyThreadSafetyMode.NONE) { debugSettings.createPrefs() }
    /**
     * Makes setDataLoaded call trackSearchResult only once per loaded result. It starts false,
     * becomes true after tagging, and is set back to false by an item click or a new-result
     * bundle, so the next load is tagged again.
     */
    internal var isScreenTagged: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    val pulseTracker by inject<SearchTracker>()
    /**
     * Set to true in observeTooltipStates each time a filter tooltip is acknowledged.
     */
    private var hasOneTooltipBeenAcknowledged: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Built on first use, for this screen. The sort menu item and observeTooltipStates share this
     * single controller.
     */
    val filterTooltipController by lazy { FilterTooltipController(this) }

    /**
     * Read from a remote-config JSON string once, when the screen object is built. A missing key
     * gives null through the let. Malformed JSON is logged and also gives null, so callers must
     * accept null.
     */
    val channelBrandingAspectRatio: ChannelBrandingAspectRatio? = try {
        remoteConfigProvider.getString(RemoteConfigKey.ANDROID_CHANNEL_BRANDING_ASPECT_RATIO)?.let {
            Gson().fromJson<ChannelBrandingAspectRatio>(it, object : TypeToken<ChannelBrandingAspectRatio>() {}.type)
        }
    } catch (e: Exception) {
        WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
        null
    }

    /**
     * Parsed the same way as channelBrandingAspectRatio, from its own remote-config key. It is
     * null when the key is missing or the JSON cannot be parsed.
     */
    val scaledAd: ScaledAd? = try {
        remoteConfigProvider.getString(RemoteConfigKey.ANDROID_SCALED_AD)?.let {
            Gson().fromJson<ScaledAd>(it, object : TypeToken<ScaledAd>() {}.type)
        }
    } catch (e: Exception) {
        WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
        null
    }

    /**
     * The same callback object is passed to setupAdapter and is set again as the adapter's
     * listener at the end of onInitArguments.
     */
    private val adapterCallback = SearchListAdapterCallback(this)

    /**
     * Runs only when both coordinates are present. It takes the distance-sort URI of the current
     * result and adds the coordinates with buildDistanceSortUrl, for example latitude 48.2 and
     * longitude 16.37. When that gives no link, nothing reloads. A successful load keeps the
     * current searchListData.
     */
    final override fun onLocationReceived(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            val searchSortLink = searchListUM.getSearchResult()?.sortOrderList?.distanceSortOption?.uri
            val enrichedDistanceSortLink = buildDistanceSortUrl(searchSortLink, latitude, longitude)
            if (enrichedDistanceSortLink != null) {
                searchListUM.loadSearchList(enrichedDistanceSortLink, searchListData, true)
            }
        }
    }

    /**
     * Subclasses may return another loading view. The result is a hard cast of a view looked up by
     * id, so a layout without that id makes the cast throw.
     */
    open fun getLoadingView(): BaseLoadingView {
        return view.findViewById<View>(2131363365) as BaseLoadingView
    }

    /**
     * A delivery that failed or reported no status (anything other than true) removes the ad from
     * loadedAppNexusAds, so it is neither reused nor destroyed later. A delivery without an id is
     * left alone.
     */
    final override fun onAppNexusAdDelivered(adDeliveryId: UUID?, adDeliverySuccess: Boolean?) {
        if (adDeliverySuccess != true && adDeliveryId != null) {
            searchListUM.loadedAppNexusAds.remove(adDeliveryId)
        }
    }

    /**
     * The ad is looked up before its entry is removed so that it can be destroyed. When no entry
     * exists, the lookup gives null and only the removal runs.
     */
    final override fun onAppNexusAdRemoved(adDeliveryId: UUID?) {
        val appNexusAd = searchListUM.loadedAppNexusAds[adDeliveryId] as AppNexusAd?
        if (appNexusAd != null) {
            appNexusAd.destroy()
        }
        searchListUM.loadedAppNexusAds.remove(adDeliveryId)
    }

    // The loaded AppNexus ads of the list are destroyed with the screen, as each one is on removal.
    private fun cleanUpSearchList() {
        // The as? cast skips entries that are not AppNexusAd. Clearing the map afterwards means a
        // later onAppNexusAdRemoved finds nothing to destroy a second time.
        for (appNexusAd in searchListUM.loadedAppNexusAds.values) {
            (appNexusAd as? AppNexusAd)?.destroy()
        }
        searchListUM.loadedAppNexusAds.clear()
    }

    /**
     * Sends the viewed engagement. onItemClicked sends the matching clicked engagement for
     * ad-in-motion items.
     */
    final override fun onAdInMotionViewed(pulseData: PulseData?, adId: String) {
        pulseTracker.pulseEventTracker.sendAdInMotionEngagement(pulseData, adId, EventName.AD_IN_MOTION_VIEWED, ObjectType.AD_IN_MOTION_VIEW)
    }

    /**
     * Handles only the dialog with this id, and only when it brings extras. When ARG_CANCEL_EXTRA
     * holds an item id, that item's favorite state in the list goes back to NOT_SET.
     */
    final override fun notifyEvent(dialogId: Int, extraData: Bundle?) {
        if (dialogId == 2131362763 && extraData != null) {
            val itemCancelExtra = extraData.getString("ARG_CANCEL_EXTRA")
            if (itemCancelExtra != null) {
                searchListView.updateFavoriteState(itemCancelExtra, FavoriteViewState.NOT_SET)
            }
        }
    }

    /**
     * Does nothing when there is no result or the result has no save link. Otherwise it builds the
     * alert from the link, description and vertical, and hands it to the authentication-status use
     * case model together with the options link. Besides the button and the zero-result view,
     * onHostActivityResult with request code 512 calls it.
     */
    fun saveUserAlert(searchListEntity: SearchResultEntity?) {
        val searchAlertLink = searchListEntity?.getUserAlertSaveLink() ?: return
        val userAlertEntity = UserAlertEntity.create(searchAlertLink, searchListEntity.getUserAlertSaveDescription(), searchListEntity.verticalId)
        userAlertAuthenticationStatusUM.setAlertAndCheck(
            ComposeOwner(userAlertEntity, searchListEntity.userAlertOptionsLink),
            false
        )
    }

    /**
     * resetUI runs before the link check, so it runs even when the result has no reset link and
     * nothing reloads.
     */
    fun resetSearch(searchResult: SearchResultEntity) {
        searchListView.resetUI()
        val listConfig = searchListData.listConfig
        // Windowshopper and similar-images lists cannot be reset in place. Resetting turns them
        // into a regular list, while any other config is kept.
        val isSpecialList = listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER || listConfig == SearchListScreenConfig.Config.SIMILAR_IMAGES
        val searchResetLink = searchResult.searchResetLink
        if (searchResetLink != null) {
            // The copy is stored before loadSearchList, so the load already sees the new config,
            // with defaultTitle cleared.
            searchListData = searchListData.copy(
                listConfig = if (isSpecialList) SearchListScreenConfig.Config.REGULAR_LIST else listConfig,
                defaultTitle = null
            )
            searchListUM.loadSearchList(searchResetLink, searchListData, true)
        }
    }

    /**
     * The tap is tracked first, then the filter screen opens with this label already selected.
     */
    open fun onFilterBubbleClicked(filterScreenModel: FilterScreenModel, label: String, searchResult: SearchResultEntity) {
        trackFilterBubbleClick(searchResult.verticalId, label)
        searchSuggestionsDelegate.openFilterWithSelection(screenFlow, filterScreenModel, label, searchResult, searchFilterStore, filterOptionsStore)
    }

    /**
     * Null parameters send nothing. This method and onAdTargetingParametersShown both send an
     * AdTargetingEvent; only the second argument differs, 0 here and 1 there.
     */
    final override fun onAdTargetingParameters(advertisingParameters: HashMap<String, String>?) {
        val pulseTracker = pulseTracker
        if (advertisingParameters != null) {
            pulseTracker.dmpEventBus.sendDmpEvent(AdTargetingEvent(advertisingParameters, 0))
        }
    }

    /**
     * Works from the current result's base link, not from searchListData.baseUrl.
     * HttpUrl.Builder.addQueryParameter appends rather than replaces: base query a=1 plus pair (a,
     * 3) becomes a=1&a=3. With no result or an unparsable link the builder is null and nothing
     * loads.
     */
    open fun onFiltersChanged(queryParameters: List<Pair<String, String>>) {
        val urlBuilder = searchListUM.getSearchResult()?.baseLink?.toHttpUrlOrNull()?.newBuilder()
        for (pair in queryParameters) {
            urlBuilder?.addQueryParameter(pair.first, pair.second)
        }
        val newUrl = urlBuilder?.build()?.toString()
        if (newUrl != null) {
            // baseUrl is changed in place, so the data that gets saved and reloaded keeps the
            // filtered URL.
            searchListData.baseUrl = newUrl
            searchListUM.loadSearchList(newUrl, searchListData, true)
        }
    }

    /**
     * The string map is copied into a HashMap<String, Any?> for DmpParameters; a null map passes
     * null. The event is always sent, tagged with the USER_ACTION type.
     */
    final override fun onDmpParameters(advertisingParameters: HashMap<String, String>?) {
        pulseTracker.dmpEventBus.sendDmpEvent(DmpParametersEvent(DmpParameters(advertisingParameters?.let { HashMap<String, Any?>(it) }), at.syrodor.tracking.welredor.constants.EventName.USER_ACTION.type))
    }

    /**
     * The click is tracked before saveUserAlert, so it is tracked even when the result has no save
     * link.
     */
    open fun onSaveUserAlertClicked(searchResult: SearchResultEntity) {
        pulseTracker.trackSaveUserAlertClick(searchResult)
        saveUserAlert(searchResult)
    }

    /**
     * A null label makes trackFilterBubbleClick record the click as moreFilters.
     */
    open fun onMoreFiltersClicked(verticalId: Int) {
        trackFilterBubbleClick(verticalId, null)
        openFilters()
    }

    /**
     * Opens the filter list for the shown result, started from the result list; a similar-images
     * or windowshopper list opens it as an image search. The result's alert is the one the filters
     * save.
     */
    fun openFilters() {
        val searchResult = searchListUM.getSearchResult()
        val listConfig = searchListData.listConfig
        // verticalId comes from trackingVerticalId, so it is null only when neither the result nor
        // searchListData has one. searchResult is null before the first load, and then the alert
        // gets null link, description and vertical.
        val filterScreenModel = FilterScreenModel(
            verticalId = trackingVerticalId(),
            listConfig = listConfig,
            newListConfigOnReset = searchListScreenConfig?.newListConfigOnResetInDetailSearch,
            wasStartedFromResultList = true,
            isImageSearch = listConfig == SearchListScreenConfig.Config.SIMILAR_IMAGES || listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER,
            userAlert = UserAlertEntity.create(searchResult?.getUserAlertSaveLink(), searchResult?.getUserAlertSaveDescription(), searchResult?.verticalId)
        )
        searchSuggestionsDelegate.openFilterScreen(screenFlow, filterScreenModel, searchResult)
    }

    /** Starts a new search of [url] with the screen data. */
    open fun startSearch(url: String?, searchListData: SearchListData) {
        searchListUM.startSearch(url, searchListData)
    }

    /** Shows the loading state while the use case model loads a result. */
    open fun loadPage() {
        getLoadingView().showState(EmptyParcelableState5, searchListView.listMode, "", 0) {}
    }

    /** Shows a loaded result, a result with no rows as the zero result. */
    open fun onPageLoaded(searchResult: SearchResultEntity, shouldTagDmp: Boolean) {
        getLoadingView().showState(SearchListEvent.SearchResultEvent(searchResult), searchListView.listMode, "", 0) {}
        setDataLoaded(searchResult, shouldTagDmp)
        // setDataLoaded skips the list, header and tagging when rowsReturned is 0. In that case
        // the empty state is drawn here, after setDataLoaded.
        if (searchResult.rowsReturned.toInt() == 0) showZeroResult(searchResult)
    }

    /** Shows the result's navigators as the filter bubbles of the sub bar. */
    open fun onNavigatorsUpdated(searchResult: SearchResultEntity) {
        searchNavigationView.updateSubBar(searchResult, searchListScreenConfig)
    }

    /**
     * The config is stored first so that the sub bar, toolbar icon and tagging below all read the
     * new result's config.
     */
    open fun setDataLoaded(searchResult: SearchResultEntity, trackDmp: Boolean) {
        searchListScreenConfig = searchResult.config
        val view = searchListView
        val config = searchResult.config
        // The config decides the mode from the stored user choice, the result's view mode, tablet
        // or phone, and the vertical. When there is no config, or it returns null, the current
        // mode stays. runBlocking blocks the calling thread while the stored mode is read.
        view.listMode = if (config != null) {
            config.determineListMode(
                runBlocking { userDetailsInfoStore.getStoredUserListMode() },
                searchResult.metaData?.viewMode?.toSearchListMode(),
                activity.isTablet(),
                searchResult.verticalId
            ) ?: searchListView.listMode
        } else {
            searchListView.listMode
        }
        // The sub bar is updated for every result, including empty ones; everything in the block
        // below needs at least one row.
        onNavigatorsUpdated(searchResult)
        if (searchResult.rowsReturned.toInt() > 0) {
            searchListView.showItems(searchResult.listItems)
            showSearchResultHeader(searchResult)
            if (searchListData.saveResultToBds) {
                saveResultToBds(searchResult)
            }
            launch { updateUserAlertButton(searchResult) }
            // Only the first result since isScreenTagged was reset gets tagged. Later pages or
            // reloads on the same screen are not tagged again.
            if (!isScreenTagged) {
                pulseTracker.trackSearchResult(searchResult, searchListData, searchListScreenConfig, searchListView.listMode, getTagging())
                isScreenTagged = true
            }
            // A missing description becomes an empty string and a missing ad content URL an empty
            // Uri. The tracker is kept in searchResultAdTargeting so that onPauseScreen,
            // onResumeScreen and onStartScreen can pause, resume and complete this same page view.
            if (trackDmp) {
                val pulseTracker = pulseTracker
                val description = searchResult.description ?: ""
                val googleAdContentUri = Uri.parse(searchResult.taggingData?.googleAdContentUrl ?: "")
                val adTargeting = WelredorPageViewTracker(searchResult.dmpParameters, description, googleAdContentUri, pulseTracker.adConfiguration, false)
                pulseTracker.dmpEventBus.sendDmpEvent(adTargeting)
                pulseTracker.searchResultAdTargeting = adTargeting
            }
            evaluatePririmexProject(searchResult)
        }
    }

    /**
     * Shows the result in the toolbar: its title and count, and the keyword, filter, sort, list
     * mode and location items. The filter item opens the filters, a sort link loads its sorted
     * list, and the distance sort asks for the location first (the list reloads in
     * onLocationReceived).
     */
    fun showSearchResultHeader(searchResult: SearchResultEntity) {
        // The icon depends on searchListView.listMode, so setDataLoaded must set the mode before
        // calling this.
        searchNavigationView.updateToolbar(
            searchResult,
            searchListScreenConfig,
            searchListData,
            ListModeIcons.iconFor(searchListView.listMode, searchListView.isSuperlistAllowed(searchListScreenConfig)),
            searchResult.verticalId,
            { openFilters() },
            {},
            { requestLocationPermission() },
            { link -> searchListUM.loadSearchList(link as String, searchListData, true) },
        )
    }

    /** Tags the shown result's search with BDS through its log link; a result without one tags nothing. */
    fun saveResultToBds(searchResult: SearchResultEntity) {
        searchResult.logSearchLink?.let { bdsUM.dispatchBdsEvent(it) }
    }

    /**
     * Shows the floating save-alert button where the result allows an alert (a missing config
     * allows it), has a save link and the list mode offers one; a tap saves the alert.
     */
    fun updateUserAlertButton(searchResult: SearchResultEntity) {
        // A null config counts as allowing alerts. bringToFront keeps the button above the list.
        // The listener captures this result, so a tap saves the alert of the result that last
        // updated the button.
        val button = userAlertButtonSearchList
        if (searchResult.config?.allowUserAlert != false && searchResult.getUserAlertSaveLink() != null &&
            searchListView.listMode in listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID, SearchListMode.MODE_SUPER)
        ) {
            button.setVisible()
            button.bringToFront()
            button.setOnClickListener { onSaveUserAlertClicked(searchResult) }
        } else {
            button.hide()
        }
    }

    /**
     * Runs in a coroutine with this screen. onStartScreen disposes the survey this may have set on
     * surveyManager.
     */
    fun evaluatePririmexProject(searchResult: SearchResultEntity) {
        launch { surveyManager.evaluateProject(this@SearchListScreen, searchResult) }
    }

    open fun showZeroResult(searchResult: SearchResultEntity) {
        // The hint needs rowsFound to be exactly 0, not only rowsReturned. A page that returns 0
        // rows out of 12 found gets no hint. The config must also be a UserAlertListConfig with no
        // filter navigator selected.
        val showUserAlertHint = searchResult.rowsFound == 0L && searchResult.config is UserAlertListConfig &&
            searchResult.hasZeroSelectedFilterNavigators()
        // Vertical 1, which siteLevel2 labels Job&Karriere, gets the job-alert wording; every
        // other vertical gets the general one.
        val buttonText = if (searchResult.verticalId == 1) {
            getString(R.string.search_list_zero_result_job_alert)
        } else {
            getString(R.string.search_list_zero_result_alert)
        }
        val errorView = noDataErrorView
        val listMode = searchListView.listMode
        val config = searchResult.config
        // the button only offers a user alert where one can be saved for the current list mode
        val userAlertButtonText = if (config != null && !config.allowUserAlert || searchResult.getUserAlertSaveLink() == null ||
            !listOf(SearchListMode.MODE_LIST, SearchListMode.MODE_GRID, SearchListMode.MODE_SUPER).contains(listMode)
        ) null else buttonText
        // The empty result: its title, the hint where it shows, and the alert button's text (none where no alert is offered).
        val hint = if (showUserAlertHint) getString(R.string.search_list_zero_result_alert_hint) else ""
        ErrorView.showState(errorView, false, ErrorMessage(getString(R.string.search_list_no_results), hint), null, false, 2)
        errorView.setButtonText(userAlertButtonText ?: "")
        // The retry listener is set even when the button text is empty. When tapped, it goes
        // through onSaveUserAlertClicked, which does nothing without a save link.
        errorView.setOnButtonErrorViewRetryClick { onSaveUserAlertClicked(searchResult) }

        val pulseTracker = pulseTracker
        val verticalId = searchResult.verticalId
        val taggingPage = getTagging()
        // The zero result is tracked as its own ZeroResult page on both trackers, with the list or
        // grid chapter from getTagging. It is tracked on every empty load, with no isScreenTagged
        // guard.
        pulseTracker.xitiTracker.trackPage(
            XitiPage(XitiConstants.getLevel2Index(verticalId), taggingPage.xitiPageType, taggingPage.xiti, "ZeroResult"),
            null
        )
        pulseTracker.wpTracker.trackPageDisplay(
            listOf(
                WhPianoProperty("page", "ZeroResult"),
                WhPianoProperty("page_chapter1", taggingPage.xiti),
                WhPianoProperty("site_level2", siteLevel2(verticalId))
            )
        )
    }

    open fun onSearchBarClicked() {
        // When no vertical is known, the method tracks nothing and opens no suggestions.
        val verticalId = trackingVerticalId() ?: return
        val pulseTracker = pulseTracker
        pulseTracker.xitiTracker.trackClick(XitiClick(XitiConstants.getLevel2Index(verticalId), "SearchResult", "Search"))
        pulseTracker.wpTracker.trackClick(PianoTrackingProperties3.searchClickProperties(verticalId) as List<WhPianoProperty>)
        // Only vertical 5 passes the result's autocomplete URI; every other vertical gets null.
        // The current keyword is handed on so the suggestion screen can prefill it.
        val autoCompleteUri = if (verticalId == 5) searchListUM.getSearchResult()?.autoCompleteUri else null
        val keyword = searchListUM.getSearchResult()?.keyword
        val searchKeywordPrompt = getString(2131953663)
        searchSuggestionsDelegate.showSearchSuggestions(screenFlow, autoCompleteUri, verticalId, keyword, searchKeywordPrompt, "", null)
    }

    fun trackFilterBubbleClick(verticalId: Int, label: String?) {
        // Only vertical 5 records bubble clicks; other verticals track nothing. For vertical 5,
        // siteLevel2 falls through to its else branch and gives Marktplatz.
        if (verticalId == 5) {
            val pulseTracker = pulseTracker
            pulseTracker.xitiTracker.trackClick(
                XitiClick(XitiConstants.getLevel2Index(verticalId), "SearchResult", "Filter", "Bubbles", label ?: "moreFilters")
            )
            pulseTracker.wpTracker.trackClick(
                listOf(
                    WhPianoProperty("click", label ?: "moreFilters"),
                    WhPianoProperty("click_chapter1", "SearchResult"),
                    WhPianoProperty("click_chapter2", "Filter"),
                    WhPianoProperty("click_chapter3", "Bubbles"),
                    WhPianoProperty("site_level2", siteLevel2(verticalId))
                )
            )
        }
    }

    /**
     * Any id other than 1, 2 or 3, including null-free defaults such as 5, maps to Marktplatz.
     */
    private fun siteLevel2(verticalId: Int): String {
        return when (verticalId) {
            1 -> "Job&Karriere"
            2 -> "Immobilien"
            3 -> "Auto&Motor"
            else -> "Marktplatz"
        }
    }

    final override fun onLinkClicked(url: String?, title: String?) {
        // The web view screen appends the app's device parameters to the link (addDeviceParams).
        if (url != null) {
            WebViewLauncher.open(activity, url, title, true, false, false)
        }
    }

    final override fun onAdLoadingMetric(duration: Long?, adLoadingParams: AdvertisingParameters?, positionName: String, metricName: String) {
        val pulseTracker = pulseTracker
        // Each metric is turned into ad-loading data together with the activity and stored on
        // adsMonitoringTracker. onAdContainerFilled does the same with a fixed metric name.
        val adLoadingData = createAdLoadingData(activity, duration, metricName, positionName, adLoadingParams)
        pulseTracker.adsMonitoringTracker.addAdLoadingData(adLoadingData)
    }

    override fun onFavoriteClicked(item: SearchListItem) {
        // Only IAD items that have a folders URL can be favorited; any other item is ignored
        // without feedback.
        val iadItem = item as? AdvertSummaryIadItem ?: return
        val favoriteFoldersUrl = iadItem.favoriteFoldersUrl ?: return
        favoriteUM.addToFavorites(iadItem.adId, favoriteFoldersUrl)
    }

    override fun onInitArguments(savedInstanceState: Bundle?) {
        // Order matters here. Views are bound first, saved state is restored, and the list and BDS
        // use case models exist before the load that starts further down reads them.
        super.onInitArguments(savedInstanceState)
        searchListView = view.findViewById(2131364359)
        searchNavigationView = view.findViewById(2131364360)
        userAlertButtonSearchList = view.findViewById(2131365063)
        searchlistItemStatusBefore = view.findViewById(2131364403)
        noDataErrorView = view.findViewById(2131363871)
        // The error and loading views start hidden and the list starts visible. onPageLoaded and
        // showZeroResult decide what shows next.
        noDataErrorView.hide()
        getLoadingView().hide()
        searchListView.screenSearchList.setVisible()
        if (savedInstanceState != null) {
            val suggestionData = savedInstanceState?.getParcelableCompat("BUNDLE_COMMON_SEARCH_SUGGESTION_DATA", CommonSearchSuggestionData::class.java
            )
            if (suggestionData != null) {
                commonSearchSuggestionData = suggestionData
            }
        }
        if (savedInstanceState != null) {
            val restoredData = savedInstanceState?.getParcelableCompat("SEARCHLIST_DATA", SearchListData::class.java)
            if (restoredData != null) {
                // Restored data replaces whatever the cached property held. A bundle without
                // SEARCHLIST_DATA leaves searchListData unchanged.
                searchListData = restoredData
            }
            // The serializable list is cast unchecked to MutableList<SearchSuggestion>; its
            // element types are not checked here.
            suggestedValues = savedInstanceState.getSerializableCompat("SUGGESTED_VALUES", ArrayList<Any>().javaClass) as MutableList<SearchSuggestion>?
        }
        // Each use case model comes from getUseCaseModel, and the lambda builds one from initArgs.
        searchListUM = getUseCaseModel(SearchListUseCaseModel::class.java) { SearchListUseCaseModel(initArgs) }
        bdsUM = getUseCaseModel(BdsUseCaseModel::class.java) { BdsUseCaseModel(initArgs) }

        // Vertical 1 always starts in MODE_LIST. Any other vertical comes from searchListData,
        // then from the initial entity, and otherwise is 5. With neither set, the config for
        // vertical 5 decides, and MODE_LIST is used when that gives none.
        searchListView.listMode = if (searchListData.verticalId != 1) {
            val verticalId = searchListData.verticalId ?: searchListData.initialSearchListEntity?.verticalId ?: 5
            val config = searchListData.listConfig.determineConfig(verticalId)
            config?.determineListMode(runBlocking { userDetailsInfoStore.getStoredUserListMode() }, null, activity.isTablet(), verticalId)
                ?: SearchListMode.MODE_LIST
        } else {
            SearchListMode.MODE_LIST
        }
        searchListView.setupAdapter(this, this, adapterCallback, SearchListScrollHandler(this), adDebugPrefs)

        // searchListScreenConfig is usually still null here, so the icon reflects the mode alone
        // until a result arrives.
        val toolBarIcon = ListModeIcons.iconFor(searchListView.listMode, searchListView.isSuperlistAllowed(searchListScreenConfig))
        val navigationView = searchNavigationView
        val defaultTitle = searchListData.defaultTitle
        val navigationIcon = ResourceUtils.createIconDrawable(this, 2131886104)
        val onNavigationClick = { screenFlow.onBackClicked(null) }
        val onSearchClick = { onSearchBarClicked() }
        val toolBar = navigationView.getToolBar()
        toolBar.title = defaultTitle ?: ""
        toolBar.navigationIcon = navigationIcon
        toolBar.setNavigationContentDescription(2131953665)
        toolBar.inflateMenu(2131689489)
        toolBar.setOnMenuItemClickListener(this)
        toolBar.setNavigationOnClickListener { onNavigationClick() }
        val searchItem = navigationView.getToolBar().menu.findItem(2131363358)
        searchItem.icon = ResourceUtils.createIconDrawable(navigationView.context, 2131886188)
        // The search item has its own listener that returns true. Android calls an item's own
        // listener first, so onMenuItemClick never sees this item.
        searchItem.setOnMenuItemClickListener {
            onSearchClick()
            true
        }
        navigationView.setToolBarIcon(toolBarIcon)

        // The labelled block lets return@newResult skip the keyword search and initial load once a
        // new result has been started. EXTRA_NEW_RESULT is read from savedInstanceState.
        run newResult@{
            if (savedInstanceState != null && savedInstanceState.containsKey("EXTRA_NEW_RESULT")) {
                suggestedValues = null
                val newResultData = savedInstanceState?.getParcelableCompat("EXTRA_NEW_RESULT", SearchListData::class.java)
                if (newResultData != null) {
                    isScreenTagged = false
                    // A different list config can change which modes are allowed, so the mode
                    // falls back to MODE_LIST.
                    if (searchListData.listConfig != newResultData.listConfig) {
                        searchListView.listMode = SearchListMode.MODE_LIST
                    }
                    searchListData = newResultData
                    val loadNewResult = { startSearch(newResultData.baseUrl, newResultData) }
                    // A new result without an initial entity is always loaded from its baseUrl.
                    if (searchListData.initialSearchListEntity == null) {
                        loadNewResult()
                        return@newResult
                    }
                    // When the initial entity differs from what the use case model holds, the list
                    // scrolls to top and reloads. When they are equal, the entity is cleared and
                    // the code falls through to the normal start.
                    if (searchListData.initialSearchListEntity != searchListUM.getSearchResult()) {
                        searchListView.scrollToTopOnNextLoad = true
                        loadNewResult()
                        return@newResult
                    }
                    searchListData.initialSearchListEntity = null
                }
            }
            val jobsSearchSuggestionData = (this as? JobsSearchListScreen)?.jobsSearchSuggestionsData
            val suggestionData = commonSearchSuggestionData
            // Keyword data saved by the common search comes first. Next is the jobs subclass's
            // suggestion data, with an empty keyword when professionKeyword is null. Otherwise the
            // initial list is requested.
            if (suggestionData != null) {
                startKeywordSearch(suggestionData)
            } else if (jobsSearchSuggestionData != null) {
                (this as? JobsSearchListScreen)?.startJobsKeywordSearch()?.invoke(jobsSearchSuggestionData.professionKeyword ?: "")
            } else {
                sendSearchListIntent(LoadInitialSearchList)
            }
        }

        favoriteUM = getUseCaseModel(FavoriteUseCaseModel::class.java) { FavoriteUseCaseModel(initArgs) }
        userAlertAuthenticationStatusUM = getUseCaseModel(UserAlertAuthenticationStatusUseCaseModel::class.java) {
            UserAlertAuthenticationStatusUseCaseModel(initArgs)
        }
        // The adapter is hard-cast to KoinOwner, so an adapter of another type throws here. Its
        // listener is set again to the shared callback.
        val adapter = searchListView.screenSearchList.adapter as KoinOwner
        adapter.listener = adapterCallback
    }

    private fun startKeywordSearch(suggestionData: CommonSearchSuggestionData) {
        val verticalId = trackingVerticalId()
        if (verticalId != null) {
            // A selected suggestion uses the chosen keyword; otherwise the typed one is used. With
            // a null keyword nothing is stored or tracked, but the search still starts.
            val keyword = if (suggestionData.isSuggestionSelected) suggestionData.chosenKeyword else suggestionData.typedKeyword
            if (keyword != null) {
                // The keyword history is written in applicationScope, not through the screen's own
                // launch.
                applicationScope.launch { searchKeyWordsStore.addKeywordHistoryItem(keyword, verticalId) }
                val pulseTracker = pulseTracker
                pulseTracker.xitiTracker.trackClick(XitiConstants.createSearchClick(verticalId, keyword))
                pulseTracker.wpTracker.trackClick(PianoTrackingLists.keywordSearchClick(arrayOf(keyword), verticalId) as List<WhPianoProperty>)
            }
        }
        searchListData.suggestionsWithCategories = suggestedValues
        val searchUrl = try {
            val searchResult = searchListUM.getSearchResult()
            // The base URL comes from the result's primary text-search navigator, or from
            // searchListData when that is missing. The attribute tree comes from the
            // ATTRIBUTE_TREE query parameter, or from the autocomplete URI's attributeTreeId.
            val baseUrl = searchResult?.primaryTextSearchNavigator?.urlInfo?.baseUrl ?: searchListData.baseUrl
            val uri = Uri.parse(baseUrl)
            val attributeTree = uri.getQueryParameter("ATTRIBUTE_TREE")
                ?: searchResult?.autoCompleteUri?.let { Uri.parse(it).getQueryParameter("attributeTreeId") }
            uri.addSearchParameters(
                suggestionData.chosenKeyword,
                suggestionData.chosenCategoryId,
                attributeTree,
                suggestionData.typedKeyword,
                suggestionData.isSuggestionSelected
            ).toString()
        } catch (e: Exception) {
            // Any failure while building the URL is logged and gives null, and startSearch still
            // runs with that null URL.
            WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
        // The list scrolls to top on the next load. The suggestion data is then cleared so that a
        // later onInitArguments does not run this search again.
        searchListView.scrollToTopOnNextLoad = true
        startSearch(searchUrl, searchListData)
        commonSearchSuggestionData = null
    }

    final override fun onAdTargetingParametersShown(advertisingParameters: HashMap<String, String>?) {
        val pulseTracker = pulseTracker
        if (advertisingParameters != null) {
            pulseTracker.dmpEventBus.sendDmpEvent(AdTargetingEvent(advertisingParameters, 1))
        }
    }

    override fun onCategorySuggestionClicked(queryParameters: List<Pair<String, String>>) {
        // Without a vertical the tap is not tracked, but the category's parameters are still
        // applied through onFiltersChanged.
        val verticalId = trackingVerticalId()
        if (verticalId != null) {
            val pulseTracker = pulseTracker
            pulseTracker.xitiTracker.trackClick(
                XitiClick(XitiConstants.getLevel2Index(verticalId), "SearchResult", "CategorySuggestion")
            )
            pulseTracker.wpTracker.trackClick(
                listOf(
                    WhPianoProperty("click", "CategorySuggestion"),
                    WhPianoProperty("click_chapter1", "SearchResult"),
                    WhPianoProperty("site_level2", siteLevel2(verticalId))
                )
            )
        }
        onFiltersChanged(queryParameters)
    }

    override fun onDefavoriteClicked(item: SearchListItem) {
        // Mirrors onFavoriteClicked. Only IAD items with a defavorite URL are removed; other items
        // are ignored.
        val iadItem = item as? AdvertSummaryIadItem ?: return
        val defavoriteUrl = iadItem.defavoriteUrl ?: return
        favoriteUM.removeFromFavorites(iadItem.adId, defavoriteUrl)
    }

    final override fun onInterstitialDmpParameters(interstitialId: String?, advertisingParameters: HashMap<String, String>?) {
        val pulseTracker = pulseTracker
        // The interstitial id is used as the event type, so a null id sends nothing.
        if (interstitialId != null) {
            pulseTracker.dmpEventBus.sendDmpEvent(DmpParametersEvent(DmpParameters(advertisingParameters?.let { HashMap<String, Any?>(it) }), interstitialId))
        }
    }

    override fun onItemClicked(item: AdvertSummaryListItem) {
        val activity = activity
        // When offline, the method shows a connection error and returns before anything else;
        // isScreenTagged stays unchanged.
        if (!ConnectivityUtils.isNetworkAvailable(activity)) {
            showErrorMessage(createConnectionErrorMessage())
            return
        }
        // Reset so that the result is tagged again when the screen loads after returning from the
        // detail screen.
        isScreenTagged = false
        val isIadItem = item is AdvertSummaryIadItem
        // Only the first matching branch tracks. For example, an item that is both premium and
        // ad-in-motion sends only the ad-in-motion click. Items matching none of these send no
        // engagement but still open below.
        if (isIadItem && (item as AdvertSummaryIadItem).isNewConstructionLinkedAd) {
            val pulseTracker = pulseTracker
            val adId = item.adId
            val adDetailLink = item.adDetailLink ?: ""
            val pulseData = item.searchResult?.taggingData?.pulseData
            val pulseEventTracker = pulseTracker.pulseEventTracker
            val uiElement = JsonObject()
            val objectType = ObjectType.NEW_CONSTRUCTION_UNIT_CLICK
            // The element id is the item's SDRN followed by :element: and the object type. The
            // new-construction project branch below builds the same element with its own object
            // type.
            uiElement.addProperty("@id", buildSdrn("classified", adId) + ":element:" + objectType.type)
            uiElement.addProperty("@type", ObjectType.UI_ELEMENT.type)
            uiElement.addProperty("name", EventName.NEW_CONSTRUCTION.label)
            uiElement.addProperty("url", adDetailLink)
            uiElement.addProperty("elementType", objectType.type)
            val listingEvent = pulseData?.getEvent(PulseEventType.LISTING) as PulseListingEvent?
            val classifiedAdObject = listingEvent?.getClassifiedAdObjectForId(adId)
            // The target is the classified object from the listing event. When pulseData, the
            // event or the object is missing, a JSON object holding only the classified id is
            // used.
            val target = classifiedAdObject?.toJsonForPulse(pulseEventTracker.gson)
                ?: JsonObject().also { it.putIdAttribute("classified", adId) }
            pulseEventTracker.sendEngagementClick(uiElement, target, GenericPageType.RESULT_LIST)
            pulseTracker.xitiTracker.trackClick(XitiConstants.searchLinkedAdClick)
            pulseTracker.wpTracker.trackClick(PianoTrackingProperties3.ESTATE_UNIT_LINK_CLICK as List<WhPianoProperty>)
        } else if (isIadItem && (item as AdvertSummaryIadItem).adInMotionInfo != null) {
            val pulseTracker = pulseTracker
            val pulseData = item.searchResult?.taggingData?.pulseData
            pulseTracker.pulseEventTracker.sendAdInMotionEngagement(pulseData, item.adId, EventName.AD_IN_MOTION_CLICKED, ObjectType.AD_IN_MOTION_CLICK)
        } else if (isIadItem && (item as AdvertSummaryIadItem).isPremiumAd) {
            val pulseTracker = pulseTracker
            val pulseData = item.searchResult?.taggingData?.pulseData
            pulseTracker.pulseEventTracker.sendPolePositionEngagement(pulseData, item.adId, item.adDetailLink, ObjectType.POLE_POSITION_CLICK)
        } else if (isIadItem && (item as AdvertSummaryIadItem).isNewConstructionProjectAd) {
            val pulseTracker = pulseTracker
            val adId = item.adId
            val adDetailLink = item.adDetailLink ?: ""
            val pulseData = item.searchResult?.taggingData?.pulseData
            val pulseEventTracker = pulseTracker.pulseEventTracker
            val uiElement = JsonObject()
            val objectType = ObjectType.NEW_CONSTRUCTION_PROJECT_CLICK
            uiElement.addProperty("@id", buildSdrn("classified", adId) + ":element:" + objectType.type)
            uiElement.addProperty("@type", ObjectType.UI_ELEMENT.type)
            uiElement.addProperty("name", EventName.NEW_CONSTRUCTION.label)
            uiElement.addProperty("url", adDetailLink)
            uiElement.addProperty("elementType", objectType.type)
            val listingEvent = pulseData?.getEvent(PulseEventType.LISTING) as PulseListingEvent?
            val classifiedAdObject = listingEvent?.getClassifiedAdObjectForId(adId)
            val target = classifiedAdObject?.toJsonForPulse(pulseEventTracker.gson)
                ?: JsonObject().also { it.putIdAttribute("classified", adId) }
            pulseEventTracker.sendEngagementClick(uiElement, target, GenericPageType.RESULT_LIST)
        }
        if (isIadItem) {
            val iadItem = item as AdvertSummaryIadItem
            // The thumbnail variant depends on whether the device is on strong unmetered Wi-Fi, as
            // read through dataStore.
            val thumbnailUrl = iadItem.getThumbnailUrl(ComposeNodeUtils.isOnStrongUnmeteredWifi(dataStore, activity))
            val adDetailData = AdvertScreenModel(
                item.adDetailLink,
                iadItem.adId,
                iadItem.title,
                iadItem.priceFormatted,
                thumbnailUrl,
                verticalId = iadItem.verticalId,
                isFromSearchAlert = searchListData.isFromSearchAlert
            )
            BaseAdvertDetailScreen.startAdvertScreen(screenFlow, adDetailData)
            return
        }
        // A non-IAD item never opens a detail screen. The exception is only recorded when crash
        // reporting is enabled.
        val exception = IllegalStateException(
            "item should always be AdvertSummaryIadItem here! item: $item, itemClass: " + item.javaClass.simpleName + " "
        )
        if (!WhLogger.isCrashReportingEnabled) {
            return
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    final override fun notifyStatus(dialogId: Int, bundle: Bundle?) {
        // Same dialog id as notifyEvent. Here a selected FavoriteUrl is sent, from a coroutine, to
        // the favorite use case model's add-request channel.
        if (dialogId == 2131362763) {
            val favoriteUrl = bundle?.getParcelableCompat("EXTRA_SELECTED", FavoriteUrl::class.java)
            if (favoriteUrl != null) {
                launch { favoriteUM.favoriteAddRequests.send(FavoriteAction.FavoriteUrlAction(favoriteUrl)) }
            }
        }
    }

    final override fun onBackPressed(): Boolean {
        // Hard-casts the navigator, so a ScreenNavigator that is not a
        // MultiStackScreenFlowActivity throws here.
        val flowActivity = screenFlow as MultiStackScreenFlowActivity
        if (!flowActivity.backStackManager.isNextScreenInBackStack(JobsFilterListScreen::class.java) &&
            !flowActivity.backStackManager.isNextScreenInBackStack(CommonFilterListScreen::class.java)
        ) {
            // Returning false leaves the back press to the default handling when no filter list
            // screen is next on the back stack.
            return false
        }
        // hand the current result back to the filter screen below
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchListUM.getSearchResult())
        screenFlow.onBackClicked(bundle)
        return true
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToRoot is false, so the view is returned without being added to the container.
        return inflater.inflate(2131559013, container, false)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        if (itemId == 2131363362) {
            // The callback refreshes the toolbar icon for the new mode, and the mode's enum name
            // is stored so that getStoredUserListMode returns it later.
            searchListView.switchListMode(searchListScreenConfig, this) { _, _ ->
                searchNavigationView.setToolBarIcon(
                    ListModeIcons.iconFor(searchListView.listMode, searchListView.isSuperlistAllowed(searchListScreenConfig))
                )
            }
            // The chosen mode is persisted so later screens start in it via getStoredUserListMode.
            launch { userDetailsInfoStore.dataStore.setString("PREF_USER_LIST_MODE", searchListView.listMode.name) {} }
            val verticalId = trackingVerticalId()
            if (verticalId != null) {
                val pulseTracker = pulseTracker
                pulseTracker.xitiTracker.trackClick(
                    XitiClick(XitiConstants.getLevel2Index(verticalId), "SearchResult", "ToggleView")
                )
                pulseTracker.wpTracker.trackClick(PianoTrackingProperties3.toggleViewClickProperties(verticalId) as List<WhPianoProperty>)
            }
            // The result is tracked again with the new list mode. Without a result, control falls
            // through to the final return true.
            val searchResult = searchListUM.getSearchResult()
            if (searchResult != null) {
                pulseTracker.trackSearchResult(searchResult, searchListData, searchResult.config, searchListView.listMode, getTagging())
                return true
            }
        } else if (itemId == 2131363350) {
            // Acknowledges the tooltip whose tag sits on the controller's view; a missing tag
            // passes null.
            filterTooltipController.acknowledge(filterTooltipController.getView().getTag(2131364994) as String?)
            val searchResult = searchListUM.getSearchResult()
            // When the list is already sorted by distance, the first context sort link is loaded
            // instead. When that link is missing, nothing loads.
            if (searchResult != null && searchResult.isDistanceSort) {
                val defaultSortLink = searchListUM.getSearchResult()?.sortOrderList?.contextLink?.get(0)?.uri
                if (defaultSortLink != null) {
                    searchListUM.loadSearchList(defaultSortLink, searchListData, true)
                    return true
                }
            } else {
                // Otherwise the method asks for the location; onLocationReceived then builds the
                // distance-sorted URL. The tracking runs right away, whether or not a location
                // follows.
                requestLocationPermission()
                val verticalId = trackingVerticalId()
                if (verticalId != null) {
                    val pulseTracker = pulseTracker
                    pulseTracker.xitiTracker.trackClick(XitiClick(XitiConstants.getLevel2Index(verticalId), "Sort_Distance"))
                    pulseTracker.wpTracker.trackClick(
                        listOf(
                            WhPianoProperty("click", "Sort_Distance"),
                            WhPianoProperty("site_level2", siteLevel2(verticalId))
                        )
                    )
                }
            }
        }
        return true
    }

    override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onHostActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled. Request code 512 saves the alert for the current result.
            // Request code 1234 with data adds the favorite again from LOGIN_DATA_EXTRA, with each
            // missing value defaulting to an empty string.
            if (requestCode == 512) {
                saveUserAlert(searchListUM.getSearchResult())
            } else if (requestCode == 1234 && data != null) {
                val loginData: BaseBundle? = data.getBundleExtra("LOGIN_DATA_EXTRA")
                if (loginData != null) {
                    favoriteUM.addToFavorites(loginData.getString("EXTRA_ADID", ""), loginData.getString("EXTRA_URL", ""))
                }
            }
        }
    }

    final override val pageType: MatcherPageType
        get() = MatcherPageType.SEARCH_LIST

    /**
     * Ad views are destroyed and tracked impressions and the survey are released with the screen.
     */
    // The screen flow calls onStartScreen on the screen it leaves, after its views are detached.
    override fun onStartScreen() {
        super.onStartScreen()
        // Ads are destroyed before each view holder's ad view is reset. The cleared impressions
        // mean items count as new when they are shown again.
        cleanUpSearchList()
        val adapter = searchListView.screenSearchList.adapter as KoinOwner?
        if (adapter != null) {
            for (viewHolder in adapter.viewHolders) {
                viewHolder.getAdView()?.reset()
            }
        }
        searchListView.screenSearchList.trackedImpressions?.clear()
        // Completes the page view that setDataLoaded started and that pause and resume pause and
        // resume.
        pulseTracker.searchResultAdTargeting?.completePageView()
        val surveyManager = surveyManager
        // Clearing currentSurvey after dispose means evaluatePririmexProject starts from no
        // survey.
        surveyManager.currentSurvey?.dispose()
        surveyManager.currentSurvey = null
    }

    final override fun onItemLongClicked(item: AdvertSummaryListItem) {}

    /**
     * The click beacon of an ad-in-motion item is sent through the BDS use case model; an item
     * without a beacon sends nothing.
     */
    final override fun trackBeaconUrl(url: String?, message: String) {
        url?.let { bdsUM.dispatchBdsEvent(it) }
    }

    override fun onPauseScreen(isChangingConfigurations: Boolean) {
        // onResumeScreen launches the state collectors again on every resume. Each view holder's
        // ad view is paused along with the screen.
        job.cancel()
        val adapter = searchListView.screenSearchList.adapter as KoinOwner?
        if (adapter != null) {
            for (viewHolder in adapter.viewHolders) {
                viewHolder.getAdView()?.onActivityPause()
            }
        }
        pulseTracker.searchResultAdTargeting?.pausePageView()
        super.onPauseScreen(isChangingConfigurations)
    }

    final override fun onSearchLinkClicked(url: String, title: String, isPrimaryLink: Boolean) {
        // The primary link and the last link are tracked as different clicks; only the tracking
        // differs between them.
        if (isPrimaryLink) {
            val pulseTracker = pulseTracker
            pulseTracker.xitiTracker.trackClick(XitiConstants.showAllLinkedItemsButtonClick)
            pulseTracker.wpTracker.trackClick(PianoTrackingProperties3.ESTATE_UNITS_TOP_CLICK as List<WhPianoProperty>)
        } else {
            val pulseTracker = pulseTracker
            pulseTracker.xitiTracker.trackClick(XitiConstants.showAllLinkedItemsLastClick)
            pulseTracker.wpTracker.trackClick(PianoTrackingProperties3.ESTATE_UNITS_LAST_CLICK as List<WhPianoProperty>)
        }
        // Opens a new regular list with this link and title, keeping the current screen's vertical
        // through this.searchListData, since the local variable shadows it.
        val searchListData = SearchListData(
            url, null, null, SearchListScreenConfig.Config.REGULAR_LIST, title, null, null, null, null, false,
            verticalId = this.searchListData.verticalId
        )
        searchSuggestionsDelegate.openSearchListWithStrategy(screenFlow, searchListData, BackStackStrategy.PUT)
    }

    final override fun onAdContainerFilled(duration: Long?, adLoadingParams: AdvertisingParameters?, positionName: String?, hasData: Boolean) {
        val pulseTracker = pulseTracker
        // Same path as onAdLoadingMetric, with a fixed metric name for the time from container
        // visible to container filled.
        val metricName = AdsLoadingMonitoringMetricName.ADLOAD_CONTAINERVISIBLE_UNTIL_CONTAINERFILLED.type
        val adLoadingData = createAdLoadingData(activity, duration, metricName, positionName, adLoadingParams)
        pulseTracker.adsMonitoringTracker.addAdLoadingData(adLoadingData)
    }

    override fun onResumeScreen(isReturning: Boolean) {
        super.onResumeScreen(isReturning)
        // Resumes the page view that onPauseScreen paused. The revolver is hard-cast to
        // RevolverImpl before it is attached.
        pulseTracker.searchResultAdTargeting?.resumePageView()
        (revolver as RevolverImpl).attach(activity)
        // Five collectors start on every resume: favorites, search-list states, user alerts, BDS
        // states and tooltips. Search results reach onPageLoaded through these.
        launch { collectFavoriteStates() }
        launch { observeSearchListStates() }
        launch { collectUserAlertStates() }
        launch { collectBdsStates() }
        launch { observeTooltipStates() }
        val adapter = searchListView.screenSearchList.adapter as KoinOwner?
        if (adapter != null) {
            for (viewHolder in adapter.viewHolders) {
                viewHolder.getAdView()?.onActivityResume()
            }
        }
        // The button is shown on every resume. Only updateUserAlertButton, which runs for
        // non-empty results, hides it again.
        userAlertButtonSearchList.setVisible()
    }

    /**
     * While the screen is resumed: an acknowledged tooltip is not shown again (its tag is the
     * store's flag), and the screen notes that one was acknowledged.
     */
    private suspend fun observeTooltipStates() {
        filterTooltipController.acknowledgedTooltips.collect { tag ->
            hasOneTooltipBeenAcknowledged = true
            // collect suspends until its coroutine is cancelled. A null tag is stored under an
            // empty key.
            filterTooltipController.preferenceStore.setShowFrequencyTooltip(tag ?: "", false)
        }
    }

    fun onLocationDenied() {}

    final override fun onPolePositionViewed(pulseData: PulseData?, adId: String, adDetailLink: String?) {
        pulseTracker.pulseEventTracker.sendPolePositionEngagement(pulseData, adId, adDetailLink, ObjectType.POLE_POSITION_VIEW)
    }

    final override fun onLocationError(exception: Exception?) {}

    /** The vertical that the clicks are tracked for: the shown result's, else the screen data's. */
    internal fun trackingVerticalId(): Int? = searchListUM.getSearchResult()?.verticalId ?: searchListData.verticalId

    fun getTagging(): TaggingPage {
        // Any mode other than grid or super, MODE_LIST for example, is tagged as the list page.
        // Grid and super share the grid tagging.
        if (searchListView.listMode != SearchListMode.MODE_GRID && searchListView.listMode != SearchListMode.MODE_SUPER) {
            return TaggingPage(4, "SearchResult_List", "Trefferliste")
        }
        return TaggingPage(6, "SearchResult_Grid", "Trefferliste")
    }
}
