/*
 * Shows the jobs search result list and handles its tracking, favorites and user-alert prompts.
 * createView builds the binding, setDataLoaded fills the list and sends the tracking events, and
 * the click handlers pass favorite actions to the save and unsave use case models. onResumeScreen
 * reads the state channels of those models and maps each state to a FavoriteViewState on the list.
 * The binding must be set by createView and the use case models by onInitArguments before later
 * calls use them, since these are lateinit and throw when read unset. A save that needs login goes
 * through openLogin and is retried in onHostActivityResult. The user-alert popup appears 12
 * seconds after a non-empty result when UserAlertPopup.shouldShowPopup allows it.
 */
package at.syrodor.search_list

import android.app.Activity
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.insets.ProtectionLayout
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.setLong
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SimilarJobsConfig
import at.syrodor.models.search.navigators.NavigatorValueUrlParameterInformation
import at.syrodor.models.search.navigators.SliderNavigator
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdUseCaseModel
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import at.syrodor.search_list.loadingview.JobsSearchListLoadingView
import at.syrodor.search_views.PageLoadingView
import at.syrodor.search_views.SearchListView
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.search_views.UserAlertFloatingButton
import at.syrodor.tracking.piano.WhPianoImpl
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.BaseLoadingView
import unnamed.AppCoroutineScope
import unnamed.AppNavigator
import com.google.android.material.snackbar.Snackbar
import unnamed.JobsAdDetailFavoriteState
import unnamed.PianoTrackingProperties3
import searchtracking.SearchTracker
import unnamed.WelredorPageViewTracker
import unnamed.hide
import unnamed.JobSearchSuggestionState
import unnamed.ListModeIcons
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdError
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdLoading
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdLoginRequired
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdState
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdSuccess
import unnamed.CachedPropertyDelegate
import unnamed.showErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import unnamed.ScreenNavigator
import unnamed.DimensionUtils
import unnamed.ViewHelper
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdError
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdLoading
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdState
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdSuccess
import at.syrodor.search_list.UserAlertPopup
import unnamed.ViewBindingHolder
import unnamed.getParcelableCompat
import unnamed.isTablet
import connectivity.ConnectivityUtils

class JobsLegacySearchListScreen(screenFlow: ScreenNavigator) : SearchListScreen(screenFlow) {
    /**
     * Set in onInitArguments. Favorite clicks and the collectors in onResumeScreen read these two
     * models, so neither may be used before onInitArguments has run.
     */
    private lateinit var jobsSaveAdUseCaseModel: JobsSaveAdUseCaseModel
    private lateinit var jobsUnsaveAdUseCaseModel: JobsUnsaveAdUseCaseModel
    /**
     * Assigned only when createView finds every required child view. It holds the root, the
     * loading view, the list view and the navigation view, and nearly every method here reads it.
     */
    private lateinit var searchListJobsBinding: ViewBindingHolder
    /**
     * Holds the coroutine that waits to show the user-alert popup. setDataLoaded cancels it and
     * starts a new one on each non-empty load, so a reload during the wait starts the 12 second
     * countdown again.
     */
    private var dataLoadJob: Job? = null
    /**
     * Cleared on each non-empty load and set once the popup is on screen, so onStartScreen
     * dismisses only a popup that is actually showing.
     */
    private var userAlertPopup: UserAlertPopup? = null
    /**
     * Set only when the expired-job snackbar is shown. onStartScreen dismisses it.
     */
    private var expiredJobSnackbar: Snackbar? = null

    /**
     * Starts as null and is filled from the argument bundle in onInitArguments before the base
     * class handles the bundle.
     */
    private var jobsSearchSuggestionsData: JobsSearchSuggestionData? by CachedPropertyDelegate<JobsSearchSuggestionData?>(this, 1).apply {
        value = null
    }

    /**
     * Runs the base search first and then tracks a searchRequest click. loadPage sends the same
     * event for each page it loads.
     */
    override fun startSearch(
        url: String?,
        searchListData: SearchListData
    ) {
        super.startSearch(
            url,
            searchListData
        )
        (getScreenModel().wpTracker as WhPianoImpl).trackClick(JobsPianoEvents.searchRequest)
    }

