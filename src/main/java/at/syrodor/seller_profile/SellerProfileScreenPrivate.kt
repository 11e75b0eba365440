/*
 * Drives the seller profile screen for a private seller. A header state channel feeds
 * setUiAccordingToHeaderState, which either starts the header fetch, shows loading or error, or
 * applies the loaded header and then starts the search results load. Search result states then
 * arrive through onStateChanged, which updates the list, the paging indicators, the toolbars, the
 * result info and the filter bar. One-off events for follow status, progress and errors arrive
 * through onEventReceived. The header view and list view are lazily revealed parts of the shared
 * binding, and the private header model also fills the base class's sellerProfileUM slot, so
 * fetches started from either side report back on one channel.
 */
package at.syrodor.seller_profile

import unnamed.setVisible
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfilePrivateHeaderUseCaseModel
import at.syrodor.seller_profile.searchresults.SearchResultsEvent
import at.syrodor.seller_profile.searchresults.SearchResultsState
import at.syrodor.seller_profile.views.SellerProfileListItemsView
import at.syrodor.seller_profile.views.SellerProfileLoadingView
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.piano.PianoTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import at.syrodor.dialogs.DialogButton
import unnamed.DimensionUtils
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.ComposeOwner
import unnamed.showErrorMessage
import unnamed.FilterScreenModel
import unnamed.bindResultInfo
import unnamed.GeneralUtils
import unnamed.SellerProfileHeaderErrorState
import unnamed.SellerProfileHeaderLoading
import unnamed.SellerProfileHeaderRequest
import unnamed.ListModeIcons
import unnamed.ScreenNavigator
import unnamed.KoinOwner
import unnamed.SearchNavigator
import unnamed.buildDistanceSortUrl
import unnamed.SellerProfileHeaderState
import unnamed.SellerProfileState
import unnamed.SellerProfileHeaderView
import unnamed.SellerProfilePianoEvents
import unnamed.UnitParcelable2
import unnamed.ViewVisibility
import unnamed.ResourceUtils

/**
 * Adds the private-seller header and list handling on top of SellerProfileScreen. Most state
 * touched here comes from the base class: binding, the use case models, isLoadingPrevious,
 * isLoadingNext and sellerProfileHeaderResult.
 */
class SellerProfileScreenPrivate(screenFlow: ScreenNavigator) : SellerProfileScreen(screenFlow) {

