/*
 * Drives the jobs search result list: it builds the list's view holder, shows each loaded result
 * and sends the search, radius, navigator and ad-targeting tracking for it. It also saves and
 * unsaves job ads as favorites and saves user alerts for the search, through three use case
 * models. Clicks send requests to these models, and the collectors started in onResumeScreen apply
 * each state they emit back to the list or the floating button. When a model reports that login is
 * needed, the screen opens login with a request code. onHostActivityResult matches that code and
 * repeats the request. A user alert popup is scheduled after every non-empty load and shown 12
 * seconds later when remote config and the popup's own check allow it.
 */
package at.syrodor.search_list

import androidx.viewbinding.ViewBindings
import unnamed.JobsAdDetailFavoriteState
import android.app.Activity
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
import at.syrodor.convenience.datastore.setLong
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.models.favorite.FavoriteViewState
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SimilarJobsConfig
import at.syrodor.models.search.navigators.SliderNavigator
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdError
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdLoading
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdLoginRequired
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdSuccess
import at.syrodor.network_usecasemodels.favorites.JobsSaveAdUseCaseModel
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdError
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdLoading
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdSuccess
import at.syrodor.network_usecasemodels.favorites.JobsUnsaveAdUseCaseModel
import at.syrodor.network_usecasemodels.useralert.JobsSaveUserAlertUseCaseModel
import at.syrodor.network_usecasemodels.useralert.SaveUserAlertLoading
import at.syrodor.network_usecasemodels.useralert.SaveUserAlertState
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import at.syrodor.search_list.loadingview.JobsSearchListLoadingView
import at.syrodor.search_views.PageLoadingView
import at.syrodor.search_views.SearchListView
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.search_views.UserAlertFloatingButton
import com.google.android.material.snackbar.Snackbar
import unnamed.WelredorPageViewTracker
import unnamed.FilterScreenModel
import java.util.Calendar
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.JobSearchSuggestionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseLoadingView
import connectivity.ConnectivityUtils
import org.koin.core.component.inject
import unnamed.PianoTrackingProperties3
import unnamed.RemoteConfigProvider
import at.syrodor.remoteconfig.RemoteConfigKey
import unnamed.ScreenNavigator
import unnamed.getParcelableCompat
import unnamed.hide
import unnamed.setVisible
import unnamed.CachedPropertyDelegate
import unnamed.ViewBindingHolder
import searchtracking.SearchTracker
import unnamed.showErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import unnamed.ComposeOwner
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl

/**
 * The three use case models and the view holder are lateinit, so createView and onInitArguments
 * must run before any click handler, data load or resume reads them.
 */
class JobsSearchListScreen(screenFlow: ScreenNavigator) : SearchListScreen(screenFlow) {
	/**
	 * Remote config source; only the jobs popup switch is read from it.
	 */
	private val userAlertConfig: RemoteConfigProvider by inject()
	private val tracker: SearchTracker by inject()
	private val searchStore: SearchKeyWordsStoreImpl by inject()

	lateinit var jobsSaveAdUseCaseModel: JobsSaveAdUseCaseModel
	lateinit var jobsUnsaveAdUseCaseModel: JobsUnsaveAdUseCaseModel
	lateinit var jobsSaveUserAlertUM: JobsSaveUserAlertUseCaseModel

	/**
	 * Set only by createView; it holds the root, loading view, list view and navigation view.
	 */
	lateinit var searchListJobsBinding: ViewBindingHolder

	/**
	 * Pending popup timer from the latest non-empty load; setDataLoaded cancels it before starting
	 * a new one, so only the newest result can show the popup.
	 */
	var dataLoadJob: Job? = null

	/**
	 * Set once the popup is actually shown, and cleared on each new load so onPauseScreen only
	 * dismisses the current dialog.
	 */
	var userAlertPopup: UserAlertPopup? = null