    /**
     * The save runs only when the result carries a user-alert save link, and the floating button
     * is hidden before it starts. The timestamp below is written in every case, including when no
     * link exists.
     */
    override fun onSaveUserAlertClicked(searchResultEntity: SearchResultEntity) {
        if (searchResultEntity?.getUserAlertSaveLink() != null) {
            userAlertButtonSearchList.hide()
            saveUserAlert(searchResultEntity)
        }
        // Writes the same key that showUserAlertPopup writes, so saving an alert and showing the
        // popup both count as the popup having been shown last at this time.
        applicationScope.launch {
            val timeInMillis = Calendar.getInstance().timeInMillis
            dataStore.setLong("PREF_USER_ALERT_POPUP_LAST_SHOWN", timeInMillis)
        }
    }

    override fun loadPage() {
        super.loadPage()
        (getScreenModel().wpTracker as WhPianoImpl).trackClick(JobsPianoEvents.searchRequest)
    }

    /**
     * Results with rowsReturned of 0 only store the config, set the list mode and show the header.
     * Items, the sub bar, the tracking, the ads, the popup timer and the snackbar all require at
     * least one row.
     */
    override fun setDataLoaded(searchResultEntity: SearchResultEntity, initAds: Boolean) {
        // The config is stored first because the tracking below and later clicks read
        // searchListScreenConfig.
        searchListScreenConfig = searchResultEntity.config
        // Resets the list to MODE_LIST on every load, so a mode picked through the menu toggle
        // does not carry over to new data.
        searchListJobsBinding.listView.listMode = SearchListMode.MODE_LIST
        showSearchResultHeader(searchResultEntity)
        if (searchResultEntity.rowsReturned.toInt() > 0) {
            searchListJobsBinding.listView.showItems(searchResultEntity.listItems)
            searchNavigationView.updateSubBar(searchResultEntity, searchListScreenConfig)
            // The floating button that the base shows on resume saves the alert through onSaveUserAlertClicked.
            launch { updateUserAlertButton(searchResultEntity) }
            // Each loaded page is saved only when the search data asks for it.
            if (searchListData.saveResultToBds) {
                saveResultToBds(searchResultEntity)
            }
            // Search-result tracking is sent once per visit. onItemClicked clears the flag, so
            // coming back from a detail page tracks again.
            if (!isScreenTagged) {
                val screenModel = getScreenModel()
                val config = searchListScreenConfig
                val listMode = searchListJobsBinding.listView.listMode
                val taggingPage = getTagging()
                screenModel.trackSearchResult(
                    searchResultEntity,
                    searchListData,
                    config,
                    listMode,
                    taggingPage
                )
                // Gathers every navigator from all groups into one flat list. The first
                // SliderNavigator labelled "Umkreis" is then taken as the radius navigator.
                val radiusScreenModel = getScreenModel()
                val navigatorGroups = searchResultEntity.navigatorGroups
                val arrayList = ArrayList<Any?>()
                for (group in navigatorGroups) {
                    arrayList.addAll(group.navigatorList)
                }
                val firstOrNull = arrayList.filterIsInstance<SliderNavigator>().firstOrNull {
                    it.label == "Umkreis"
                }
                // Only the first URL parameter of the selected value is used. For example, a
                // selected value whose first parameter value is "20" sends a page property of
                // "20".
                val urlParamRepresentationForValue =
                    firstOrNull?.selectedValue?.urlParamRepresentationForValue?.firstOrNull()
                val value2 =
                    urlParamRepresentationForValue?.value
                // Radius search page view, sent only when the radius navigator has a selected value
                if (firstOrNull != null && firstOrNull.isEnabled && value2 != null) {
                    (radiusScreenModel.wpTracker as WhPianoImpl).trackPageDisplay(
                        listOf(
                            WhPianoProperty("page", value2),
                            WhPianoProperty("page_chapter1", "SearchResult_List"),
                            WhPianoProperty("page_chapter2", "Jobs"),
                            WhPianoProperty("page_chapter3", "Radiussearch"),
                            WhPianoProperty("site_level2", "Job&Karriere")
                        )
                    )
                }
                isScreenTagged = true
            }
            // Ad targeting is set up only when the caller asks for it. A missing description or ad
            // content URL becomes an empty string, and the empty URL is still parsed into a Uri.
            if (initAds) {
                val adScreenModel = getScreenModel()
                val dmpParameters = searchResultEntity.dmpParameters
                val description = searchResultEntity.description ?: ""
                val adContentUrl = searchResultEntity.taggingData?.googleAdContentUrl ?: ""
                val adController = WelredorPageViewTracker(
                    dmpParameters,
                    description,
                    Uri.parse(adContentUrl),
                    adScreenModel.adConfiguration,
                    true
                )
                adScreenModel.dmpEventBus.sendDmpEvent(adController)
                // Kept on the tracker so that onPauseScreen, onResumeScreen and onStartScreen can
                // pause, resume and complete the same page view.
                adScreenModel.searchResultAdTargeting = adController
            }
            // Cancels any earlier popup countdown so that two countdowns never race to show two
            // popups.
            val job = this.dataLoadJob
            if (job != null) {
                job.cancel(null)
            }
            this.userAlertPopup = null
            this.dataLoadJob = launch {
                showUserAlertPopupAfterDelay(searchResultEntity)
            }
            // The flag is cleared after the snackbar is shown, so later loads on this screen do
            // not show it again. 5000 is the display time in milliseconds, and the empty action
            // only dismisses the snackbar.
            if (searchListData.isFromExpiredJobAdvert) {
                val snackbar = Snackbar.make(
                    searchListJobsBinding.listView,
                    getString(2131952471),
                    5000
                )
                // Keep the snackbar anchored to this view while it is attached
                snackbar.setAnchorView(view.rootView.findViewById<View>(2131362261))
                snackbar.setAction(getString(2131952470)) { }
                snackbar.show()
                this.expiredJobSnackbar = snackbar
                searchListData.isFromExpiredJobAdvert = false
            }
        }
    }