    /** The private header of the screen's binding, shown once it is first read. */
    override val headerModel: SellerProfileHeaderView by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read is expected on a single
        // thread. Later reads return the same view without touching its visibility again.
        binding.privateHeader.apply { visibility = View.VISIBLE }
    }
    /**
     * Assigned only in onUseCaseModelsReady. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sellerProfilePrivateHeaderUseCaseModel: SellerProfilePrivateHeaderUseCaseModel
    /**
     * Holds the coroutine collecting the current paging flow. Each DataListState replaces it, so
     * only the newest flow feeds the adapter.
     */
    private var dataListJob: Job? = null
    /** The list items view of the screen's binding, shown once it is first read. */
    override val listItemsView: SellerProfileListItemsView by lazy(LazyThreadSafetyMode.NONE) {
        binding.listItems.apply { visibility = View.VISIBLE }
    }

    override fun onResumeScreen(forced: Boolean) {
        super.onResumeScreen(forced)
        // Each resume starts another coroutine that loops over stateChannel, so header states are
        // handled for as long as that loop runs.
        launch {
            // Renders every header state emitted by the private header use case model
            for (state in sellerProfilePrivateHeaderUseCaseModel.stateChannel) {
                setUiAccordingToHeaderState(state)
            }
        }
    }

    /**
     * The private profile has no view pager, so nothing is set up before the toolbars.
     */
    override fun onBeforeToolbarSetup() {
        // do nothing
    }

    /**
     * Re-fetches the follower status with both flags true, like the visible-header branch below.
     * Without a follow status link it does nothing.
     */
    override fun onNavigateRequested() {
        headerModel.followStatusLink?.let {  followStatusLink ->
            followerStatusUM.fetchFollowerStatus(followStatusLink, true, true)
        }
    }

    /**
     * Maps one header state to the UI. A request starts a fetch, loading and error states bind the
     * loading view, and a loaded state applies the header and starts the results load. No branch
     * runs for any other SellerProfileState.
     */
    private fun setUiAccordingToHeaderState(headerState: SellerProfileState) {
        when (headerState) {
            // FETCH delegates the seller profile load to sellerProfileUM, which
            // onUseCaseModelsReady points at the private header model, so the fetch result flows back
            // through its stateChannel.
            SellerProfileHeaderRequest -> {
                sellerProfileUM.fetch(sellerProfileHeaderUrl)
            }
            SellerProfileHeaderLoading -> {
                // UnitParcelable2 is the same object that onStateChanged binds for that search
                // state, so both paths show the same loading display. Its retry reloads the search
                // list.
                SellerProfileLoadingView.bindState(binding.loadingView, UnitParcelable2, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
            }
            is SellerProfileHeaderState -> {
                val isVisible = headerState.isRefresh
                val useCaseModel = headerState.result
                // The loaded header is cached so onViewCreated can re-apply it without another
                // network fetch.
                sellerProfileHeaderResult = useCaseModel
                // The last argument is the inverse of isVisible, so a hidden header is applied
                // with that flag set.
                // A private seller shows no phone number, so its phone click does nothing.
                showHeader(useCaseModel.sellerProfile, { _: String? -> }, !isVisible)
                // The follow status is only refreshed when the header is visible; a re-applied
                // cached header from onViewCreated passes false and skips this request.
                if (isVisible) {
                    headerModel.followStatusLink?.let { followStatusLink -> followerStatusUM.fetchFollowerStatus(followStatusLink, true, true) }
                }
                // Runs after the header is applied, so the results load with the new
                // sellerProfileHeaderResult and profile.
                onSellerProfileHeaderLoaded()
            }
            is SellerProfileHeaderErrorState -> SellerProfileLoadingView.bindState(binding.loadingView, SearchResultsState.ErrorState(headerState.errorMessage), listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { sellerProfileUM.fetch(sellerProfileHeaderUrl) }, true)
        }
    }

    override fun onUseCaseModelsReady() {
        sellerProfilePrivateHeaderUseCaseModel = getUseCaseModel(SellerProfilePrivateHeaderUseCaseModel::class.java) { SellerProfilePrivateHeaderUseCaseModel(initArgs) }
        // The shared sellerProfileUM slot is pointed at the same private header model,
        // so base-class fetches and this screen's channel use one instance; onUseCaseModelsReady must
        // run before onResumeScreen reads the lateinit field.
        sellerProfileUM = sellerProfilePrivateHeaderUseCaseModel
    }

    /**
     * Renders one search results state. Most branches end by binding the loading view with that
     * state, so it mirrors the list. The paging branches toggle the indicators above and below the
     * list.
     */
    override fun onStateChanged(umState: SearchResultsState) {
        // InitialState starts the first results load from sellerSearchListUrl. It passes the
        // current follow state and the stored searchResult, which is null before any result
        // arrives.
        when (umState) {
            is SearchResultsState.InitialState -> sellerProfileSearchResultsUM.fetchData(
                sellerSearchListUrl,
                true,
                headerModel.isFollowing(),
                sellerProfileSearchResultsUM.searchResult
            )
            is UnitParcelable2 -> SellerProfileLoadingView.bindState(binding.loadingView, umState, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
            is SearchResultsState.LoadingPreviousState -> {
                binding.appBar.setExpanded(false)
                // isLoadingPrevious stays true until ResultItemState resets it.
                isLoadingPrevious = true
                val listBinding = listItemsView.binding
                listBinding.pageLoadingView.visibility = View.VISIBLE
                listBinding.pageLoadingView.showLoadingState(true, false)
            }
            is SearchResultsState.LoadingNextState -> {
                // LoadingNextState pads the list and shows the status item after it.
                // SingleResultState later removes both.
                listItemsView.setListPadding(true)
                // isLoadingNext stays true until SingleResultState or ResultItemState clear it.
                isLoadingNext = true
                SellerProfileListItemsView.toggleSearchListItemStatusAfter(listItemsView, true)
            }
            is SearchResultsState.FatalErrorState -> {
                // A failed previous-page load sets isLoadingPrevious to true, so no new
                // previous-page load is flagged as idle. The top page view switches to its content
                // mode, and a click on it retries the previous page.
                binding.appBar.setExpanded(false)
                isLoadingPrevious = true
                listItemsView.binding.pageLoadingView.showContentState(true, false)
                val view = listItemsView
                view.binding.pageLoadingView.setOnClickListener { view.retryPreviousPage() }
                listItemsView.statusBeforeSlideInAnimation.start()
            }
            is SearchResultsState.RetryableErrorState -> {
                // A failed next-page load keeps the padding and the bottom status item and turns
                // that item into a retry button for the next page. isLoadingNext stays true until
                // a later result clears it.
                listItemsView.setListPadding(true)
                isLoadingNext = true
                SellerProfileListItemsView.setSearchListItemStatusAfter(listItemsView, true)
                val view = listItemsView
                view.binding.searchListView.getSearchlistItemStatusAfter().setOnClickListener { view.retryNextPage() }
            }
            is SearchResultsState.SingleResultState -> {
                // A single result drops the list padding, hides the bottom status item in both of
                // its modes and animates it out.
                listItemsView.setListPadding(false)
                sellerProfileSearchResultsUM.searchResult = umState.searchResult
                isLoadingNext = false
                val itemsView = listItemsView
                SellerProfileListItemsView.toggleSearchListItemStatusAfter(itemsView, false)
                SellerProfileListItemsView.setSearchListItemStatusAfter(itemsView, false)
                itemsView.binding.searchListView.statusAfterSlideOutAnimation.start()

                SellerProfileLoadingView.bindState(binding.loadingView, umState, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
                // Once a single result is shown, the user alert button's bottom margin is set from
                // a dimension resource.
                val pixelOffset = ResourceUtils.getDimensionPixelSize3(this, 2131166613)
                (binding.userAlertButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = pixelOffset
            }
            is SearchResultsState.ResultItemState -> {
                // ResultItemState follows a page load. It stores the result, notifies the adapter,
                // clears both paging flags, resets the top page view and animates the top status
                // out.
                sellerProfileSearchResultsUM.searchResult = umState.searchResult
                umState.searchResult.resultItems?.let { resultItems ->
                    listItemsView.binding.searchListView.screenSearchList.adapter?.notifyItemChanged(resultItems.size)
                }
                isLoadingPrevious = false
                isLoadingNext = false
                listItemsView.binding.pageLoadingView.showLoadingState(false, false)
                listItemsView.binding.pageLoadingView.showContentState(false, false)
                listItemsView.statusBeforeSlideOutAnimation.start()

                SellerProfileLoadingView.bindState(binding.loadingView, umState, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
            }
            is SearchResultsState.ErrorState -> {
                SellerProfileLoadingView.bindState(binding.loadingView, umState, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
            }
            is SearchResultsState.ListModeState -> {
                // ListModeState is the full render of a result set. It stores the result, applies
                // the mode and shows the items, then refreshes the toolbars, the result info or
                // empty state, the logo, the ad count and the filter bar, and finally the alert
                // and follow buttons and tracking.
                sellerProfileSearchResultsUM.searchResult = umState.searchResult
                listItemsView.listMode = umState.listMode
                listItemsView.setListPadding(false)
                listItemsView.showSearchResult(umState.searchResult)

                // The menus are refreshed here because the report and share visibility and the
                // list-mode icon depend on the header links and on the new result config.
                applyToolbarMenu(binding.toolbarTop)
                applyToolbarMenu(binding.toolbarBottom)

                // With results the error view is hidden and the result info filled; with none,
                // the no-data view is shown, a no-results page view is tracked and the result
                // info is hidden.
                if (!umState.searchResult.resultItems.isNullOrEmpty()) {
                    listItemsView.binding.errorView.visibility = View.GONE
                    bindResultInfo(umState.searchResult, binding.resultInfo, activity)
                } else {
                    umState.searchResult.let { searchResult ->
                        listItemsView.setUpSellerProfileNoDataErrorView { onListItemClicked(searchResult) }
                    }
                    getTracking().trackingHolder.trackPageDisplay(SellerProfilePianoEvents.noResultsPage)
                    binding.resultInfo.container.visibility = View.GONE
                }

                SellerProfileLoadingView.bindState(binding.loadingView, umState, listItemsView.listMode, activity.resources.configuration.smallestScreenWidthDp, { listItemsView.reloadSearchList() }, true)
                updateListModeMenuItem(binding.toolbarTop, umState.searchResult)
                updateListModeMenuItem(binding.toolbarBottom, umState.searchResult)
                // When there is no result or no vertical id, the logo falls back to 5.
                headerModel.setLogo(sellerProfileSearchResultsUM.searchResult?.verticalId ?: 5)
                val currentSearchResult = sellerProfileSearchResultsUM.searchResult
                // The ad count row is shown only when there is at least one advert summary, and
                // set to GONE otherwise.
                ViewVisibility.setVisibilityOr(
                    binding.infoText,
                    View.GONE,
                    !currentSearchResult?.advertSummarys.isNullOrEmpty()
                )
                // The plural form is chosen from rowsFound as an Int, and rowsFound itself is
                // inserted. For example, rowsFound 12 picks the form for 12 and shows 12. With no
                // result, the form for 0 is used with "0".
                val adverts = activity.resources.getQuantityString(
                    2131820588,
                    currentSearchResult?.rowsFound?.toInt() ?: 0,
                    currentSearchResult?.rowsFound ?: "0"
                )
                binding.infoText.text = adverts
                umState.searchResult.let {
                    // A filter or sort change loads the results of its link, as a location
                    // change does.
                    updateFilterBar(it) { link: String ->
                        sellerProfileSearchResultsUM.fetchData(link, true, headerModel.isFollowing(), null)
                    }
                }
                // onHeaderShown runs after searchResult is stored, so the alert button reads the
                // save link of this result.
                onHeaderShown()
                getTracking().trackingHolder.trackPageDisplay(SellerProfilePianoEvents.sellerProfilePage)
            }
            is SearchResultsState.DataListState -> {
                // Cancelling the old collector first keeps two paging flows from submitting to the
                // same adapter. collectLatest also cancels an unfinished submit when newer paging
                // data arrives.
                dataListJob?.cancel()
                dataListJob = launch {
                    umState.dataList?.let { dataList ->
                        dataList.collectLatest { pagingData ->
                            (listItemsView.binding.searchListView.screenSearchList.adapter as KoinOwner).submitData(pagingData)
                        }
                    }
                }
            }
        }
    }

    /**
     * On the first creation nothing is cached, so the request branch starts the fetch. After that,
     * the stored result is replayed instead of being loaded again.
     */
    override fun onViewCreated() {
        val headerResultInner = sellerProfileHeaderResult
        if (headerResultInner == null) {
            setUiAccordingToHeaderState(SellerProfileHeaderRequest)
        } else {
            setUiAccordingToHeaderState(SellerProfileHeaderState(headerResultInner, false))
        }
    }

    /**
     * Handles one-off events for the follow status fetches, the progress dialog, errors and follow
     * results.
     */
    override fun onEventReceived(uiEvent: SearchResultsEvent) {
        when (uiEvent) {
            is SearchResultsEvent.HeaderLoadedEvent -> {
                // Without a follow status link nothing is fetched.
                val followStatusLink = headerModel.followStatusLink ?: return
                // HeaderLoadedEvent fetches with both flags false, and FollowStatusReloadEvent
                // sets only the last flag. The other calls in this screen pass true, true.
                followerStatusUM.fetchFollowerStatus(followStatusLink, false, false)
            }
            is SearchResultsEvent.FollowStatusReloadEvent -> {
                val followStatusLink = headerModel.followStatusLink ?: return
                followerStatusUM.fetchFollowerStatus(followStatusLink, false, true)
            }
            is SearchResultsEvent.ErrorEvent -> {
                // The progress dialog is hidden before the loading view resets to its first state
                // and the error dialog appears.
                hideProgress()
                SellerProfileLoadingView.bindState(binding.loadingView,
                    SearchResultsState.InitialState,
                    listItemsView.listMode,
                    activity.resources.configuration.smallestScreenWidthDp,
                    { listItemsView.reloadSearchList() },
                    true
                )
                showErrorMessage(uiEvent.errorMessage)
            }
            is SearchResultsEvent.DialogEvent -> {
                // A DialogEvent with showDialog false does nothing here. Progress is hidden by the
                // ErrorEvent and ResultEvent branches.
                if (uiEvent.showDialog) showProgress(null)
            }
            is SearchResultsEvent.ResultEvent -> {
                hideProgress()
                // The follow result updates the header's follower data. onHeaderShown then rewires
                // the alert and follow buttons to match it.
                headerModel.setSellerFollower(uiEvent.result.follower)

                onHeaderShown()

                // After a login, a pending alert from the authentication model is completed. For
                // example, if selfLink is null and the seller is not followed, selfLink becomes
                // followUserLink and the detail opens if that link is non-empty. If the seller is
                // already followed and selfLink is null, nothing opens.
                if (uiEvent.isStateAfterLogin) {
                    userAlertAuthenticationStatusUM.alertScreenModel?.let {
                        if (it.alert.selfLink == null && !uiEvent.result.follower.following) {
                            it.alert.selfLink = headerModel.followUserLink
                        }
                        if (GeneralUtils.isNotNullOrEmpty(it.alert.selfLink)) {
                            getNavigationHelper().openUserAlertDetail(host, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the alert button and the follow button from the current result and header. It is
     * called after list results and after follow results, so both buttons reflect the latest data.
     */
    override fun onHeaderShown() {
        // The save link is captured once, so a click submits the link seen at setup even if
        // searchResult changes later.
        val alertSaveLink = sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink()
        binding.userAlertButton.setUserAlertVisible(
            GeneralUtils.isNotNullOrEmpty(
                alertSaveLink
            ),
        ) {
            // The button saves an alert for the shown results, so the search result's options
            // link is used (unchecked).
            submitUserAlert(alertSaveLink, false)
        }
        // When already following, a click opens a stop/continue confirmation dialog; otherwise it
        // follows at once. A null from isFollowing() counts as not following. FOLLOW_BUTTON_CLICK
        // is tracked on every click, after either branch.
        headerModel.setupFollowButtons {
            if (headerModel.isFollowing() == true) {
                val c = MessageDialogBuilder().apply {
                    dialogId = 2131362772
                    titleId = R.string.dialog_follow_profile_dialog_btn_stop_following_text
                    // A null header name becomes an empty string in the dialog message.
                    message = DimensionUtils.getFormattedString(this@SellerProfileScreenPrivate, R.string.dialog_follow_profile_dialog_message, headerModel.name.orEmpty())
                    positiveButton = DialogButton().apply {
                        buttonId = R.id.diabutton_stop_following
                        textId = R.string.dialog_follow_profile_dialog_btn_stop_following_text
                    }
                    negativeButton = DialogButton().apply {
                        buttonId = R.id.diabutton_continue_following
                        textId = R.string.dialog_follow_profile_dialog_btn_continue_following_text
                    }
                }.let(::createMessageDialog)
                c.show(activity.supportFragmentManager, "MessageDialog")
            } else {
                // Following saves an alert on the seller's follow link, with the header's options
                // link (checked).
                submitUserAlert(headerModel.followUserLink, true)
                getTracking().trackingHolder.trackClick(SellerProfilePianoEvents.FOLLOW)
            }
            getTracking().trackingHolder.trackClick(SellerProfilePianoEvents.FOLLOW_BUTTON_CLICK)
        }
    }

    /**
     * Builds an alert from the given link plus the current result's description and vertical, then
     * hands it with an options link to the authentication model. isChecked picks the header's
     * options link when true and the result's when false, and it is also passed on as the check
     * flag.
     */
    fun submitUserAlert(userAlertSaveLink: String?, isChecked: Boolean) {
        val searchResult = sellerProfileSearchResultsUM.searchResult
        val alert = UserAlertEntity.create(userAlertSaveLink, searchResult?.getUserAlertSaveDescription(), searchResult?.verticalId)
        val userAlertOptionsLink = if (isChecked) headerModel.userAlertOptionsLink else searchResult?.userAlertOptionsLink
        userAlertAuthenticationStatusUM.setAlertAndCheck(ComposeOwner(alert, userAlertOptionsLink), isChecked)
    }

    override fun onListItemClicked(searchResult: SearchResultEntity) {
        // Opens the filter screen for the tapped result. It passes the config's list config for a
        // reset detail search and an alert built from the current result's save link. Each of
        // these is null when no result is stored.
        val filterScreenModel = FilterScreenModel(
            verticalId = searchResult.verticalId,
            listConfig = sellerProfileSearchResultsUM.searchResult?.config
                ?.newListConfigOnResetInDetailSearch,
            userAlert = UserAlertEntity.create(
                sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveLink(),
                sellerProfileSearchResultsUM.searchResult?.getUserAlertSaveDescription(),
                sellerProfileSearchResultsUM.searchResult?.verticalId
            )
        )
        getNavigationHelper().openFilterScreen(screenFlow, filterScreenModel, searchResult)
    }

    /**
     * Called for both toolbars on every ListModeState, so the items reflect the latest header
     * links and list mode.
     */
    fun applyToolbarMenu(toolbar: Toolbar) {
        toolbar.menu.findItem(R.id.seller_profile_menu_report).apply {
            icon = ResourceUtils.createIconDrawable(this@SellerProfileScreenPrivate, 2131886178)
            // Report is shown only on another user's profile with a non-blank report link;
            // share only needs a non-blank share link.
            isVisible =
                !isOwnProfile && !headerModel.reportLink.isNullOrBlank()
        }
        toolbar.menu.findItem(R.id.seller_profile_menu_share).apply {
            icon = ResourceUtils.createIconDrawable(this@SellerProfileScreenPrivate, 2131886181)
            isVisible = !headerModel.shareLink.isNullOrBlank()
        }
        // The list-mode icon depends on the current mode and on whether the result config allows
        // the super list. Unlike report and share, this item is always shown.
        toolbar.menu.findItem(R.id.seller_profile_menu_list_mode).apply {
            icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(activity,
                ListModeIcons.iconFor(
                    listItemsView.listMode,
                    listItemsView.binding.searchListView.isSuperlistAllowed(sellerProfileSearchResultsUM.searchResult?.config)
                )
            )
            isVisible = true
        }
    }

    override fun onLocationChanged(lat: Double, lon: Double) {
        // Combines the result's distance sort option with the coordinates. If buildDistanceSortUrl
        // returns null, no load starts; otherwise the results reload from that link with the
        // current follow state and no prior result.
        val nearByLink = buildDistanceSortUrl(sellerProfileSearchResultsUM.searchResult?.sortOrderList?.distanceSortOption?.uri, lat, lon)
        nearByLink?.let { sellerProfileSearchResultsUM.fetchData(it, true, headerModel.isFollowing(), null) }
    }
}