	/**
	 * Kept so onPauseScreen can dismiss the expired-ad notice when leaving the screen.
	 */
	var expiredAdSnackbar: Snackbar? = null

	/**
	 * Starts as null; onInitArguments overwrites it from the saved state bundle, or with null when
	 * there is none.
	 */
	internal var jobsSearchSuggestionsData: JobsSearchSuggestionData? by CachedPropertyDelegate<JobsSearchSuggestionData?>(this, 1).apply { value = null }

	/**
	 * Valid only after createView has filled searchListJobsBinding.
	 */
	override fun getLoadingView(): BaseLoadingView = searchListJobsBinding.loadingView

	/**
	 * The base handling runs first, then the same filter bubble click is sent to both the Xiti and
	 * the Piano tracker.
	 */
	override fun onFilterBubbleClicked(filterScreenModel: FilterScreenModel, label: String, searchResult: SearchResultEntity) {
		super.onFilterBubbleClicked(filterScreenModel, label, searchResult)
		val tracker = getSearchTracker()
		tracker.xitiTracker.trackClick(XitiConstants.Jobs.filterBubbleClick)
		tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_FILTER_BUBBLES_CLICK as List<WhPianoProperty>)
	}

	override fun onSaveUserAlertClicked(entity: SearchResultEntity) {
		// Without a save link nothing is sent and the click is not tagged; only the
		// popup-shown timestamp below is updated.
		if (entity?.getUserAlertSaveLink() != null) {
			userAlertButtonSearchList.hide()

			// make webservice call
			entity.getUserAlertSaveLink()?.let {
				jobsSaveUserAlertUM.saveUserAlert(it, UserAlertOrigin.FLOATING)
			}
			tracker.trackSaveUserAlertClick(entity)
		}

		applicationScope.launch {
			dataStore.setLong("PREF_USER_ALERT_POPUP_LAST_SHOWN", Calendar.getInstance().timeInMillis)
		}
	}

	override fun onPageLoaded(searchResult: SearchResultEntity, shouldTagDmp: Boolean) {
		super.onPageLoaded(searchResult, shouldTagDmp)
		val tracker = getSearchTracker()
		tracker.xitiTracker.trackClick(XitiConstants.Jobs.filterBubbleClick)
		tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_FILTER_BUBBLES_CLICK as List<WhPianoProperty>)
	}

	/**
	 * The config and list mode are set, and the header is shown, for every result. Items,
	 * navigators, tracking, the popup timer and the expired-ad notice follow only when at least
	 * one row came back; showZeroResult covers the empty case.
	 */
	override fun setDataLoaded(searchResult: SearchResultEntity, firstDataLoaded: Boolean) {
		searchListScreenConfig = searchResult.config
		searchListJobsBinding.listView.listMode = SearchListMode.MODE_LIST
		showSearchResultHeader(searchResult)
		if (searchResult.rowsReturned.toInt() > 0) {
			searchListJobsBinding.listView.showItems(searchResult.listItems)
			onNavigatorsUpdated(searchResult)

			if (searchListData.saveResultToBds) {
				saveResultToBds(searchResult)
			}

			// The result is tracked once per visit; opening an ad clears the flag, so coming back
			// tracks it again.
			if (!isScreenTagged) {
				// The list mode passed here is the one forced to MODE_LIST just above, whatever
				// mode the user toggled before.
				getSearchTracker().trackSearchResult(
					searchResult,
					searchListData,
					searchListScreenConfig,
					searchListJobsBinding.listView.listMode,
					getTagging()
				)

				// track the radius search when a distance is selected
				val tracker = getSearchTracker()
				// The radius slider is found by its label "Umkreis" across all navigator groups;
				// the first match wins.
				val radiusNavigator = searchResult.navigatorGroups
					.flatMap { it.navigatorList }
					.filterIsInstance(SliderNavigator::class.java)
					.firstOrNull { it.label == "Umkreis" }
				// The first URL parameter value of the selected slider value becomes the page
				// name. For example, a value "10" tracks page "10" under the chapters
				// SearchResult_List, Job and Radiussearch.
				val radius = radiusNavigator?.selectedValue?.urlParamRepresentationForValue?.firstOrNull()?.value
				if (radiusNavigator != null && radiusNavigator.isEnabled && radius != null) {
					tracker.xitiTracker.trackPage(
						XitiPage(1, 4, *arrayOf("SearchResult_List", "Job", "Radiussearch", radius)),
						null
					)
					tracker.wpTracker.trackPageDisplay(
						listOf(
							WhPianoProperty("page", radius),
							WhPianoProperty("page_chapter1", "SearchResult_List"),
							WhPianoProperty("page_chapter2", "Jobs"),
							WhPianoProperty("page_chapter3", "Radiussearch"),
							WhPianoProperty("site_level2", "Job&Karriere")
						)
					)
				}
				// Set even when no radius was tracked, so later loads in this visit send no search
				// result tracking.
				isScreenTagged = true
			}

			// The ad-targeting page view is created only on the first load; a missing description
			// or ad content URL becomes an empty string. It is stored on the tracker, where pause,
			// resume and start drive it.
			if (firstDataLoaded) {
				val tracker = getSearchTracker()
				val dmpParameters = searchResult.dmpParameters
				val description = searchResult.description ?: ""
				val uri = Uri.parse(searchResult.taggingData?.googleAdContentUrl ?: "")
				val dmpAdTracker = WelredorPageViewTracker(dmpParameters, description, uri, tracker.adConfiguration, false)
				tracker.dmpEventBus.sendDmpEvent(dmpAdTracker)
				tracker.searchResultAdTargeting = dmpAdTracker
			}

			// Cancelling first keeps the older load's timer from showing a popup for a stale
			// result.
			dataLoadJob?.cancel(null)
			userAlertPopup = null
			dataLoadJob = launch {
				showUserAlertPopupAfterDelay(searchResult)
			}

			// The notice appears only once per arrival from an expired ad, because the flag is
			// reset right after. Its action is empty, so tapping it only closes the snackbar,
			// which Snackbar does itself after an action click. The 5000 is the display time in
			// milliseconds.
			if (searchListData.isFromExpiredJobAdvert) {
				val snackBar = Snackbar.make(
					searchListJobsBinding.listView,
					getString(R.string.snackbar_job_no_longer_available),
					5000
				)
				snackBar.setAnchorView(view.rootView.findViewById<View>(R.id.coordinatorContainerView))
				snackBar.setAction(getString(R.string.button_show_other_jobs)) { }
				snackBar.show()
				expiredAdSnackbar = snackBar
				searchListData.isFromExpiredJobAdvert = false
			}
			evaluatePririmexProject(searchResult)
		}
	}

	/**
	 * Each required child is looked up in turn, and i holds the id of the one being checked. The
	 * first missing view therefore names itself in the exception. The error view, page loading
	 * view and floating button are only checked for presence, not kept in the holder.
	 */
	override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
		val root = inflater.inflate(R.layout.content_screenflow_search_list_jobs, container, false)
		var i = R.id.job_loading_view
		val loadingView = ViewBindings.findChildViewById<View>(root, i) as JobsSearchListLoadingView?
		if (loadingView != null) {
			i = R.id.job_list_error_view
			if (ViewBindings.findChildViewById<View>(root, i) as ErrorView? != null) {
				i = R.id.search_list_view
				val searchListView = ViewBindings.findChildViewById<View>(root, i) as SearchListView?
				if (searchListView != null) {
					i = R.id.search_list_navigation_view
					val searchListNavigationView = ViewBindings.findChildViewById<View>(root, i) as SearchNavigationView?
					if (searchListNavigationView != null) {
						val rootView: ConstraintLayout = root as ConstraintLayout
						i = R.id.search_list_page_loading_view
						if (ViewBindings.findChildViewById<View>(root, i) as PageLoadingView? != null) {
							i = R.id.user_alert_floating_button
							if (ViewBindings.findChildViewById<View>(root, i) as UserAlertFloatingButton? != null) {
								searchListJobsBinding =
									ViewBindingHolder(rootView, loadingView, searchListView, searchListNavigationView)
								return rootView
							}
						}
					}
				}
			}
		}
		val missingId = root.resources.getResourceName(i)
		throw NullPointerException("Missing required view with ID: ".plus(missingId))
	}

	/**
	 * Returns true for every item, handled or not.
	 */
	override fun onMenuItemClick(item: MenuItem?): Boolean {
		when (item?.itemId) {
			R.id.menu_item_toggle_list_gallery -> {
				// The callback redraws the current result's items in the new mode. When no result
				// is loaded, nothing is redrawn.
				searchListJobsBinding.listView.switchListMode(searchListScreenConfig, this) { _, _ ->
					searchListUM.getSearchResult()?.let { searchListJobsBinding.listView.showItems(it.listItems) }
				}
				val tracker = getSearchTracker()
				tracker.xitiTracker.trackClick(XitiClick(XitiConstants.getLevel2Index(1), "SearchResult", "ToggleView"))
				tracker.wpTracker.trackClick(PianoTrackingProperties3.toggleViewClickProperties(1) as List<WhPianoProperty>)
				val entity = searchListUM.getSearchResult()
				if (entity != null) {
					// After a toggle the result is tracked again with the new list mode, even if
					// it was tracked on load.
					getSearchTracker().trackSearchResult(
						entity,
						searchListData,
						entity.config,
						searchListJobsBinding.listView.listMode,
						getTagging()
					)
					return true
				}
			}
		}
		return true
	}

	/**
	 * The suggestion data is restored before the base call, and the favorite state after it. The
	 * three use case models are assigned last, so nothing in between may use them.
	 */
	override fun onInitArguments(savedInstanceState: Bundle?) {
		jobsSearchSuggestionsData = if (savedInstanceState != null) {
			savedInstanceState.getParcelableCompat("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA",
				JobsSearchSuggestionData::class.java
			)
		} else {
			null
		}

		super.onInitArguments(savedInstanceState)
		if (savedInstanceState != null) {
			val adFavoriteState = savedInstanceState.getParcelableCompat("BUNDLE_JOBS_AD_DETAIL_FAVORITE_STATE",
				JobsAdDetailFavoriteState::class.java
			)
			// The restored favorite flag is copied onto the matching jobs item, and only that row
			// is redrawn. A missing ad id or list skips this step.
			adFavoriteState?.let { state ->
				state.advertId?.let { adId ->
					val adItem = findAdvertItem(adId)
					adItem?.isCurrentlyFavorite = state.isFavorited
					val searchListAdapter = searchListJobsBinding.listView.adapterCurrentList
					searchListAdapter?.let {
						val adItemPosition = searchListAdapter.indexOf(adItem)
						val listAdapter = searchListJobsBinding.listView.listAdapter
						listAdapter?.notifyItemChanged(adItemPosition)
					}
				}
			}
		}

		// getUseCaseModel takes the class and a factory; the factory builds the model from
		// initArgs.
		jobsSaveAdUseCaseModel = getUseCaseModel(JobsSaveAdUseCaseModel::class.java) {
			JobsSaveAdUseCaseModel(initArgs)
		}
		jobsUnsaveAdUseCaseModel = getUseCaseModel(JobsUnsaveAdUseCaseModel::class.java) {
			JobsUnsaveAdUseCaseModel(initArgs)
		}
		// The button's own hide control hides it without saving anything.
		userAlertButtonSearchList.setOnHideButtonClickedListener {
			userAlertButtonSearchList.hide()
		}
		jobsSaveUserAlertUM = getUseCaseModel(JobsSaveUserAlertUseCaseModel::class.java) {
			JobsSaveUserAlertUseCaseModel(initArgs)
		}
	}

	/**
	 * Returns null when the list has no items yet, or when no jobs item carries this id. Other
	 * item types are ignored.
	 */
	fun findAdvertItem(id: String?): AdvertSummaryJobsItem? {
		val adverts = searchListJobsBinding.listView.adapterCurrentList ?: return null
		return adverts.filterIsInstance<AdvertSummaryJobsItem>().firstOrNull { item ->
			item.adId == id
		}
	}

	/**
	 * Items that are not jobs ads are ignored. The save link may be null and is passed on as is.
	 */
	override fun onFavoriteClicked(item: SearchListItem) {
		(item as? AdvertSummaryJobsItem)?.let { jobsAdItem ->
			val saveLink = jobsAdItem.contextLinkList?.getUri("saveAdvertLink")
			jobsSaveAdUseCaseModel.saveAd(jobsAdItem.adId, saveLink)
		}
	}

	fun getSearchTracker(): SearchTracker {
		return tracker
	}

	/**
	 * Navigator clicks are tracked before the base handling. setDataLoaded also calls this for
	 * every non-empty load, so those events are sent on each such load too.
	 */
	override fun onNavigatorsUpdated(searchResult: SearchResultEntity) {
		val tracker = getSearchTracker()
		tracker.xitiTracker.trackClick(XitiConstants.Jobs.navigatorClick)
		tracker.wpTracker.trackClick(JobsPianoEvents.navigatorClick)
		super.onNavigatorsUpdated(searchResult)
	}

	/**
	 * Same as onFavoriteClicked, but it reads the remove link and goes to the unsave model.
	 */
	override fun onDefavoriteClicked(item: SearchListItem) {
		(item as? AdvertSummaryJobsItem)?.let { jobsAdItem ->
			val unsaveLink = jobsAdItem.contextLinkList?.getUri("removeSavedAdvertLink")
			jobsUnsaveAdUseCaseModel.unsaveAd(jobsAdItem.adId, unsaveLink)
		}
	}

	/**
	 * Without a network connection only an error message appears: no tracking is sent and no
	 * detail screen opens.
	 */
	override fun onItemClicked(item: AdvertSummaryListItem) {
		(item as? AdvertSummaryJobsItem)?.let { jobsAdItem ->
			if (!ConnectivityUtils.isNetworkAvailable(activity)) {
				showErrorMessage(createConnectionErrorMessage())
			} else {
				// The list is tracked again on return from the detail screen.
				isScreenTagged = false
				val tracker = getSearchTracker()
				val listConfig = searchListScreenConfig
				if (jobsAdItem.isTopJob) {
					tracker.xitiTracker.trackClick(XitiConstants.Jobs.topJobClick)
					tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_TOP_JOB_CLICK as List<WhPianoProperty>)
				}

				// Only the first badge counts, and only when it has a Xiti event name; that name
				// is sent as the click to both trackers.
				if (jobsAdItem.badges?.firstOrNull() != null) {
					jobsAdItem.badges?.firstOrNull()?.xitiEventName?.let { xitiEventName ->
						tracker.xitiTracker.trackClick(XitiClick(1, *arrayOf(xitiEventName)))
						tracker.wpTracker.trackClick(
							listOf(
								WhPianoProperty("click", xitiEventName),
								WhPianoProperty("site_level2", "Job&Karriere")
							)
						)
					}
				}
				if (listConfig is SimilarJobsConfig) {
					tracker.xitiTracker.trackClick(XitiConstants.Jobs.similarJobResultListClick)
					tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_AD_CLICK as List<WhPianoProperty>)
				}

				BaseAdvertDetailScreen.startAdvertScreen(screenFlow, jobsAdItem)
			}
		}
	}

	/**
	 * Only successful results are handled. Each handled branch repeats the request that needed
	 * login.
	 */
	override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
	{
		if(resultCode != Activity.RESULT_OK) {
			return
		}
		when(requestCode) {
			// The ad id and save link come back from the extras that the save-ad collector put
			// into the login request. If either is missing, nothing is saved.
			LOGIN_REQUEST_JOBS_SAVE_AD_ONACTIVITYRESULT -> {
				val extras = data?.getBundleExtra("LOGIN_DATA_EXTRA")
				val adId = extras?.getString("BUNDLE_JOBS_AD_ID", null)
				val saveAdLink = extras?.getString("BUNDLE_JOBS_SAVE_AD_URL", null)
				if(adId != null && saveAdLink != null) {
					jobsSaveAdUseCaseModel.saveAd(adId, saveAdLink)
					return
				}
			}
			// This code matches the one used by the user alert collector's login branch. The alert
			// link is read from the current result, not from the login data.
			512 -> {
				searchListUM.getSearchResult()?.getUserAlertSaveLink()?.let {
					jobsSaveUserAlertUM.saveUserAlert(it, UserAlertOrigin.FLOATING)
					return
				}
			}
		}
	}

	/**
	 * The ad-targeting page view is paused, and any open notice or popup is closed, so neither
	 * stays over another screen.
	 */
	override fun onPauseScreen(isChangingConfigurations: Boolean) {
		super.onPauseScreen(isChangingConfigurations)
		//pause tracklog
		getSearchTracker().searchResultAdTargeting?.pausePageView()

		//hide snackbar
		expiredAdSnackbar?.dismiss()
		userAlertPopup?.dialog?.dismiss()
	}

	// The screen flow calls onStartScreen on the screen it leaves.
	override fun onStartScreen() {
		super.onStartScreen()
		getSearchTracker().searchResultAdTargeting?.completePageView()
	}

	/**
	 * Three collectors are started, one for each use case model's state channel. Each loops for as
	 * long as its channel and coroutine live.
	 */
	override fun onResumeScreen(restoredFromBackStack: Boolean) {
		super.onResumeScreen(restoredFromBackStack)
		//resume tracklog
		getSearchTracker().searchResultAdTargeting?.resumePageView()

		//save ad
		launch {
			for (state in jobsSaveAdUseCaseModel.stateChannel) {
				when (state) {
					is JobsSaveAdLoading -> {
						// The list shows a pending selected state for the ad until the result
						// arrives.
						searchListJobsBinding.listView.updateFavoriteState(state.adId, FavoriteViewState.SELECTING)
					}

					is JobsSaveAdSuccess -> {
						val jobAdId = state.adId
						searchListJobsBinding.listView.updateFavoriteState(jobAdId, FavoriteViewState.FINISH_SELECTING)
						val tracker = getSearchTracker()
						tracker.xitiTracker.trackClick(XitiConstants.Jobs.jobAdvertSavedClick)
						tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_FAVORITE_CLICK as List<WhPianoProperty>)
						// The item's flag is kept in step with the icon, so a later redraw or
						// restore shows it as favorite.
						findAdvertItem(jobAdId)?.isCurrentlyFavorite = true
					}

					is JobsSaveAdLoginRequired -> {
						// These keys are the ones onHostActivityResult reads back under request
						// code 1004.
						val extras = Bundle()
						extras.putString("BUNDLE_JOBS_AD_ID", state.adId)
						extras.putString("BUNDLE_JOBS_SAVE_AD_URL", state.saveAdUrl)
						searchSuggestionsDelegate.openLogin(activity, LOGIN_REQUEST_JOBS_SAVE_AD_ONACTIVITYRESULT, extras)
					}

					is JobsSaveAdError -> {
						showErrorMessage(state.error)
						// On failure the icon falls back to NOT_SET.
						searchListJobsBinding.listView.updateFavoriteState(state.adId, FavoriteViewState.NOT_SET)
					}
				}
			}
		}

		//unsave ad
		launch {
			for (state in jobsUnsaveAdUseCaseModel.stateChannel) {
				when (state) {
					is JobsUnsaveAdLoading -> {
						searchListJobsBinding.listView.updateFavoriteState(state.adId, FavoriteViewState.UNSELECTING)
					}

					is JobsUnsaveAdSuccess -> {
						val jobAdId = state.adId
						searchListJobsBinding.listView.updateFavoriteState(jobAdId, FavoriteViewState.FINISH_UNSELECTING)
						findAdvertItem(jobAdId)?.isCurrentlyFavorite = false
					}

					is JobsUnsaveAdError -> {
						showErrorMessage(state.error)
						// On failure the icon goes back to SELECTED, because the ad is still
						// saved.
						searchListJobsBinding.listView.updateFavoriteState(state.adId, FavoriteViewState.SELECTED)
					}
				}
			}
		}

		//save user alert
		launch {
			for (state in jobsSaveUserAlertUM.stateChannel) {
				when (state) {
					is SaveUserAlertLoading -> showProgress(null)

					is SaveUserAlertState.Error -> {
						// The button was hidden when the save started, so it is shown again to
						// allow another try.
						userAlertButtonSearchList.setVisible()
						hideProgress()
						showErrorMessage(state.errorMessage)
					}

					is SaveUserAlertState.Success -> {
						hideProgress()
						val userAlertResult = state.result
						// The saved alert opens in the alert's detail screen, as the base list's save
						// opens it.
						val savedAlert = userAlertResult.userAlert
						searchSuggestionsDelegate.openUserAlertDetail(
							screenFlow, ComposeOwner(
								UserAlertEntity.create(savedAlert.selfLink, savedAlert.description, savedAlert.verticalId),
								searchListUM.getSearchResult()?.userAlertOptionsLink
							)
						)
						userAlertButtonSearchList.setVisible()
					}

					is SaveUserAlertState.LoginRequired -> {
						hideProgress()
						// Request code 512 is the one onHostActivityResult answers by saving the
						// alert again.
						searchSuggestionsDelegate.openLogin(activity, 512, null)
					}
				}
			}
		}
	}

	/**
	 * Returns at once unless both the remote config switch and UserAlertPopup.shouldShowPopup
	 * agree. Otherwise it waits 12 seconds, then builds and shows the bottom sheet and records
	 * when it was shown. Being a suspend function inside dataLoadJob, it stops at the delay if the
	 * next load cancels the job.
	 */
	private suspend fun showUserAlertPopupAfterDelay(searchResult: SearchResultEntity) {
		// The activity is read before the delay and used again after it.
		val context = activity
		// The jobs list's popup is switched on by its remote config key; a missing value counts as
		// off. The jobs list shows no user alert tooltip for the popup to yield to.
		val shouldShow = userAlertConfig.getBoolean(RemoteConfigKey.ANDROID_JOBS_SEARCH_LIST_USERALERT_POPUP_ENABLED) == true &&
			UserAlertPopup.shouldShowPopup(
				searchResult,
				dataStore,
				false
			)

		if(!shouldShow) {
			return
		}
		delay(12_000L)

		val onSave = { onSaveUserAlertClicked(searchResult) }
		val popup = UserAlertPopup(context, onSave)
		val bottomSheetDialog = popup.dialog
		// The layout must be set before the title, anchor and button lookups below; otherwise they
		// find nothing.
		bottomSheetDialog.setContentView(R.layout.search_list_user_alert_drag_view)

		val userAlertDragViewAlertTitle = bottomSheetDialog.findViewById<TextView>(R.id.search_list_user_alert_drag_view_title)
		if (userAlertDragViewAlertTitle != null) {
			val searchTitle = searchResult.searchTitle
				?: context.getString(R.string.user_alert_drag_view_no_title)
			userAlertDragViewAlertTitle.text =
				bottomSheetDialog.context.getString(R.string.user_alert_drag_view_title, searchTitle)
			userAlertDragViewAlertTitle.contentDescription = searchTitle
		}
		// Tapping the anchor only closes the sheet.
		bottomSheetDialog.findViewById<FrameLayout>(R.id.search_list_user_alert_drag_view_anchor)?.setOnClickListener {
			bottomSheetDialog.dismiss()
		}
		// The button with this id closes the sheet and then saves the alert.
		bottomSheetDialog.findViewById<Button>(R.id.search_list_user_alert_drag_view_cancel)?.setOnClickListener {
			bottomSheetDialog.dismiss()
			onSave()
		}
		// Every way of closing the sheet reports it to the popup.
		bottomSheetDialog.setOnDismissListener {
			popup.onDismissed()
		}

		bottomSheetDialog.show()

		userAlertPopup = popup
		// Saved under the same key as in onSaveUserAlertClicked, and run in the application scope
		// so the write is not cut short when the screen's jobs are cancelled.
		applicationScope.launch {
			dataStore.setLong(
				"PREF_USER_ALERT_POPUP_LAST_SHOWN", Calendar.getInstance().timeInMillis
			)
		}
	}

	/**
	 * The keyword goes to the jobs vertical's (1) keyword history and the search of the screen's
	 * data (the URL that the jobs suggestion screen built) starts.
	 */
	internal fun startJobsKeywordSearch(): (String) -> Unit = {
		launch {
			searchStore.addKeywordHistoryItem(it, 1)
		}
		searchListView.scrollToTopOnNextLoad = true
		startSearch(searchListData.baseUrl, searchListData)
	}

	/**
	 * The message says no job was found. The error view's button saves a user alert for this
	 * search, and a zero results page is tracked.
	 */
	override fun showZeroResult(searchResult: SearchResultEntity) {
		val view = noDataErrorView
		ErrorView.showState(view, false, null, view.context.getString(R.string.select_job_message_not_found), false, 0)
		view.setOnButtonErrorViewRetryClick {
			this.onSaveUserAlertClicked(searchResult)
		}
		val tracker = getSearchTracker()
		tracker.xitiTracker.trackPage(XitiConstants.Jobs.zeroResultsViewPage)
		tracker.wpTracker.trackPageDisplay(PianoTrackingProperties3.JOBS_ZERO_RESULT_PAGE as List<WhPianoProperty>)
	}

	/**
	 * The search click is always tracked; similar-jobs lists also send their own click. The
	 * suggestion screen opens only when a result is loaded, and a missing base link is passed as
	 * an empty string.
	 */
	override fun onSearchBarClicked() {
		val tracker = getSearchTracker()
		val listConfig = searchListScreenConfig
		tracker.xitiTracker.trackClick(XitiClick(XitiConstants.getLevel2Index(1), "SearchResult", "Search"))
		tracker.wpTracker.trackClick(PianoTrackingProperties3.searchClickProperties(1) as List<WhPianoProperty>)
		if (listConfig is SimilarJobsConfig) {
			tracker.xitiTracker.trackClick(XitiConstants.Jobs.searchFieldInSimilarJobsClick)
			tracker.wpTracker.trackClick(PianoTrackingProperties3.JOBS_SIMILAR_ADS_SEARCH_CLICK as List<WhPianoProperty>)
		}
		searchListUM.getSearchResult()?.let {
			val suggestionData = JobSearchSuggestionState(
				it.professionNavigator, it.locationNavigator,
				JobSearchSuggestionNavigationStrategy.BACK_NAVIGATION, it.baseLink ?: "", JobSearchSuggestionTextField.PROFESSION
			)
			searchSuggestionsDelegate.openJobsSuggestionScreen(screenFlow, suggestionData)
		}
	}

	companion object {
		/**
		 * Request code for login started by a favorite save; onHostActivityResult uses it to
		 * repeat the save.
		 */
		private const val LOGIN_REQUEST_JOBS_SAVE_AD_ONACTIVITYRESULT: Int = 1004
	}
}