    /**
     * Tracks the jobs zero-result page view each time this state is shown.
     */
    override fun showZeroResult(searchResultEntity: SearchResultEntity) {
        val errorView = noDataErrorView
        // Each display installs a new retry listener bound to the result; the retry saves the
        // result's user alert, as the floating button does.
        ErrorView.showState(errorView, false, null, DimensionUtils.getString(errorView, 2131954090), false, 20)
        errorView.setOnButtonErrorViewRetryClick { onSaveUserAlertClicked(searchResultEntity) }
        (getScreenModel().wpTracker as WhPianoImpl).trackPageDisplay(
            PianoTrackingProperties3.JOBS_ZERO_RESULT_PAGE as List<WhPianoProperty>
        )
    }

    /**
     * The search click is always tracked, and similar-jobs lists also send their own click. The
     * suggestion screen opens only when a search result is loaded, seeded with that result's
     * profession and location navigators and the profession field. A missing base link is passed
     * as an empty string.
     */
    override fun onSearchBarClicked() {
        val screenModel = getScreenModel()
        val value = searchListScreenConfig
        val pianoTracker = screenModel.wpTracker as WhPianoImpl
        pianoTracker.trackClick(
            PianoTrackingProperties3.searchClickProperties(1) as List<WhPianoProperty>
        )
        if (value is SimilarJobsConfig) {
            pianoTracker.trackClick(
                PianoTrackingProperties3.JOBS_SIMILAR_ADS_SEARCH_CLICK as List<WhPianoProperty>
            )
        }
        val jobsSearchListData = searchListUM.getSearchResult()
        if (jobsSearchListData != null) {
            val searchNavigatorList = jobsSearchListData.professionNavigator
            val searchNavigatorList2 = jobsSearchListData.locationNavigator
            val baseLink = jobsSearchListData.baseLink ?: ""
            val params = JobSearchSuggestionState(
                searchNavigatorList,
                searchNavigatorList2,
                JobSearchSuggestionNavigationStrategy.BACK_NAVIGATION,
                baseLink,
                JobSearchSuggestionTextField.PROFESSION
            )
            searchSuggestionsDelegate.openJobsSuggestionScreen(
                screenFlow,
                params
            )
        }
    }

