/*
 * Builds and refreshes the jobs start page of the search entry screen. Once visible, the view
 * collects page states from jobsUM's state channel, and setUiAccordingToUmState turns each state
 * into list items in the adapter. The first state that carries both a search result and a start
 * page builds the whole list and caches both parts in fields; every later result state only swaps
 * the last-search and last-viewed-jobs items in place. Click handlers on the items and on the
 * search box send Piano tracking, then route through the callback, cast to SearchEntryScreen, to
 * detail, list, navigator, login or favorites screens.
 */
package at.syrodor.search_entry.entry.views.verticals

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.favorites.screens.favoriteads.jobs.JobsFavoriteAdsScreen
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.models.jobs.lastviewedjobs.LastViewedJobOfferData
import at.syrodor.models.jobs.searchentry.AllJobsNavigator
import at.syrodor.models.jobs.searchentry.JobsEmployerAreaLinkData
import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.jobs.searchentry.LastSearchData
import at.syrodor.models.jobs.searchentry.LoginBanner
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.NestedNavigator
import at.syrodor.models.search.navigators.StandardNavigator
import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy
import at.syrodor.search_entry.R
import at.syrodor.search_entry.SearchEntryNavigatorScreen
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.state.SearchEntryJobsUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import at.syrodor.search_entry.entry.state.SearchEntryPageModel.ResultPage
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextItem
import at.syrodor.search_entry.entry.views.listitems.SearchEntryDividerItem
import at.syrodor.search_entry.entry.views.listitems.jobs.CategoryFilterItem
import at.syrodor.search_entry.entry.views.listitems.jobs.JobsQuickLinksItem
import at.syrodor.search_entry.entry.views.listitems.jobs.LastJobsSearchItem
import at.syrodor.search_entry.entry.views.listitems.jobs.LastViewedJobsItem
import at.syrodor.search_entry.entry.views.listitems.jobs.LoginBannerItem
import at.syrodor.search_entry.entry.views.listitems.jobs.ProfileQuicklinksItem
import at.syrodor.search_entry.entry.views.listitems.jobs.QuickLaunchNavigatorItem
import at.syrodor.search_entry.entry.views.listitems.jobs.TopJobsItem
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.AdvertScreenModel
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.JobAdvertCarouselItemModel
import unnamed.JobAdvertClickListener
import unnamed.FilterNavigationValue
import at.syrodor.tracking.piano.PianoTracker
import unnamed.PianoTrackingProperties2
import unnamed.ProfileQuicklink
import unnamed.ProfileQuicklinkAction
import unnamed.SearchEntryBaseView
import unnamed.ScreenNavigator
import unnamed.SingletonParcelable
import unnamed.UiHelpers
import unnamed.SearchNavigator2
import unnamed.ViewUtils5
import unnamed.WidgetState
import at.syrodor.whlog.WhLogger
import unnamed.openNestedNavigator
import unnamed.setVisible

/**
 * Also receives job clicks from the top-jobs and last-viewed-jobs carousels, because it sets
 * itself as their listener when those items are created.
 */
class JobsSearchEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : SearchEntryBaseView(context, attrs), JobAdvertClickListener {

    /**
     * Both views are looked up while the properties initialize, so their ids must already be in
     * this view's hierarchy at that point; the hint view gets its search icon in init and its
     * click handler only once a layout is built.
     */
    private val hintView: TextView = findViewById(R.id.jobs_search_entry_hint)
    private val searchContainer: RelativeLayout = findViewById(R.id.jobs_search_box_container)

    /**
     * The vertical id is 1; a click on the last-search item below also opens its list with
     * verticalId 1.
     */
    override val vertical: Int = 1

    /**
     * Starts as SingletonParcelable, which setUiAccordingToUmState treats as nothing loaded, so
     * the first onVisible starts a foreground fetch instead of drawing anything.
     */
    override var umState: SearchEntryPageModel = SingletonParcelable

    /**
     * Null unless the current state is a ResultPage; it is read while the list is built, which is
     * why setUiAccordingToUmState stores the new state in umState before building.
     */
    override val brazeWidgetStates: Map<String, WidgetState>?
        get() = (umState as? ResultPage)?.let { resultPage ->
            mapWidgetStates(resultPage.brazeWidgetModelMap)
        }

