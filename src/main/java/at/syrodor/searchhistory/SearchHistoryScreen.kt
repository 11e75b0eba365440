/*
 * Shows the user's past searches from a remote history as a list. Each search can be deleted by
 * its button or by swiping, several can be selected and deleted together, and any entry can be run
 * again or saved as an alert. Four use-case models are created in bindViews, and coroutines
 * started in onResumeScreen read their state channels. Every remote history state passes through
 * setUiAccordingToState, which turns a Loaded state into SearchHistoryListItem rows for the
 * adapter. Bulk mode lives in isBulkDeleteEnabled and bulkSelectedIds and is drawn by
 * updateBulkModeUi. createView must run before bindViews, and bindViews before onResumeScreen,
 * because each reads lateinit fields the earlier step sets.
 */
package at.syrodor.searchhistory

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel
import at.syrodor.network_usecases.searchHistory.RemoteSearchHistoryItemList
import at.syrodor.searchhistory.um.BulkDeleteState
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeRequestBody
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeRequestData
import at.syrodor.searchhistory.um.RemoteSearchHistoryState
import at.syrodor.searchhistory.um.RemoteSearchHistoryUseCaseModel
import at.syrodor.searchhistory.um.SearchHistoryBulkDeleteUseCaseModel
import at.syrodor.searchhistory.um.SearchHistoryDeleteUseCaseModel
import at.syrodor.searchhistory.um.SingleDeleteState
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.piano.PianoTracker
import org.koin.core.parameter.parametersOf
import org.koin.core.component.get
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.BaseScreen
import unnamed.getParcelableCompat
import unnamed.DimensionUtils
import unnamed.DialogStyles
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.WhListItemClickListener
import unnamed.ListItemBinder
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import at.syrodor.whlog.WhLogger
import unnamed.Navigator
import unnamed.ComposeOwner
import unnamed.CachedPropertyDelegate
import unnamed.ScreenNavigator
import unnamed.SearchHistoryAdapter
import unnamed.SearchHistoryBinding
import unnamed.SearchHistoryAnalytics
import unnamed.SpanFormatter
import unnamed.SwipeToDeleteListener
import unnamed.AuthErrorState
import unnamed.AuthLoading
import unnamed.ElementRequest
import unnamed.OwnerHolder
import androidx.viewbinding.ViewBindings

/**
 * Screen that acts as the list's click listener, its item binder, its swipe-to-delete listener and
 * the toolbar's menu listener, and that launches coroutines under its own job.
 */