    /**
     * The suggestion data is read before super.onInitArguments, and the favorite state from the ad
     * detail is applied after it. Applying that state reads the list adapter, so createView must
     * already have run when the bundle carries a favorite state.
     */
    override fun onInitArguments(bundle: Bundle?) {
        this.jobsSearchSuggestionsData =
            if (bundle != null) bundle.getParcelableCompat(
                "BUNDLE_JOBS_SEARCH_SUGGESTION_DATA",
                JobsSearchSuggestionData::class.java
            ) else null
        super.onInitArguments(bundle)
        if (bundle != null) {
            val favoriteState = bundle.getParcelableCompat(
                "BUNDLE_JOBS_AD_DETAIL_FAVORITE_STATE",
                JobsAdDetailFavoriteState::class.java
            )
            if (favoriteState != null) {
                val advertId = favoriteState.advertId
                if (advertId != null) {
                    // Copies the favorite flag from the detail screen onto the matching list item.
                    // The adapter is then told to redraw that position so the heart reflects the
                    // change.
                    val jobsAdSummaryListItemByAdId = getJobsAdSummaryListItemByAdId(advertId)
                    if (jobsAdSummaryListItemByAdId != null) {
                        jobsAdSummaryListItemByAdId.isCurrentlyFavorite = favoriteState.isFavorited
                    }
                    val listData = searchListJobsBinding.listView.adapterCurrentList
                    if (listData != null) {
                        val indexOf = listData.indexOf(jobsAdSummaryListItemByAdId)
                        val adapter = searchListJobsBinding.listView.listAdapter
                        if (adapter != null) {
                            adapter.notifyItemChanged(indexOf)
                        }
                    }
                }
            }
        }
        // Each model is requested through getUseCaseModel, with a factory that builds it from
        // initArgs.
        this.jobsSaveAdUseCaseModel =
            getUseCaseModel(JobsSaveAdUseCaseModel::class.java) { JobsSaveAdUseCaseModel(initArgs) }
        this.jobsUnsaveAdUseCaseModel =
            getUseCaseModel(JobsUnsaveAdUseCaseModel::class.java) { JobsUnsaveAdUseCaseModel(initArgs) }
        // The hide control on the floating alert button only hides it. It saves nothing and writes
        // no timestamp.
        userAlertButtonSearchList.setOnHideButtonClickedListener { userAlertButtonSearchList.hide() }
    }