    /**
     * searchResult and jobsStartPage cache the data of the built layout; once either is non-null,
     * later states only patch items instead of rebuilding, and quick-launch clicks look up their
     * navigator in searchResult.
     */
    private var searchResult: SearchResultEntity? = null

    private var jobsStartPage: JobsStartPage? = null

    /**
     * Must be assigned before onVisible, which reads its channel and calls fetch; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var jobsUM: SearchEntryJobsUseCaseModel

    private val piano by inject<PianoTracker>()

    /**
     * The loading view always sees the state first; a SingletonParcelable state only starts a
     * foreground fetch, a ResultPage either builds the full list or patches two items, and any
     * other state changes nothing beyond the loading view and umState.
     */
    private fun setUiAccordingToUmState(stateModel: SearchEntryPageModel) {
        WhLogger.debug(LogCategory.APP, this, "setUiAccordingToUmState Jobs SearchEntryState: $stateModel")
        loadingView.setUmState(stateModel)
        // Stored before any building because brazeWidgetStates reads umState when the marketing
        // widget item is created.
        umState = stateModel
        if (stateModel == SingletonParcelable) {
            jobsUM.fetch(fetchInBackground = false)
            return
        }
        when (stateModel) {
            is ResultPage -> {
                // always remove the login banner if user is logged in
                if (stateModel.isUserAuthenticated) {
                    // Removes at most one banner, the first one found, and does so for every
                    // authenticated result state, on both the patch and the build path.
                    adapter.items.filterIsInstance<LoginBannerItem>().firstOrNull()
                        ?.let { existingLoginBannerItem -> adapter.removeItem(existingLoginBannerItem) }
                }
                // Checks the cached fields, not the incoming state: a layout exists as soon as
                // either field has been stored below.
                if (searchResult != null || jobsStartPage != null) {
                    // layout is already set up, only update the last search and last viewed jobs items
                    val newLastSearchItem: WhListItem<*> =
                        createLastJobsSearchItem(stateModel.jobsStartPage?.lastSearchData)
                    val lastSearchItemPosition =
                        adapter.items.indexOfFirst { whListItem -> whListItem is LastJobsSearchItem }
                    val prevLastSearchItem = adapter.items.find { whListItem -> whListItem is LastJobsSearchItem }
                    // Replaces the item only when the new one is unequal to the current one and a
                    // slot exists; with no LastJobsSearchItem in the list the index is -1 and
                    // nothing is inserted.
                    if (newLastSearchItem != prevLastSearchItem && lastSearchItemPosition != -1) {
                        adapter.items[lastSearchItemPosition] = newLastSearchItem
                        adapter.notifyItemChanged(lastSearchItemPosition)
                    }
                    val newLastViewedJobsItem: WhListItem<*>? =
                        createLastViewedJobsItem(stateModel.jobsStartPage?.lastViewedJobsData)
                    val lastViewedJobsItemPosition =
                        adapter.items.indexOfFirst { whListItem -> whListItem is LastViewedJobsItem }
                    val prevlastViewedJobsItem = adapter.items.find { whListItem -> whListItem is LastViewedJobsItem }
                    // Null data yields a null item and keeps the old carousel; if the layout was
                    // built without a last-viewed item, one is never added here because the index
                    // stays -1.
                    if (newLastViewedJobsItem != null && newLastViewedJobsItem != prevlastViewedJobsItem && lastViewedJobsItemPosition != -1) {
                        adapter.items[lastViewedJobsItemPosition] = newLastViewedJobsItem
                        adapter.notifyItemChanged(lastViewedJobsItemPosition)
                    }
                    WhLogger.debug(LogCategory.APP, this, "setUiAccordingToUmState updateListItems called")

                } else {

                    // These locals shadow the cached fields for the rest of this block; the fields
                    // themselves are only assigned after the branch.
                    val jobsStartPage = stateModel.jobsStartPage
                    val searchResult = stateModel.searchResult

                    // Either part alone builds nothing: the list stays as it is and the fields
                    // stay null, so the next state goes down this path again.
                    if (searchResult != null && jobsStartPage != null) {

                        WhLogger.debug(LogCategory.APP, this, "setUiAccordingToUmState setupLayout called")

                        searchContainer.setVisible()
                        hintView.run {
                            hint = context.getString(R.string.jobs_searchentry_hint)
                            setOnClickListener {
                                // The lambda captures this state's searchResult, so the search box
                                // keeps using it even after later states update the field.
                                onSearchBoxClicked(searchResult)
                            }
                        }

                        // set recycler view items on content found
                        list.setVisible()
                        // Holds a null for each section whose data is missing; the final
                        // filterNotNull drops those, so the order of the add calls is the order on
                        // screen.
                        val items: MutableList<WhListItem<*>?> = ArrayList()
                        items.add(
                            jobsStartPage.loginBanner?.takeIf {
                                // The banner is shown only when both title and body text are
                                // non-blank.
                                !it.title.isNullOrBlank() && !it.bodyText.isNullOrBlank()
                            }?.run {
                                LoginBannerItem(
                                    title = title,
                                    bodyText = bodyText,
                                    onClick = { onLoginBannerClicked(this) },
                                )
                            }
                        )
                        items.add(createLastJobsSearchItem(jobsStartPage.lastSearchData))
                        // The two profile quicklinks are fixed, favorite ads and user alerts, and
                        // each checks login only when clicked.
                        items.add(
                            ProfileQuicklinksItem(
                                listOf(
                                    ProfileQuicklinkAction(
                                        ProfileQuicklink(
                                            title = context.getString(R.string.jobs_favorite_ads_menu_item_title),
                                            action = { onFavoriteAdsClicked() },
                                            iconRes = R.drawable.v2_ic_heart_medium,
                                            iconRoundBackgroundRes = R.color.orange_dark,
                                        )
                                    ),
                                    ProfileQuicklinkAction(
                                        ProfileQuicklink(
                                            title = context.getString(R.string.jobs_user_alerts_menu_item_title),
                                            action = { onUserAlertsClicked() },
                                            iconRes = R.drawable.v2_ic_notification_medium,
                                            iconRoundBackgroundRes = R.color.blue_dark20
                                        )
                                    )
                                )
                            )
                        )
                        items.add(createLastViewedJobsItem(jobsStartPage.lastViewedJobsData))
                        items.add(
                            jobsStartPage.allJobsNavigator?.run {
                                // Needs both a searchLink context link and a title; title is
                                // checked for null here, so the title!! below cannot throw.
                                contextLinks?.getUri("searchLink")?.takeIf { title != null }
                                    ?.let { searchUrl ->
                                        CategoryFilterItem(
                                            title = title!!,
                                            searchLink = searchUrl,
                                            showMultiColorIcons = showMultiColorIcons,
                                            iconUrl = iconUrlSvg,
                                            iconUrlPng = if (ViewUtils5.isDarkMode(context)) iconUrlPngDark else iconUrlPngLight,
                                            // png icon resource
                                            iconRes = 2131886192,
                                            onClick = { onAllJobsNavigatorClicked(this, searchUrl) }
                                        )
                                    }
                            }
                        )
                        // Each non-null navigator adds a divider followed by its item; for
                        // example, two navigators add four entries in the order divider, item,
                        // divider, item.
                        jobsStartPage.quickLaunchNavigators?.filterNotNull()?.forEach { navigator ->
                            items.add(SearchEntryDividerItem())
                            items.add(
                                QuickLaunchNavigatorItem(
                                    title = navigator.displayLabel,
                                    navigatorLabel = navigator.navigatorLabel,
                                    iconUrl = navigator.iconUrlSvg,
                                    iconUrlPng = if (ViewUtils5.isDarkMode(context)) navigator.iconUrlPngDark else navigator.iconUrlPngLight,
                                    // png icon resource
                                    defaultIcon = 2131886192,
                                    xitiEventName = navigator.taggingData?.xitiEventName,
                                    showMultiColorIcons = showMultiColorIcons
                                )
                            )
                        }
                        // Adds the marketing widget only for a non-empty placement id that has an
                        // entry in brazeWidgetStates; otherwise a null is added and later dropped.
                        items.add(
                            jobsStartPage.brazePlacement?.placementId?.takeIf { it.isNotEmpty() }
                                ?.let { placementId ->
                                    brazeWidgetStates?.get(placementId)?.run {
                                        createMarketingWidgetItem(this)
                                    }
                                })
                        // A non-null quickLinks list always adds this section, even when every
                        // link in it is null and the item ends up with an empty list.
                        items.add(jobsStartPage.quickLinks?.let { quickLinks ->
                            JobsQuickLinksItem(
                                listItems = quickLinks.filterNotNull().map { link ->
                                    PictureWithBlueTextItem(
                                        imageUrl = link.imageUrl,
                                        label = link.name,
                                        labelLines = 2,
                                        onItemClick = {
                                            // A quick link names a search: it opens as a search list.
                                            link.searchApiUri?.let { searchUrl ->
                                                (callback as SearchEntryScreen).onJobsCategoryFilterItemClicked(searchUrl, openAsSearchList = true)
                                            }
                                        })
                                },
                                title = context.getString(R.string.jobs_quick_links_title)
                            )
                        })
                        // Setting the listener routes clicks in the top-jobs carousel to
                        // onJobClick.
                        items.add(jobsStartPage.topJobsData?.topJobs?.let {
                            TopJobsItem(
                                it.filterNotNull(),
                                jobsStartPage.topJobsData?.title,
                                itemClickTag = jobsStartPage.topJobsData?.taggingData?.xitiEventName
                            ).also { topJobsItem ->
                                topJobsItem.listener = this
                            }
                        })
                        // Shown only when the employer area data has a
                        // website_wh_jobs_employer_area link; unlike the all-jobs navigator it
                        // gets no fallback icon resource.
                        items.add(jobsStartPage.employerAreaLinkData?.run {
                            contextLinks.getUri("website_wh_jobs_employer_area")
                                ?.let { employerAreaLinkData ->
                                    CategoryFilterItem(
                                        title = title,
                                        searchLink = employerAreaLinkData,
                                        showMultiColorIcons = showMultiColorIcons,
                                        iconUrl = iconUrlSvg,
                                        iconUrlPng = if (ViewUtils5.isDarkMode(context)) iconUrlPngDark else iconUrlPngLight,
                                        iconRes = null,
                                        onClick = {
                                            onEmployerAreaLinkClicked(this, employerAreaLinkData)
                                        }
                                    )
                                }
                        })

                        // Replaces the adapter's items with the filtered list in a single call.
                        adapter.setItems(items.filterNotNull())
                    }
                }

                // These assignments run after the branch above and only once the layout exists or
                // this state carries both searchResult and jobsStartPage, so patch-only updates
                // never start before a layout was built.
                if (searchResult != null || jobsStartPage != null ||
                    (stateModel.searchResult != null && stateModel.jobsStartPage != null)
                ) {
                    // A later result state with both parts null clears both fields, so the state
                    // after it rebuilds the whole list from scratch.
                    searchResult = stateModel.searchResult
                    jobsStartPage = stateModel.jobsStartPage
                }
            }
            else -> {}
        }
    }