class SearchHistoryScreen(sv: ScreenNavigator) : BaseScreen(sv), WhListItemClickListener, ListItemBinder, Toolbar.OnMenuItemClickListener,
    JobCoroutineScope, SwipeToDeleteListener {
    override val job: Job by JobDelegate()
    private val pianoTracker: PianoTracker by inject()
    private val storeContainer: SearchHistoryScreenStoreContainer by inject()
    private val pulseTracker: PulseTracker by inject()
    private val searchHistoryTracker: SearchHistoryAnalytics by inject()
    /**
     * Last state applied by setUiAccordingToState. It starts as Initial, which makes that method
     * start a load when bindViews applies it.
     */
    private var uiState: RemoteSearchHistoryState by CachedPropertyDelegate<RemoteSearchHistoryState>(this, 1).apply {
        value = RemoteSearchHistoryState.Initial
    }

    // Layout properties
    private val adapter = SearchHistoryAdapter(this, null, this)
    /**
     * Kept as a field so bindViews can attach the same manager to the RecyclerView.
     */
    private val layoutManager = LinearLayoutManager(activity)
    /**
     * Rows built from the last Loaded state. After ensureToolTip runs, this same list object may
     * also hold a SearchHistoryToolTipItem at index 0, so code that reads it checks for
     * SearchHistoryListItem.
     */
    private val listItems = ArrayList<WhListItem<*>>()

    private lateinit var remoteSearchHistoryUm: RemoteSearchHistoryUseCaseModel
    private lateinit var singleDeleteUm: SearchHistoryDeleteUseCaseModel
    private lateinit var bulkDeleteUm: SearchHistoryBulkDeleteUseCaseModel
    private lateinit var userAlertAuthenticationStatusUM: UserAlertAuthenticationStatusUseCaseModel
    /**
     * Raw history from the last Loaded state. It supplies the bulk delete link, and a successful
     * single delete removes the matching search from it.
     */
    private var remoteSearchHistoryItemList: RemoteSearchHistoryItemList? = null
    private lateinit var binding: SearchHistoryBinding

    /**
     * Time ids of the rows picked in bulk mode. It is filled by onItemClicked and sent as the bulk
     * delete request body. It is cleared after a bulk delete result and whenever bulk mode is
     * switched off.
     */
    private var bulkSelectedIds: ArrayList<String> by CachedPropertyDelegate<ArrayList<String>>(this, 1).apply {
        value = ArrayList()
    }

    /**
     * True while the multi-select bulk delete mode is active. onMenuItemClick toggles it, and a
     * back press or a delete result turns it off.
     */
    private var isBulkDeleteEnabled: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    init {
        // With PREVENT_WHEN_EMPTY, the RecyclerView waits until the adapter has items before
        // restoring a saved scroll position. The list is empty until the history arrives.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun bindViews() {
        // Each use-case model is fetched by class through getUseCaseModel, and the lambda builds a
        // new one from initArgs when needed. The later observers and loads read these lateinit
        // fields.
        remoteSearchHistoryUm = getUseCaseModel(RemoteSearchHistoryUseCaseModel::class.java) {
            RemoteSearchHistoryUseCaseModel(initArgs)
        }
        singleDeleteUm = getUseCaseModel(SearchHistoryDeleteUseCaseModel::class.java) {
            SearchHistoryDeleteUseCaseModel(initArgs)
        }
        bulkDeleteUm = getUseCaseModel(SearchHistoryBulkDeleteUseCaseModel::class.java) {
            SearchHistoryBulkDeleteUseCaseModel(initArgs)
        }
        userAlertAuthenticationStatusUM = getUseCaseModel(UserAlertAuthenticationStatusUseCaseModel::class.java) {
            UserAlertAuthenticationStatusUseCaseModel(initArgs)
        }

        // Reads binding, so createView must already have assigned it.
        with(binding.recyclerView) {
            layoutManager = this@SearchHistoryScreen.layoutManager
            itemAnimator = null // Disable change animations
            adapter = this@SearchHistoryScreen.adapter
        }
        with(binding.swipeRefresh) {
            // Colours the swipe-refresh spinner. A pull-to-refresh reloads the history as a
            // user-initiated load.
            setColorSchemeResources(R.color.accent_0, R.color.accent_1, R.color.accent_2, R.color.accent_3)
            setProgressBackgroundColorSchemeColor(
                DimensionUtils.getColorFromAttr(this@SearchHistoryScreen, R.attr.colorSurface),
            )
            setOnRefreshListener { loadRemoteHistory() }
        }

        with(binding.deleteLabel) {
            // The request body gets a copy of the selected ids, so clearing bulkSelectedIds after
            // the result does not alter a request already built. If no history has loaded, the
            // link passed is null.
            setOnClickListener {
                // The selected time ids go to the bulk delete link of the loaded history.
                bulkDeleteUm.bulkDelete(
                    SearchHistoryBulkChangeRequestData(
                        remoteSearchHistoryItemList?.contextLinkList?.getUri("bulkDeleteSearchHistory"),
                        SearchHistoryBulkChangeRequestBody(ArrayList(bulkSelectedIds)),
                    )
                )
            }
        }
        with(view.findViewById<View>(R.id.bulk_cancel)) {
            // The cancel button in the bulk bar goes through the same back handling as the
            // toolbar, where shouldAddToBackStack leaves bulk mode.
            setOnClickListener { screenFlow.onBackClicked(null) }
        }
        // Re-applies the stored state to the newly bound views. Initial starts a load, and Loaded
        // rebuilds the rows from the stored history.
        setUiAccordingToState(uiState)
        if (uiState is RemoteSearchHistoryState.Loaded) {
            // A stored Loaded state may have been left in bulk mode, so the bar, icons and
            // selection are redrawn to match the flag.
            updateBulkModeUi()
        }
    }

    override fun shouldAddToBackStack(): Boolean {
        // While bulk mode is on, a back press only switches the mode off and redraws the UI, and
        // only this case returns true. Outside bulk mode the result is false.
        if (isBulkDeleteEnabled) {
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            updateBulkModeUi()
            return true
        }
        return false
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val root = inflater.inflate(R.layout.searchhistory_screen, container, false)
        // Each required child view is looked up by id. A missing one throws a NullPointerException
        // naming the resource. emptyImage and emptyLayout are only checked for presence and are
        // not kept in the binding.
        ViewBindings.findChildViewById<SvgImageView>(root, R.id.emptyImage)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyImage),
            )
        val emptyText = ViewBindings.findChildViewById<TextView>(root, R.id.emptyText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyText),
            )
        ViewBindings.findChildViewById<ResponsiveLayout>(root, R.id.emptyLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyLayout),
            )
        val bulkBar = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bulkBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.bulkBar),
            )
        val deleteLabel = ViewBindings.findChildViewById<TextView>(root, R.id.delete_label)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.delete_label),
            )
        val emptyScroll = ViewBindings.findChildViewById<ScrollView>(root, R.id.emptyScroll)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyScroll),
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerView),
            )
        val loadingView = ViewBindings.findChildViewById<SearchHistoryLoadingView>(root, R.id.loadingView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.loadingView),
            )
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.search_watchlist_swipeRefresh)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.search_watchlist_swipeRefresh),
            )
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar),
            )
        // Assigning binding here is what later methods such as bindViews and setAdapterData depend
        // on.
        binding = SearchHistoryBinding(
            root as RelativeLayout,
            emptyText,
            bulkBar,
            deleteLabel,
            emptyScroll,
            recyclerView,
            loadingView,
            swipeRefresh,
            toolbar,
        )
        // The navigation icon starts as a back arrow. updateBulkModeUi swaps it for a close icon
        // in bulk mode, and both lead to onBackClicked.
        with(toolbar) {
            title = getString(R.string.my_last_searches)
            navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_arrow_back_black_24dp, this@SearchHistoryScreen)
            setNavigationOnClickListener { screenFlow.onBackClicked(null) }
            inflateMenu(R.menu.search_history_delete_menu)
            setOnMenuItemClickListener(this@SearchHistoryScreen)
            menu.findItem(R.id.menu_edit).icon =
                DimensionUtils.getDrawable(R.drawable.ic_edit_black_24dp, this@SearchHistoryScreen)
            // The edit action stays hidden until setAdapterData or updateBulkModeUi finds rows to
            // show.
            menu.findItem(R.id.menu_edit).isVisible = false
        }

        // The toolbar takes the top system inset, and the bottom-anchored views each take the
        // bottom inset.
        binding.toolbar.applyTopInsets()
        binding.swipeRefresh.applyBottomInsets()
        binding.emptyScroll.applyBottomInsets()
        binding.bulkBar.applyBottomInsets()
        binding.loadingView.applyBottomInsets()

        return binding.root
    }

    override fun onResumeScreen(firstStart: Boolean) {
        // The observers run under this screen's job, which onPauseScreen cancels. They are restarted on
        // every resume.
        launch { observeSingleDelete() }
        launch { observeBulkDelete() }
        launch { observeRemoteHistory() }
        launch { observeUserAlert() }
        // This load is marked as not user-initiated, unlike the one loadRemoteHistory starts.
        remoteSearchHistoryUm.fetchRemoteSearchHistory(userInitiatedLoad = false)
    }

    override fun onPauseScreen(firstStart: Boolean) {
        job.cancel()
    }

    override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val loginDataExtra = data?.getBundleExtra("LOGIN_DATA_EXTRA")

        // The request code and the "KEY_SAVE_ALERT_MODEL" key match those used in observeUserAlert
        // to open the login. After login, the alert model that was handed over is saved again.
        if (requestCode == 9234 && loginDataExtra != null) {
            saveUserAlert(
                loginDataExtra.getParcelableCompat("KEY_SAVE_ALERT_MODEL", ComposeOwner::class.java),
            )
        }
    }

    override fun onItemClicked(itemClicked: WhListItem<*>, clickedViewId: Int) {
        // Only history rows and the tooltip react to clicks. Any other item type is ignored.
        when (itemClicked) {
            is SearchHistoryListItem -> {
                // The row's mode flag is synced before branching, so the adapter draws it
                // correctly when it is notified.
                itemClicked.isBulkChangeMode = isBulkDeleteEnabled
                if (isBulkDeleteEnabled) {
                    // In bulk mode, a click on any part of the row toggles its selection. When
                    // selected, the row's time id is added to bulkSelectedIds; when unselected,
                    // every copy of that id is removed, so a repeated id cannot leave a stray
                    // entry.
                    itemClicked.isSelectedForBulkChange = !itemClicked.isSelectedForBulkChange
                    if (itemClicked.isSelectedForBulkChange) {
                        bulkSelectedIds.add(itemClicked.timeId)
                    } else {
                        bulkSelectedIds.removeAll { it == itemClicked.timeId }
                    }
                    updateDeleteLabel()
                    adapter.notifyItem(itemClicked)
                } else {
                    when (clickedViewId) {
                        // The close button deletes just this search through the single-delete
                        // model.
                        R.id.iwhCloseX -> deleteSearch(itemClicked)
                        R.id.saveAgentImage -> {
                            val saveLinkUri = itemClicked.saveLink?.uri
                            val verticalId = itemClicked.verticalId
                            val description = itemClicked.description
                            val alertOptionsLink = itemClicked.alertOptionsLink
                            // An alert is saved only when the row carries a non-empty save link.
                            // Otherwise the click does nothing.
                            if (DimensionUtils.hasText(saveLinkUri)) {
                                saveUserAlert(
                                    ComposeOwner(
                                        UserAlertEntity.create(saveLinkUri, description, verticalId),
                                        alertOptionsLink,
                                    ),
                                )
                            }
                        }
                        else -> {
                            searchHistoryTracker.trackSearchHistoryItemClick(itemClicked.verticalId)
                            // Vertical 1 opens a regular result list. Every other vertical opens
                            // the search screen with the search-history config and this screen's
                            // title. Both push onto the back stack.
                            if (itemClicked.verticalId == 1) {
                                navigator.openList(
                                    screenFlow,
                                    SearchListData(
                                        baseUrl = itemClicked.url,
                                        listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                                        saveResultToBds = false,
                                        verticalId = itemClicked.verticalId,
                                    ),
                                    null,
                                    BackStackStrategy.PUT,
                                )
                            } else {
                                navigator.openSearch(
                                    screenFlow,
                                    SearchListData(
                                        baseUrl = itemClicked.url,
                                        listConfig = SearchListScreenConfig.Config.SEARCH_HISTORY,
                                        defaultTitle = getString(R.string.my_last_searches),
                                        saveResultToBds = false,
                                        verticalId = itemClicked.verticalId,
                                    ),
                                    BackStackStrategy.PUT,
                                    null,
                                )
                            }
                        }
                    }
                }
            }
            is SearchHistoryToolTipItem -> {
                when (clickedViewId) {
                    R.id.savedsearch_tooltipclose -> {
                        // The tooltip dismissal is stored in a coroutine, while the tooltip row is
                        // removed from the adapter at once.
                        launch {
                            storeContainer.swipeCounterStore.dismissSearchHistoryTooltip()
                        }
                        adapter.remove(itemClicked)
                    }
                }
            }
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_edit -> {
                WhLogger.info(LogCategory.USER_ACTION, this, "menu_edit clicked")
                // The edit action toggles bulk mode. Leaving the mode through updateBulkModeUi
                // clears any selection.
                isBulkDeleteEnabled = !isBulkDeleteEnabled
                updateBulkModeUi()
            }
        }
        return true
    }

    override fun trackScreenView() {
        // The tracker sends the page view to Piano and Pulse.
        searchHistoryTracker.trackMyLastSearchesPage()
    }

    override fun setItemProperties(whItem: WhListItem<*>) {
        // Copies the screen's bulk mode flag into history rows. Other item types are left as they
        // are.
        when (whItem) {
            is SearchHistoryListItem -> whItem.isBulkChangeMode = isBulkDeleteEnabled
        }
    }

    override fun onSwiped(timeId: String) {
        // Looks up the swiped row by time id among the rows built from the last history. If no row
        // matches, nothing happens.
        listItems.firstOrNull {
            it is SearchHistoryListItem && it.timeId == timeId
        }?.let {
            deleteSearch(it as SearchHistoryListItem)
        }
    }

    /**
     * Starts true. It is set to false once the swipe hint has been counted, so later calls to
     * tryDoWiggle return at once.
     */
    private var doWiggle: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = true }

    private suspend fun tryDoWiggle() {
        try {
            if (!doWiggle) return
            // The store decides whether the swipe-to-delete hint is still due.
            if (!storeContainer.shouldShowWiggleAnimation()) return

            binding.recyclerView.postDelayed({
            }, 300)
            // Each time the hint runs, the store's counter is incremented, and that counter feeds
            // later shouldShowWiggleAnimation checks.
            storeContainer.incrementSwipeToDeleteShowAnimation()

            doWiggle = false
        } catch (e: Exception) {
            // Failures are logged as warnings and not rethrown, so a hint failure never stops the
            // list from showing.
            WhLogger.warn(LogCategory.APP, null, e, "Cannot execute wiggle animation for the swipe to delete effect.")
        }
    }

    private fun setAdapterData(adapterList: ArrayList<WhListItem<*>>) {
        binding.swipeRefresh.isRefreshing = false
        // The empty message is shown only when the list is empty and the last Loaded state says
        // the user is authenticated. An empty list for a signed-out user goes to the else branch,
        // which shows the list and may add the tooltip.
        if (adapterList.isEmpty() && (uiState as? RemoteSearchHistoryState.Loaded)?.isUserAuthenticated == true) {
            adapter.clear()
            // A single state set with no conditions, so the highlight colour applies in every view
            // state.
            val colorStates = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(DimensionUtils.getColorFromAttr(this, R.attr.colorOnSurfaceVariant)),
            )
            val textAppearanceSpan = TextAppearanceSpan(
                "sans-serif-medium",
                Typeface.NORMAL,
                binding.emptyText.textSize.toInt(),
                colorStates,
                null,
            )
            // Builds the empty text from the two string resources, styled with the span above.
            binding.emptyText.text = SpanFormatter.format(
                activity,
                R.string.search_history_empty_text,
                R.string.search_history_empty_text_highlight,
                arrayOf(textAppearanceSpan),
            )
            binding.emptyScroll.visibility = View.VISIBLE
            binding.toolbar.menu.findItem(R.id.menu_edit).isVisible = false
        } else {
            binding.emptyScroll.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // The edit action is shown with the list, except while bulk mode is already active.
            binding.toolbar.menu.findItem(R.id.menu_edit).isVisible = !isBulkDeleteEnabled
            launch {
                // adapterList reaches the adapter only after the tooltip check in ensureToolTip.
                ensureToolTip(adapterList)
            }
        }
    }

    /**
     * Update the displayed label using the number of selected searches.
     */
    private fun updateDeleteLabel() {
        // The count comes from the adapter's selection, not from bulkSelectedIds. With two rows
        // selected, the label is the delete string followed by " (2)" and the button is enabled.
        // With none selected, it is the bare string and the button is disabled.
        val selectedSearches = adapter.selectedItems()
        binding.deleteLabel.isEnabled = selectedSearches.isNotEmpty()
        var label = getString(R.string.delete)
        val countOfSelectedSearches = selectedSearches.size
        if (selectedSearches.isNotEmpty()) {
            label += " ($countOfSelectedSearches)"
        }
        binding.deleteLabel.text = label
    }

    /**
     * Set UI according to screen state
     * @param umState model for current screen state
     */
    private fun setUiAccordingToState(umState: RemoteSearchHistoryState) {
        // The state is stored before the views react, so later reads of uiState, such as in
        // ensureToolTip and the row builder, see this state.
        uiState = umState
        binding.loadingView.setUmState(umState)
        when (umState) {
            // Initial has no data yet, so a load is started, and its later states come back
            // through observeRemoteHistory.
            RemoteSearchHistoryState.Initial -> loadRemoteHistory()
            is RemoteSearchHistoryState.Loading -> hideList()
            is RemoteSearchHistoryState.Loaded -> {
                // Kept for the bulk delete link and for single-delete bookkeeping, and then rows
                // are built in a coroutine.
                remoteSearchHistoryItemList = umState.remoteSearchHistoryItemList
                launch {
                    setUiAccordingToRemoteHistoryItemsState(umState)
                }
            }
            is RemoteSearchHistoryState.Error -> hideList()
        }
    }

    /**
     * Hide list and bulk edit action
     */
    private fun hideList() {
        // Uses a safe call because the edit action may be missing from the menu.
        binding.toolbar.menu.findItem(R.id.menu_edit)?.isVisible = false
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * Fetches search history from backend
     */
    fun loadRemoteHistory() {
        // Marked as user-initiated. Both pull-to-refresh and the Initial state use this path.
        remoteSearchHistoryUm.fetchRemoteSearchHistory(userInitiatedLoad = true)
    }

    private fun deleteSearch(itemClicked: SearchHistoryListItem) {
        // The row's url is passed with the request, and observeSingleDelete uses the
        // deletedItemUrl of the Success state to find which row to remove.
        singleDeleteUm.delete(itemClicked.dismissLink?.uri, itemClicked.url)
        searchHistoryTracker.trackDismissSearchHistoryItem(itemClicked.verticalId)
    }

    private suspend fun observeSingleDelete() {
        // Runs until the channel closes or the screen's job is cancelled. Each state is handled in
        // the order it arrives.
        for (singleDeleteState in singleDeleteUm.stateChannel) {
            when (singleDeleteState) {
                is SingleDeleteState.Loading -> {
                    showProgress(null)
                }

                is SingleDeleteState.Success -> {
                    hideProgress()
                    // Matches the deleted search by url against the rows currently in the adapter.
                    val listItems = adapter.items().filterIsInstance<SearchHistoryListItem>()
                    val itemToDeleteUrl =
                        listItems.firstOrNull {
                            it.url == singleDeleteState.deletedItemUrl
                        }
                    itemToDeleteUrl?.let {
                        adapter.remove(it)
                        this.listItems.remove(it)
                    }
                    if (itemToDeleteUrl != null) remoteSearchHistoryItemList?.searches?.let { list ->
                        val entryForDeletion = list.indexOfLast {
                            val executeUri = it.contextLinkList.getUri("execute") ?: ""
                            val rowUrl = if (executeUri.startsWith("http://", ignoreCase = true)) {
                                executeUri.replace("http://", "https://", ignoreCase = true)
                            } else {
                                executeUri
                            }
                            rowUrl == itemToDeleteUrl.url
                        }.takeIf { it != -1 }
                        if (entryForDeletion != null) {
                            remoteSearchHistoryItemList?.searches?.removeAt(entryForDeletion)
                        }
                    }
                    // When no history row is left, an empty list is shown. For an authenticated
                    // user that brings up the empty message.
                    if (this.listItems.none { it is SearchHistoryListItem }) setAdapterData(ArrayList())
                    // Any delete result ends bulk mode and clears the selection and its label.
                    isBulkDeleteEnabled = false
                    updateBulkModeUi()
                    adapter.clearSelection()
                    updateDeleteLabel()
                }

                is SingleDeleteState.Error -> {
                    hideProgress()
                    showError(singleDeleteState.errorMessage)
                }
            }
        }
    }

    private suspend fun observeBulkDelete() {
        for (bulkDeleteState in bulkDeleteUm.stateChannel) {
            when (bulkDeleteState) {
                is BulkDeleteState.Loading -> {
                    showProgress(null)
                }

                is BulkDeleteState.Success -> {
                    hideProgress()
                    // Read before the ids are cleared below. For example, with 3 selected and 1
                    // failing, the message starts with "1", and since 1 < 3 the history is
                    // reloaded. If all 3 fail, no reload happens. If none fail, success is shown
                    // for 3 and the history is reloaded.
                    val idsToDeleteSize = bulkSelectedIds.size
                    val failedIds = bulkDeleteState.response.responseData?.failedIds
                    // A missing response or failed-id list counts as zero failures.
                    val failedIdsSize = failedIds?.size ?: 0
                    if (failedIdsSize > 0) {
                        val message =
                            failedIdsSize.toString() + " " +
                                activity.resources.getQuantityString(
                                    R.plurals.one_of_delete_failed,
                                    failedIdsSize,
                                )
                        adapter.showDeleteFailedMessage(activity.supportFragmentManager, message)
                        if (failedIdsSize < idsToDeleteSize) loadRemoteHistory()
                    } else {
                        adapter.showDeleteSuccessMessage(activity, idsToDeleteSize - failedIdsSize)
                        loadRemoteHistory()
                    }

                    bulkSelectedIds.clear()
                    isBulkDeleteEnabled = false
                    updateBulkModeUi()
                    adapter.clearSelection()
                    updateDeleteLabel()
                }

                is BulkDeleteState.Error -> {
                    hideProgress()
                    showError(bulkDeleteState.errorMessage)
                }
            }
        }
    }

    private suspend fun observeRemoteHistory() {
        // Every remote history state, whether loading, loaded or error, goes through the same
        // state handler.
        for (umState in remoteSearchHistoryUm.stateChannel) {
            setUiAccordingToState(umState)
        }
    }

    private suspend fun observeUserAlert() {
        for (userAlertAuthenticationState in userAlertAuthenticationStatusUM.stateChannel) {
            when (userAlertAuthenticationState) {
                is AuthLoading -> showProgress(null)
                is OwnerHolder -> {
                    hideProgress()
                    userAlertAuthenticationState.owner?.let {
                        navigator.openAlert(screenFlow, it)
                    }
                }
                is ElementRequest -> {
                    // The check asked for a login, so the alert model is put in a bundle and the
                    // login opens with request code 9234. onHostActivityResult picks it up from
                    // there to retry saving.
                    val alertModel = userAlertAuthenticationState.target
                    val verticalId = alertModel?.alert?.verticalId
                    if (verticalId != null) {
                        searchHistoryTracker.trackActivateSearchAgent(verticalId)
                    }
                    hideProgress()
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_SAVE_ALERT_MODEL", alertModel)
                    navigator.openLoginForResultWithAlertLink(activity, 9234, bundle)
                }
                is AuthErrorState -> {
                    hideProgress()
                    showError(userAlertAuthenticationState.error)
                }
            }
        }
    }

    fun saveUserAlert(alertModel: ComposeOwner?) {
        alertModel?.let {
            // The agent-activation event is tracked here only for vertical 1. The check is run for
            // any non-null model, and a null model does nothing.
            if (alertModel.alert.verticalId == 1) {
                val verticalId = alertModel.alert.verticalId
                if (verticalId != null) {
                    searchHistoryTracker.trackActivateSearchAgent(verticalId)
                }
            }
            userAlertAuthenticationStatusUM.setAlertAndCheck(it, false)
        }
    }

    private fun setUiAccordingToRemoteHistoryItemsState(umState: RemoteSearchHistoryState.Loaded) {
        val remoteSearchHistoryList = umState.remoteSearchHistoryItemList
        // The rows are rebuilt from scratch on every Loaded state, so old rows, including any
        // tooltip, are dropped first.
        listItems.clear()
        remoteSearchHistoryList?.let {
            it.searches?.forEach { responseItem ->
                val url = responseItem.contextLinkList.getUri("execute") ?: ""
                val keyWord = responseItem.keyword
                val infoText = responseItem.infoText
                val lastSearch = responseItem.lastSearch
                val createAgentLink = responseItem.contextLinkList.getContext("searchAgentCreateLink")
                val updateAgentLink = responseItem.contextLinkList.getUri("searchAgentOptionsLink")
                val dismissLink = responseItem.contextLinkList.getContext("dismiss")
                val timeId = responseItem.timeId
                val state = uiState
                // Login status is read from the stored state, which setUiAccordingToState has
                // already set to this Loaded state.
                val isAuthenticated = state is RemoteSearchHistoryState.Loaded && state.isUserAuthenticated
                // A missing vertical id becomes 0, which falls into the search-screen branch when
                // the row is clicked.
                val verticalId = responseItem.verticalId ?: 0
                val listItem = SearchHistoryListItem(
                    url,
                    keyWord,
                    infoText,
                    null,
                    lastSearch,
                    createAgentLink,
                    dismissLink,
                    updateAgentLink,
                    timeId,
                    isUserLoggedIn = isAuthenticated,
                    verticalId = verticalId,
                ).also { item ->
                    item.swipeToDeleteListener = this
                }
                listItems.add(listItem)
            }
        }

        listItems.forEach {
            if (it is SearchHistoryListItem) {
                if (it.url.startsWith("http://", ignoreCase = true)) {
                    it.url = it.url.replace("http://", "https://", ignoreCase = true)
                }
            }
        }

        // Only history rows exist in the list at this point, so the cast holds. Selection is
        // restored from bulkSelectedIds, which lets picks survive a reload.
        listItems.forEach {
            val listItem = it as SearchHistoryListItem
            listItem.isSelectedForBulkChange = bulkSelectedIds.contains(listItem.timeId)
        }

        // Passes listItems itself, so a tooltip that ensureToolTip inserts also ends up in this
        // list.
        setAdapterData(listItems)
    }

    fun updateBulkModeUi() {
        val enabled = isBulkDeleteEnabled
        with(binding) {
            // Bulk mode hides the edit action, shows the close icon and the bulk bar, and turns
            // off pull-to-refresh so a reload cannot run during selection.
            if (enabled) {
                toolbar.menu.findItem(R.id.menu_edit).isVisible = false
                toolbar.navigationIcon =
                    DimensionUtils.getDrawable(R.drawable.ic_close_black_24dp, this@SearchHistoryScreen)
                bulkBar.visibility = View.VISIBLE
                swipeRefresh.isEnabled = false
                updateDeleteLabel()
            } else {
                // Leaving bulk mode shows the edit action only when the adapter holds items, and
                // drops every selection in both the id list and the adapter.
                toolbar.menu.findItem(R.id.menu_edit).isVisible = adapter.items().isNotEmpty()
                toolbar.navigationIcon =
                    DimensionUtils.getDrawable(R.drawable.ic_arrow_back_black_24dp, this@SearchHistoryScreen)
                bulkBar.visibility = View.GONE
                swipeRefresh.isEnabled = true
                bulkSelectedIds.clear()
                adapter.clearSelection()
                deleteLabel.isEnabled = false
            }
        }
        // Rebinds every row so each one redraws for the current mode.
        adapter.notifyDataSetChanged()
    }

    private suspend fun ensureToolTip(adapterList: ArrayList<WhListItem<*>>) {
        val state = uiState
        // The store decides whether to show the tooltip, based on whether the user is
        // authenticated in the stored state.
        val showTooltip = storeContainer.shouldShowTooltip(
            state is RemoteSearchHistoryState.Loaded && state.isUserAuthenticated,
        )
        if (showTooltip) {
            // The tooltip goes first, ahead of the history rows.
            adapterList.add(0, SearchHistoryToolTipItem())
        }

        adapter.submitList(adapterList)

        // The swipe hint check runs only after the list has been submitted.
        tryDoWiggle()
    }

    /**
     * Resolved from Koin on first use with screenFlow as its parameter. The lock makes concurrent
     * first uses share a single instance.
     */
    private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Navigator> { parametersOf(screenFlow) } }

    private fun showError(errorMessage: at.syrodor.models.common.ErrorMessage) {
        // Errors are shown as an OK dialog that carries only the message title.
        val builder = MessageDialogBuilder()
        builder.message = errorMessage.title
        builder.style = DialogStyles.OK_DIALOG
        createMessageDialog(builder).show(activity.supportFragmentManager, "MessageDialog")
    }

    companion object
}