    /**
     * Scans the adapter's current list, looking only at AdvertSummaryJobsItem entries, and returns
     * the first one whose adId equals the given id. It returns null when the list is null or
     * nothing matches, and a null id matches an item whose adId is also null.
     */
    private fun getJobsAdSummaryListItemByAdId(adId: String?): AdvertSummaryJobsItem? {
        val listData = searchListJobsBinding.listView.adapterCurrentList
        if (listData == null) {
            return null
        }
        val iterator = listData.filterIsInstance<AdvertSummaryJobsItem>().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.adId == adId) {
                return next
            }
        }
        return null
    }

    /**
     * All tracking in this class goes through this tracker's wpTracker cast to WhPianoImpl. A
     * tracker of any other type would throw ClassCastException at each of those casts.
     */
    private fun getScreenModel(): SearchTracker {
        return pulseTracker
    }

    /**
     * The check runs before the wait, so the popup is skipped at once when not allowed. Cancelling
     * dataLoadJob during the 12000 ms delay stops the popup from appearing.
     */
    private suspend fun showUserAlertPopupAfterDelay(searchResultEntity: SearchResultEntity) {
        val shouldShow = UserAlertPopup.shouldShowPopup(
            searchResultEntity,
            dataStore,
            activity.isTablet()
        )
        if (!shouldShow) {
            return
        }
        delay(12000L)
        showUserAlertPopup(searchResultEntity)
    }

    /**
     * Inflates the popup layout into the dialog. When the result has no searchTitle, a fallback
     * string is used, and the same string is inserted into the message and highlighted in it.
     */
    private fun showUserAlertPopup(searchResultEntity: SearchResultEntity) {
        val popup = UserAlertPopup(activity) { onSaveUserAlertClicked(searchResultEntity) }
        val dialog = popup.dialog
        dialog.setContentView(2131558544)
        val textView = dialog.findViewById<TextView>(2131364660)
        if (textView != null) {
            var searchTitle: String? = searchResultEntity.searchTitle
            if (searchTitle == null) {
                searchTitle = DimensionUtils.getString(activity, 2131952698)
            }
            textView.text = DimensionUtils.getFormattedString(
                dialog.context,
                2131953979,
                searchTitle
            )
            ViewHelper.highlightText(textView, searchTitle)
        }
        val frameLayout = dialog.findViewById<FrameLayout>(2131364657)
        // Tapping this frame only dismisses the dialog without saving.
        frameLayout?.setOnClickListener { dialog.dismiss() }
        val button = dialog.findViewById<Button>(2131364656)
        // The save button dismisses first and then calls onSave. The lambda given to the
        // constructor routes that save to onSaveUserAlertClicked for this result.
        button?.setOnClickListener {
            dialog.dismiss()
            popup.onSave()
        }
        // Fires on every dismissal, whether from the frame, the button or onStartScreen.
        dialog.setOnDismissListener { popup.onDismissed() }
        dialog.show()
        this.userAlertPopup = popup
        // Remember when the popup was last shown
        applicationScope.launch {
            val timeInMillis = Calendar.getInstance().timeInMillis
            dataStore.setLong("PREF_USER_ALERT_POPUP_LAST_SHOWN", timeInMillis)
        }
    }

    /**
     * Only jobs items can be saved. The save link may be null when contextLinkList lacks it, and
     * the outcome arrives later through the save model's state channel.
     */
    override fun onFavoriteClicked(adapterItem: SearchListItem) {
        if (adapterItem is AdvertSummaryJobsItem) {
            val saveAdvertLink = adapterItem.contextLinkList?.getUri("saveAdvertLink")
            jobsSaveAdUseCaseModel.saveAd(
                adapterItem.adId,
                saveAdvertLink
            )
        }
    }

    /**
     * Each required child is looked up in turn, and missingId always holds the ID being checked.
     * The exception therefore names the first view that is missing. The error view, protection
     * layout, page loading view and alert button are only checked for presence, not kept. A root
     * that is not a ConstraintLayout throws ClassCastException.
     */
    override fun createView(layoutInflater: LayoutInflater, container: FrameLayout): View {
        val inflate = layoutInflater.inflate(
            2131558892,
            container,
            false
        )
        var missingId = 2131363289
        val loadingView = ViewBindings.findChildViewById<View>(inflate, 2131363289) as JobsSearchListLoadingView?
        if (loadingView != null) {
            missingId = 2131363518
            if ((ViewBindings.findChildViewById<View>(inflate, 2131363518) as ErrorView?) != null) {
                missingId = 2131363674
                if ((ViewBindings.findChildViewById<View>(inflate, 2131363674) as ProtectionLayout?) != null) {
                    missingId = 2131364359
                    val searchListView = ViewBindings.findChildViewById<View>(inflate, 2131364359) as SearchListView?
                    if (searchListView != null) {
                        missingId = 2131364360
                        val searchNavigationView =
                            ViewBindings.findChildViewById<View>(inflate, 2131364360) as SearchNavigationView?
                        if (searchNavigationView != null) {
                            val constraintLayout = inflate as ConstraintLayout
                            missingId = 2131363967
                            if ((ViewBindings.findChildViewById<View>(inflate, 2131363967) as PageLoadingView?) != null) {
                                missingId = 2131364606
                                if ((ViewBindings.findChildViewById<View>(inflate, 2131364606) as UserAlertFloatingButton?) != null) {
                                    searchListJobsBinding =
                                        ViewBindingHolder(constraintLayout, loadingView, searchListView, searchNavigationView)
                                    return constraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        val string: String = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $string")
    }

    /**
     * The filter change is tracked before the base class reloads with the new parameters.
     */
    override fun onFiltersChanged(queryParameters: List<Pair<String, String>>) {
        (getScreenModel().wpTracker as WhPianoImpl).trackClick(
            JobsPianoEvents.filtersChanged
        )
        super.onFiltersChanged(queryParameters)
    }

    /**
     * Mirrors onFavoriteClicked with the remove link, and the result arrives through the unsave
     * model's channel.
     */
    override fun onDefavoriteClicked(adapterItem: SearchListItem) {
        if (adapterItem is AdvertSummaryJobsItem) {
            val removeSavedAdvertLink = adapterItem.contextLinkList?.getUri("removeSavedAdvertLink")
            jobsUnsaveAdUseCaseModel.unsaveAd(adapterItem.adId, removeSavedAdvertLink)
        }
    }

    /**
     * Nothing is retried unless login succeeded and both the ad id and the save URL came back in
     * the bundle, as stored by the JobsSaveAdLoginRequired branch.
     */
    override fun onHostActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onHostActivityResult(
            requestCode,
            resultCode,
            intent
        )
        // 1004 is the request code used by openLoginForResult in the
        // login-required save branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            val bundleExtra = intent?.getBundleExtra("LOGIN_DATA_EXTRA")
            val adId = bundleExtra?.getString("BUNDLE_JOBS_AD_ID", null)
            val saveUrl = bundleExtra?.getString("BUNDLE_JOBS_SAVE_AD_URL", null)
            if (adId != null && saveUrl != null) {
                jobsSaveAdUseCaseModel.saveAd(adId, saveUrl)
            }
        }
    }

    /**
     * The ad controller, the snackbar and the popup are released here because they outlive the
     * base screen's own cleanup.
     */
    // The screen flow calls onStartScreen on the screen it leaves.
    override fun onStartScreen() {
        super.onStartScreen()
        // Ends the ad page view started in setDataLoaded, if one exists.
        val lifecycleObserver = getScreenModel().searchResultAdTargeting
        lifecycleObserver?.completePageView()

        val snackbar = this.expiredJobSnackbar
        snackbar?.dismiss()

        val popup = this.userAlertPopup
        if (popup != null) {
            popup.dialog.dismiss()
        }
    }

    /**
     * Items of other types and offline clicks return early without tracking. Offline clicks also
     * leave isScreenTagged unchanged.
     */
    override fun onItemClicked(adapterItem: AdvertSummaryListItem) {
        if (adapterItem !is AdvertSummaryJobsItem) {
            return
        }
        if (!ConnectivityUtils.isNetworkAvailable(activity)) {
            showErrorMessage(createConnectionErrorMessage())
            return
        }
        // Cleared so that setDataLoaded tracks the search result again after returning from the
        // detail screen.
        isScreenTagged = false
        val screenModel = getScreenModel()
        val value = searchListScreenConfig
        val a2 = screenModel.wpTracker
        if (adapterItem.isTopJob) {
            (a2 as WhPianoImpl).trackClick(PianoTrackingProperties3.JOBS_TOP_JOB_CLICK as List<WhPianoProperty>)
        }
        // Only the first badge's event name is tracked, and a badge without one sends nothing.
        if (adapterItem.badges?.firstOrNull() != null) {
            val firstOrNull = adapterItem.badges?.firstOrNull()
            if (firstOrNull != null) {
                val xitiEventName = firstOrNull.xitiEventName
                if (xitiEventName != null) {
                    (a2 as WhPianoImpl).trackClick(
                        listOf(
                            WhPianoProperty("click", xitiEventName),
                            WhPianoProperty("site_level2", "Job&Karriere")
                        )
                    )
                }
            }
        }
        if (value is SimilarJobsConfig) {
            (a2 as WhPianoImpl).trackClick(
                PianoTrackingProperties3.JOBS_AD_CLICK as List<WhPianoProperty>
            )
        }
        // Navigation happens only after every click event for this item has been sent.
        BaseAdvertDetailScreen.startAdvertScreen(screenFlow, adapterItem)
    }

    override fun onPauseScreen(changingConfigurations: Boolean) {
        super.onPauseScreen(changingConfigurations)
        val lifecycleObserver = getScreenModel().searchResultAdTargeting
        // Pauses the ad page view, which onResumeScreen resumes and onStartScreen completes.
        lifecycleObserver?.pausePageView()
    }

    override fun onResumeScreen(changingConfigurations: Boolean) {
        super.onResumeScreen(changingConfigurations)
        val lifecycleObserver = getScreenModel().searchResultAdTargeting
        lifecycleObserver?.resumePageView()
        // A new collector starts on each resume and runs until the channel ends or the coroutine
        // is cancelled. Loading puts the heart into SELECTING, success moves it to
        // FINISH_SELECTING and marks the item as a favorite, and an error shows the message and
        // resets it to NOT_SET.
        launch {
            for (state in jobsSaveAdUseCaseModel.stateChannel) {
                when (val saveState = state) {
                    is JobsSaveAdLoading -> {
                        searchListJobsBinding.listView
                            .updateFavoriteState(saveState.adId, FavoriteViewState.SELECTING)
                    }

                    is JobsSaveAdSuccess -> {
                        val searchListView = searchListJobsBinding.listView
                        val adId = saveState.adId
                        searchListView.updateFavoriteState(adId, FavoriteViewState.FINISH_SELECTING)
                        (getScreenModel().wpTracker as WhPianoImpl).trackClick(PianoTrackingProperties3.JOBS_FAVORITE_CLICK as List<WhPianoProperty>)
                        val item = getJobsAdSummaryListItemByAdId(adId)
                        if (item != null) {
                            item.isCurrentlyFavorite = true
                        }
                    }

                    is JobsSaveAdLoginRequired -> {
                        // Login first, the save is repeated in onActivityResult
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_JOBS_AD_ID", saveState.adId)
                        bundle.putString("BUNDLE_JOBS_SAVE_AD_URL", saveState.saveAdUrl)
                        searchSuggestionsDelegate.openLogin(activity, 1004, bundle)
                    }

                    is JobsSaveAdError -> {
                        showErrorMessage(saveState.error)
                        searchListJobsBinding.listView
                            .updateFavoriteState(saveState.adId, FavoriteViewState.NOT_SET)
                    }
                }
            }
        }
        launch {
            // Mirrors the save collector. An unsave error puts the heart back to SELECTED, because
            // the ad is still saved, and no tracking event is sent for unsaving.
            for (state in jobsUnsaveAdUseCaseModel.stateChannel) {
                when (val unsaveState = state) {
                    is JobsUnsaveAdLoading -> {
                        searchListJobsBinding.listView
                            .updateFavoriteState(unsaveState.adId, FavoriteViewState.UNSELECTING)
                    }

                    is JobsUnsaveAdSuccess -> {
                        val searchListView = searchListJobsBinding.listView
                        val adId = unsaveState.adId
                        searchListView.updateFavoriteState(adId, FavoriteViewState.FINISH_UNSELECTING)
                        val item = getJobsAdSummaryListItemByAdId(adId)
                        if (item != null) {
                            item.isCurrentlyFavorite = false
                        }
                    }

                    is JobsUnsaveAdError -> {
                        showErrorMessage(unsaveState.error)
                        searchListJobsBinding.listView
                            .updateFavoriteState(unsaveState.adId, FavoriteViewState.SELECTED)
                    }
                }
            }
        }
    }

    /**
     * Only the list-mode toggle item is handled, yet true is returned for every item. After
     * switching, the search result is tracked again with the new list mode and the config of the
     * stored result.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null && menuItem.itemId == 2131363362) {
            searchListJobsBinding.listView
                .switchListMode(searchListScreenConfig, this) { _, _ ->
                    // The toolbar shows the icon of the new mode, as on the common list.
                    val listView = searchListJobsBinding.listView
                    searchListJobsBinding.navigationView.setToolBarIcon(
                        ListModeIcons.iconFor(listView.listMode, listView.isSuperlistAllowed(searchListScreenConfig))
                    )
                }
            (getScreenModel().wpTracker as WhPianoImpl).trackClick(
                PianoTrackingProperties3.toggleViewClickProperties(1) as List<WhPianoProperty>
            )
            val jobsSearchListData = searchListUM.getSearchResult()
            if (jobsSearchListData != null) {
                val screenModel = getScreenModel()
                val config = jobsSearchListData.config
                val listMode = searchListJobsBinding.listView.listMode
                val taggingPage = getTagging()
                screenModel.trackSearchResult(
                    jobsSearchListData,
                    searchListData,
                    config,
                    listMode,
                    taggingPage
                )
            }
        }
        return true
    }

    /**
     * Reads the binding, so this fails if called before createView has set it.
     */
    override fun getLoadingView(): BaseLoadingView {
        return this.searchListJobsBinding.loadingView
    }
}