    /**
     * Sizes the search icon from the hint's text size, because setCompoundDrawables uses the
     * drawable's own bounds: a text size of 50 px gives 50 × 1.4 = 70, so the bounds become 0, 0,
     * 70, 70.
     */
    init {
        hintView.run {
            val drawable = ContextCompat.getDrawable(context, R.drawable.v2_ic_search_medium)
            drawable?.apply {
                textSize.times(1.4).toInt().let {
                    setBounds(0, 0, it, it)
                }
            }
            setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * Missing data leaves label, title and searchUrl null; a click on an item without a URL only
     * sends tracking.
     */
    private fun createLastJobsSearchItem(lastSearchData: LastSearchData?): LastJobsSearchItem =
        LastJobsSearchItem(
            label = lastSearchData?.labelText,
            title = lastSearchData?.lastSearchTitle,
            searchUrl = lastSearchData?.contextLink?.uri
        )

    /**
     * Returns null when there is no data, which the build path drops and the patch path treats as
     * keeping the current item; a null job list becomes an empty list.
     */
    private fun createLastViewedJobsItem(lastViewedJobsData: LastViewedJobOfferData?): LastViewedJobsItem? =
        lastViewedJobsData?.let {
            LastViewedJobsItem(
                lastViewedJobOffers = it.lastViewedJobs ?: emptyList(),
                title = it.title,
                itemClickTag = (it.taggingData)?.xitiEventName
            ).also { jobAdvertCarouselItem ->
                jobAdvertCarouselItem.listener = this
            }
        }

    /**
     * Shows the loading view, starts collecting states, then replays the current umState at once:
     * from SingletonParcelable that starts a foreground fetch, from a ResultPage it redraws and
     * then refreshes in the background.
     */
    override fun onVisible() {
        loadingView.setVisible()
        launch {
            // The loop suspends on the channel and applies each state as it arrives, until the
            // channel closes or the coroutine is cancelled.
            for (state in jobsUM.stateChannel) {
                setUiAccordingToUmState(state)
            }
        }
        setUiAccordingToUmState(umState)
        // Only a result already on screen gets a background refresh; the SingletonParcelable case
        // has already fetched in the foreground.
        if (umState is ResultPage) jobsUM.fetch(fetchInBackground = true)
        // Retry is delegated entirely to jobsUM; its new states come back through the channel loop
        // above.
        retryButton.setOnClickListener { jobsUM.retryOnError() }
    }

    fun onSearchTextChanged(searchText: String?) {
        // ignore
    }

    /**
     * Tracks the click only when the carousel passed a tracking identifier; the ad detail screen
     * opens on the host either way.
     */
    override fun onJobClick(jobAdvert: JobAdvertCarouselItemModel, trackingIdentifier: String?) {
        if (trackingIdentifier != null) {
            (callback as SearchEntryScreen).sendPianoTracking(
                listOf(
                    WhPianoProperty("click", trackingIdentifier),
                    WhPianoProperty("site_level2", "Job&Karriere")
                )
            )
        }
        // The ad opens by its id.
        jobAdvert.id.let { adId ->
            val searchEntryScreen = callback as SearchEntryScreen
            BaseAdvertDetailScreen.startAdvertScreen(searchEntryScreen.host, AdvertScreenModel(adDetailId = adId))
        }
    }

    /**
     * A CategoryFilterItem runs the lambda it got at build time, either the all-jobs navigator or
     * the employer area; item types without a branch here are ignored.
     */
    override fun onItemClicked(whListItem: WhListItem<*>, position: Int) {
        when (whListItem) {
            is CategoryFilterItem -> {
                (whListItem).onClick()
            }

            is QuickLaunchNavigatorItem -> {
                // Looks the label up in the cached searchResult; with no cached result, no label
                // or a navigator that is not a StandardNavigator nothing opens, though the
                // tracking below still runs.
                whListItem.navigatorLabel?.let { navigatorLabel ->
                    (searchResult?.getOptionalNavigatorByLabel(navigatorLabel) as? StandardNavigator)?.let { searchNavigator ->
                        val searchEntryScreenCallback = (callback as SearchEntryScreen)
                        // The bundle is built on every click but only passed on in the non-nested
                        // case, under the key SELECTED_NAVIGATOR.
                        val bundle = Bundle().apply {
                            putParcelable(
                                "SELECTED_NAVIGATOR",
                                SearchNavigator2(
                                    label = searchNavigator.label,
                                    baseUrl = searchNavigator.urlConstructionInformation?.baseUrl?.uri,
                                    groupedValues = searchNavigator.values,
                                    selectionType = searchNavigator.navigatorSelectionType,
                                    displayType = searchNavigator.navigatorValuesDisplayType,
                                    verticalId = searchEntryScreenCallback.searchEntryScreenModel.startPagerTab
                                        .toVerticalId(),
                                )
                            )
                        }
                        // Nested navigators open their own flow with the search-list strategy
                        // instead of the navigator screen.
                        if (searchNavigator is NestedNavigator) {
                            val nestedNavigatorValues =
                                NestedNavigatorEntity.fromNavigator(searchNavigator)
                            with(searchEntryScreenCallback) {
                                openNestedNavigator(
                                    host,
                                    FilterNavigationValue.NestedNavigationValue(
                                        nestedNavigatorValues,
                                        NestedNavigatorNavigationStrategy.SEARCH_LIST_NAVIGATION
                                    )
                                )
                            }
                        } else {
                            SearchEntryNavigatorScreen(searchEntryScreenCallback.host).run {
                                applyArguments(bundle)
                                // Pushes the navigator screen onto the host's back stack with the
                                // bundle applied just before.
                                ScreenNavigator.goToScreenWithDefaults(searchEntryScreenCallback.host, this, BackStackStrategy.PUT, false, 0, false, 126)
                            }
                        }
                    }
                }
                // Tracking here does not depend on whether a navigator screen was opened.
                whListItem.xitiEventName?.let {
                    piano.trackClick(
                        listOf(
                            WhPianoProperty("click", it),
                            WhPianoProperty("site_level2", "Job&Karriere")
                        )
                    )
                }
            }

            is LastJobsSearchItem -> {
                // Opens the remembered search as a regular list; without a URL nothing opens, yet
                // the box tracking below is still sent.
                whListItem.searchUrl?.let { searchUrl ->
                    with(callback as SearchEntryScreen) {
                        searchNavigator.openSearchList(
                            screenFlow,
                            SearchListData(
                                baseUrl = searchUrl,
                                listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                                saveResultToBds = false,
                                verticalId = 1
                            ),
                            BackStackStrategy.PUT,
                            null,
                        )
                    }
                }
                (callback as SearchEntryScreen).sendPianoTracking(PianoTrackingProperties2.boxProps as List<WhPianoProperty>)
            }
        }
    }

    /**
     * Tracks the search box click first, then hands the search result captured at build time to
     * the screen.
     */
    private fun onSearchBoxClicked(searchResult: SearchResultEntity) {
        piano.trackClick(PianoTrackingProperties2.searchProps as List<WhPianoProperty>)
        (callback as SearchEntryScreen).onJobsDetailSearchLinkClicked(searchResult)
    }

    /**
     * Receives the employer area URI as screenTitle and passes it on with openAsSearchList =
     * false, whereas the all-jobs navigator and the quick links pass true.
     */
    private fun onEmployerAreaLinkClicked(data: JobsEmployerAreaLinkData, screenTitle: String) {
        data.taggingData.xitiEventName?.let { tracke ->
            piano.trackClick(
                listOf(
                    WhPianoProperty("click", tracke),
                    WhPianoProperty("site_level2", "Job&Karriere")
                )
            )
        }
        (callback as SearchEntryScreen).onJobsCategoryFilterItemClicked(
            screenTitle, openAsSearchList = false
        )
    }

    /**
     * Tracking is sent only when the banner has an event name; the login activity is started from
     * the host either way.
     */
    private fun onLoginBannerClicked(it: LoginBanner) {
        it.taggingData?.xitiEventName?.let { tracke ->
            piano.trackClick(
                listOf(
                    WhPianoProperty("click", tracke),
                    WhPianoProperty("site_level2", "Job&Karriere")
                )
            )
        }
        (callback as SearchEntryScreen).let { jobsScreenCallback ->
            jobsScreenCallback.host.let {
                val intent = LoginActivity.createIntent(it, null)
                UiHelpers.launchFromContext(it, intent)
            }
        }
    }

    /**
     * Tracks only when the navigator has an event name, then opens the navigator's search link as
     * a search list.
     */
    private fun onAllJobsNavigatorClicked(
        allJobsNavigator: AllJobsNavigator,
        searchUrl: String
    ) {
        allJobsNavigator.taggingData?.xitiEventName?.let { tracke ->
            piano.trackClick(
                listOf(
                    WhPianoProperty("click", tracke),
                    WhPianoProperty("site_level2", "Job&Karriere")
                )
            )
        }
        (callback as SearchEntryScreen).onJobsCategoryFilterItemClicked(
            searchUrl, openAsSearchList = true
        )
    }

    /**
     * Signed-in users go straight to the favorite ads screen, others to login with request code
     * 1008; the tracking call runs in both cases, after navigation has started.
     */
    private fun onFavoriteAdsClicked() {
        with(callback as SearchEntryScreen) {
            if (isUserAuthenticated())
                ScreenNavigator.goToScreenWithDefaults(host, JobsFavoriteAdsScreen(host), BackStackStrategy.PUT, false, 0, false, 126)
            else {
                // request code of the login for the jobs favorite ads
                searchNavigator.openLogin(
                    hostCallbacks,
                    1008,
                    null
                )
            }
        }
        piano.trackClick(PianoTrackingProperties2.savedAdsProps as List<WhPianoProperty>)
    }

    /**
     * Same pattern as favorite ads: signed-in users reach the user alert list, others go to login
     * with request code 1009, and tracking follows either way.
     */
    private fun onUserAlertsClicked() {
        with(callback as SearchEntryScreen) {
            if (isUserAuthenticated()) {
                ScreenNavigator.goToScreenWithDefaults(host, UserAlertListScreen(host), BackStackStrategy.PUT, false, 0, false, 126)
            } else {
                // request code of the login for the jobs user alerts
                searchNavigator.openLogin(
                    hostCallbacks,
                    1009,
                    null
                )
            }
        }
        piano.trackClick(PianoTrackingProperties2.searchAgentsProps as List<WhPianoProperty>)
    }
}
