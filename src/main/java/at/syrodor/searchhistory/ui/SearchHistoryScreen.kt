/*
 * Shows the user's search history as one list, with entries from the remote service first and
 * entries kept on the device after them. Rows can be deleted one at a time, by tapping the cross
 * or swiping, or several at once in a bulk mode opened from the toolbar's edit item. A row's bell
 * saves that search as a user alert, going through login first when needed. Four use-case models
 * report their states over channels, which are collected while the screen is resumed. Each state
 * is passed to a handler that updates the adapter, listItems and the bulk-mode fields.
 * afterInflate must create the models before the first render, because an Initial state makes that
 * render start the remote load.
 */
package at.syrodor.searchhistory.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ErrorMessage
import at.syrodor.my.login.LoginActivity
import at.syrodor.network.networkusecases.myad.SearchHistoryBulkChangeRequestBody
import at.syrodor.network.networkusecases.myad.SearchHistoryBulkChangeRequestData
import at.syrodor.network.networkusecases.searchHistory.RemoteSearchHistoryItemList
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.openSearchListScreen
import at.syrodor.search.list.um.UserAlertState
import at.syrodor.search.list.um.UserAlertUseCaseModel
import at.syrodor.searchhistory.SearchHistoryLoadingView
import at.syrodor.searchhistory.model.SearchHistoryListItem
import at.syrodor.searchhistory.model.SearchHistoryToolTipItem
import at.syrodor.searchhistory.um.RemoteSearchHistoryState
import at.syrodor.searchhistory.um.RemoteSearchHistoryUseCaseModel
import at.syrodor.searchhistory.um.SearchHistoryBulkDeleteState
import at.syrodor.searchhistory.um.SearchHistoryBulkDeleteUseCaseModel
import at.syrodor.searchhistory.um.SearchHistoryDeleteState
import at.syrodor.searchhistory.um.SearchHistoryDeleteUseCaseModel
import at.syrodor.useralert.screen.detail.UserAlertDetailScreen
import at.syrodor.useralert.screen.detail.UserAlertDetailScreenModel
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.whlog.LogCategory
import app.common.CoroutineScreen
import app.common.JobHolder
import app.common.adapter.ListItemAdapter
import app.common.dialog.DialogHelper
import app.common.list.ListItemModel
import app.common.list.click.SearchEntryLifecycle
import app.common.logging.AppLogger
import app.common.screen.Screen
import app.common.screen.ScreenFlow
import app.common.storage.history.SearchHistoryStore
import app.common.util.ConnectivityChecker
import app.common.util.DrawableUtils
import app.common.util.clickit
import app.common.util.disable
import app.common.util.enable
import app.common.util.formatWithSpans
import app.common.util.getString
import app.common.util.gone
import app.common.util.resolveColor
import app.common.util.visible
import app.common.widget.SwipeToDeleteListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchHistoryScreen(screenFlow: ScreenFlow) : Screen(screenFlow),
    SearchEntryLifecycle,
    DialogHelper,
    SwipeToDeleteListener,
    CoroutineScreen,
    Toolbar.OnMenuItemClickListener {

    //region fields & adapter

    override val dialogActivity: AppCompatActivity = getActivity()
    /**
     * Coroutines started with launch in onResume run under this job, and onPause cancels it.
     */
    override val job: Job by JobHolder()
    /**
     * Gives access to the search history kept on the device, to the login state, and to the
     * tooltip and delete-hint flags used by this screen.
     */
    private val historyStore = SearchHistoryStore()

    /**
     * Holds the last loaded remote list. makeBulkChangeDelete reads its bulk-delete link, and
     * removeRemoteItem drops deleted entries from it so it stays in step with the rows.
     */
    private var remoteItemList: RemoteSearchHistoryItemList? = null
    private lateinit var remoteSearchHistoryUm: RemoteSearchHistoryUseCaseModel
    private lateinit var singleDeleteUm: SearchHistoryDeleteUseCaseModel
    private lateinit var bulkDeleteUm: SearchHistoryBulkDeleteUseCaseModel
    private lateinit var userAlertUm: UserAlertUseCaseModel

    private val adapter = ListItemAdapter(this)
    private val layoutManager = NpaLinearLayoutManager(getActivity())
    /**
     * Remote rows come first, then local rows. When the tooltip is shown, setAdapterData inserts
     * it at index 0 of this same list.
     */
    private var listItems = ArrayList<WhListItem<out ListItemModel>>()
    /**
     * Holds the timeIds of the rows selected in bulk mode. restoreBulkSelection uses it to mark
     * rows again after the list is rebuilt.
     */
    private var bulkSelectedIds: ArrayList<String> by stateProperty(ArrayList())
    private var isBulkDeleteEnabled: Boolean by stateProperty(false)
    /**
     * True until the swipe hint has been played once for this screen. runWiggleAnimation sets it
     * to false afterwards.
     */
    private var doWiggle: Boolean by stateProperty(true)


    //endregion

    override fun onSaveState() {
        // Saves the list's scroll position so that onResume can restore it from the same bundle.
        super.onSaveState()
        stateBundle.putParcelable(
            LAYOUT_MANAGER_STATE,
            layoutManager.onSaveInstanceState()
        )
        // remoteSearchHistoryUm is lateinit, so this requires afterInflate to have run first.
        remoteSearchHistoryUm.saveState(stateBundle)
    }

    override fun onScreenDestroyed() {
        historyStore.clear()
    }

    //region creation
    override fun afterInflate(bundle: Bundle?) {
        // Each model is built from stateBundle only when getOrCreateModel has no existing
        // instance. All four are assigned here because the view setup and the render below already
        // use them.
        userAlertUm = getOrCreateModel(UserAlertUseCaseModel::class.java) {
            UserAlertUseCaseModel(stateBundle)
        }

        remoteSearchHistoryUm = getOrCreateModel(RemoteSearchHistoryUseCaseModel::class.java) {
            RemoteSearchHistoryUseCaseModel(stateBundle)
        }

        singleDeleteUm = getOrCreateModel(SearchHistoryDeleteUseCaseModel::class.java) {
            SearchHistoryDeleteUseCaseModel(stateBundle)
        }
        bulkDeleteUm = getOrCreateModel(SearchHistoryBulkDeleteUseCaseModel::class.java) {
            SearchHistoryBulkDeleteUseCaseModel(stateBundle)
        }
        setupViewsInitial()
        // A missing state is treated as Initial, so the render below starts a remote load.
        renderRemoteState(remoteSearchHistoryUm.currentState() ?: RemoteSearchHistoryState.Initial)
        // When a loaded state is restored, the toolbar and bottom bar are set again to match the
        // restored isBulkDeleteEnabled value.
        if (remoteSearchHistoryUm.currentState() is RemoteSearchHistoryState.Loaded) {
            onBulkDeleteToggle()
        }
    }

    private fun setupViewsInitial() {
        rootView.findViewById<RecyclerView>(R.id.searchHistoryList).apply {
            layoutManager = this@SearchHistoryScreen.layoutManager
            // With no item animator, the rows redrawn by notifyItemChanged (selection, wiggle)
            // update in place without animation.
            itemAnimator = null
            adapter = this@SearchHistoryScreen.adapter
        }
        rootView.findViewById<SwipeRefreshLayout>(R.id.searchHistorySwipeContainer).apply {
            setColorSchemeResources(
                R.color.progress1,
                R.color.progress2,
                R.color.progress3,
                R.color.progress4
            )
            setOnRefreshListener {
                // The spinner is turned off at once. The loading view driven by renderRemoteState
                // shows progress instead.
                isRefreshing = false
                reloadRemote()
            }
        }
        rootView.findViewById<TextView>(R.id.searchHistoryBulkDeleteText)
            .clickit(this) { makeBulkChangeDelete() }
        rootView.findViewById<TextView>(R.id.btnErrorViewRetry)
            .clickit(this) { reloadRemote() }
    }
    //endregion

    //region lifecycle

    override fun onResume(afterRecreate: Boolean) {
        // Each of the four collectors passes every state from its model's channel to the matching
        // handler. They keep running until onPause cancels the job.
        launch {
            for (state in userAlertUm.stateChannel()) {
                handleUserAlertState(state)
            }
        }
        launch {
            for (state in singleDeleteUm.stateChannel()) {
                handleDeleteState(state)
            }
        }
        launch {
            for (state in bulkDeleteUm.stateChannel()) {
                handleBulkDeleteState(state)
            }
        }
        launch {
            for (state in remoteSearchHistoryUm.stateChannel()) {
                renderRemoteState(state)
            }
        }
        // Restores the scroll position written by onSaveState. When no state was saved, a null
        // parcelable is passed.
        layoutManager.onRestoreInstanceState(stateBundle.getParcelable(LAYOUT_MANAGER_STATE))
    }

    override fun onPause(afterRecreate: Boolean) {
        job.cancel()
    }

    override fun onBackPressed(): Boolean {
        // Back leaves bulk mode if it is on and reports the press as handled. Otherwise it returns
        // false so the press can go further.
        var handled = true
        if (isBulkDeleteEnabled) {
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            onBulkDeleteToggle()
        } else {
            handled = false
        }
        return handled
    }

    //endregion

    //region recycler view click-handling and item touch helpers

    override fun onItemClicked(item: WhListItem<out ListItemModel>, elementId: Int) {
        super.onItemClicked(item, elementId)
        when (item) {
            is SearchHistoryListItem -> {//handle a click on the search history list
                // The row's mode is updated before anything else, so it is rendered for the
                // current mode whichever branch runs.
                item.isBulkChangeMode = isBulkDeleteEnabled
                //when in bulk delete mode, all we have to do is mark the item as selected
                if (isBulkDeleteEnabled) {
                    // In bulk mode, tapping a row selects it or clears it. Only the id set, the
                    // delete button text and this one row are updated.
                    item.isSelectedForBulkChange = !item.isSelectedForBulkChange
                    updateBulkSelectedIds(item)
                    updateBulkDeleteText()
                    adapter.notifyItemChanged(item)
                } else {//we're not in bulk delete mode
                    when (elementId) {
                        R.id.searchHistoryListItemBellButton -> {//handle a click on the notification bell
                            if (historyStore.isUserLoggedIn()) {
                                // The stored save link and search date are passed on.
                                // openUserAlertFor does nothing if either one is null.
                                openUserAlertFor(item.saveLink, item.searchDate)
                            } else {
                                //remember the item's data so the user alert can be opened after the login
                                val bundle = Bundle()
                                // These keys must match the ones read in onActivityResult, which
                                // looks for them under the "extraData" extra of the result intent.
                                bundle.putSerializable("saveLink", item.saveLink)
                                bundle.putString("searchDate", item.searchDate)
                                LoginActivity.startForResult(
                                    getActivity(),
                                    RESULT_APP_LOGIN_USER_ALERT_SAVE,
                                    bundle
                                )
                            }
                        }
                        R.id.cross_button -> removeItem(item)//handle a click on the 'x' to delete search history item
                        else -> {
                            //handle the entire item click, and open a search list screen
                            val config = SearchListScreenConfig.Config.SEARCH_HISTORY
                            openSearchListScreen(
                                SearchListData(
                                    item.url,
                                    config = config,
                                    searchConfig = historyStore.getSearchConfig(),
                                    title = getString(R.string.screen_title_search_history)
                                )
                            )
                        }
                    }
                }
            }
            is SearchHistoryToolTipItem ->//handle a click of the tool tip
                if (elementId == R.id.tooltipview_right_icon) {
                    // Closing the tooltip also turns it off in the store, so shouldShowToolTip
                    // stops adding it on later rebuilds.
                    historyStore.setEnabled(false)
                    adapter.removeItem(item)
                }
        }
    }

    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, elementId: Int) {
    }

    override fun onSwipeToDelete(timeId: String) {
        // Looks up the swiped row by timeId among the rows held by this screen. An unknown id does
        // nothing.
        listItems.firstOrNull { it is SearchHistoryListItem && it.timeId == timeId }
            ?.let { removeItem(it as SearchHistoryListItem) }
    }

    private fun removeItem(item: SearchHistoryListItem) {
        // A local row is removed from device storage and from the list straight away. A local row
        // with no timestamp is left in place.
        if (item.isLocal) {//if an item is local, only remove it from local storage
            val timestamp = item.timestamp
            if (timestamp != null) {
                historyStore.removeEntry(timestamp.toLong())
                removeDeletedItemFromData(item)
            }
        } else {//item is remote - send a (remove) network call to remove it from the backend
            // A remote row is removed only when handleDeleteState receives Deleted, which then
            // matches the row by its url.
            singleDeleteUm.deleteItem(
                item.dismissLink?.uri,
                item.url
            )
        }
    }

    override fun setItemProperties(item: WhListItem<out ListItemModel>) {
        (item as? SearchHistoryListItem)?.let {
            // Makes a row show the current bulk mode.
            it.isBulkChangeMode = isBulkDeleteEnabled
        }
    }

    //runs the wiggle animation that shows to the user how to swipe to delete an item
    private fun runWiggleAnimation() {
        try {
            // Runs at most once per screen, and only while the store still asks for the delete
            // hint. The store is told the hint was shown straight away, even though the wiggle
            // itself starts 300 ms later.
            if (doWiggle && historyStore.showDeleteHint()) {
                rootView.findViewById<RecyclerView>(R.id.searchHistoryList).postDelayed({
                    // Only the first history row wiggles. The tooltip row is skipped by
                    // filterIsInstance.
                    adapter.adapterItems.filterIsInstance<SearchHistoryListItem>().firstOrNull()
                        ?.let {
                            it.doWiggle = true
                            adapter.notifyItemChanged(it)
                        }
                }, 300)
                historyStore.updateDeleteHintDisplayed()
                doWiggle = false
            }
        } catch (ignored: Exception) {
            AppLogger.error(
                LogCategory.APP,
                null,
                ignored,
                "Cannot execute wiggle animation for the swipe to delete effect."
            )
        }
    }

    //endregion

    //region clicks

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Edit switches bulk mode on or off. Every menu item is reported as handled, including
        // other items.
        if (item.itemId == R.id.menu_edit) {
            AppLogger.debug(LogCategory.USER_ACTION, this, "menu_edit clicked")
            isBulkDeleteEnabled = !isBulkDeleteEnabled
            onBulkDeleteToggle()
        }
        return true
    }

    /**
     * Entering bulk mode hides edit, shows a close icon, shows the delete bar and turns off
     * pull-to-refresh. Leaving undoes all of this and also clears the selected ids, the adapter
     * selection and the delete button.
     */
    private fun onBulkDeleteToggle() {
        if (isBulkDeleteEnabled) {
            rootView.findViewById<Toolbar>(R.id.toolBarSearchHistory).menu.findItem(R.id.menu_edit).isVisible =
                false
            rootView.findViewById<Toolbar>(R.id.toolBarSearchHistory).navigationIcon =
                DrawableUtils.vectorIcon(R.drawable.ic_close_gray)
            rootView.findViewById<LinearLayout>(R.id.searchHistoryBulkDeleteButtonContainer)
                .visible()
            rootView.findViewById<SwipeRefreshLayout>(R.id.searchHistorySwipeContainer)
                .disable()
            updateBulkDeleteText()
        } else {
            rootView.findViewById<Toolbar>(R.id.toolBarSearchHistory).menu.findItem(R.id.menu_edit).isVisible =
                true
            rootView.findViewById<Toolbar>(R.id.toolBarSearchHistory).navigationIcon =
                DrawableUtils.navigationIcon(this)
            rootView.findViewById<LinearLayout>(R.id.searchHistoryBulkDeleteButtonContainer)
                .gone()
            rootView.findViewById<SwipeRefreshLayout>(R.id.searchHistorySwipeContainer)
                .enable()
            bulkSelectedIds.clear()
            adapter.clearSelection()
            rootView.findViewById<TextView>(R.id.searchHistoryBulkDeleteText).disable()
        }
        // Redraws every row so each one shows the new mode.
        adapter.notifyDataSetChanged()
    }

    //endregion

    //region UM network call handling

    private fun reloadRemote() = remoteSearchHistoryUm.loadSearchHistory()

    /**
     * Handles the user-alert model's states. A saved alert opens its detail screen. A login
     * request starts login without any extra data, so the result carries no save link and
     * openUserAlertFor does nothing.
     */
    private fun handleUserAlertState(state: UserAlertState) {
        when (state) {
            is UserAlertState.Loading -> showWarning(getString(R.string.progress_loading_data))
            is UserAlertState.UserAlertSaved -> {
                hideProgress()
                val result = state.result
                UserAlertDetailScreen.openScreen(
                    screenFlow,
                    UserAlertDetailScreenModel(
                        result.userAlert,
                        null,
                        result.isSeller,
                        false,
                        false,
                        result.origin
                    )
                )
            }
            is UserAlertState.StartLoginForUserAlertSaveUrl -> {
                hideKeyboard()
                LoginActivity.startForResult(getActivity(), RESULT_APP_LOGIN_USER_ALERT_SAVE)
            }
            is UserAlertState.Error -> showError(state.errorMessage)
        }
    }

    private fun handleBulkDeleteState(state: SearchHistoryBulkDeleteState) {
        when (state) {
            is SearchHistoryBulkDeleteState.Deleting -> showProgress()
            is SearchHistoryBulkDeleteState.Deleted -> {
                hideProgress()
                // Counts the ids still selected plus the local entries reported as deleted. For
                // example, 3 ids plus 2 local entries gives 5. With 1 failed id, the failure
                // message says "1 …" and the list reloads because 1 < 5. With no failed ids, the
                // message reports 5 deleted.
                var infoNumber = bulkSelectedIds.size + state.response.deletedLocalItemsCount
                val failedItemsCount = state.response.responseData?.failedIds?.size ?: 0
                if (failedItemsCount > 0) {//show failed ids error message
                    val failedIdsMessage: String =
                        failedItemsCount.toString() + " " + getActivity().resources.getQuantityString(
                            R.plurals.you_search_history_failed_items,
                            failedItemsCount
                        )
                    adapter.showFailedItemsMessage(failedIdsMessage, getActivity().supportFragmentManager)
                    // The list is reloaded only when fewer items failed than were requested, so at
                    // least one item may have changed.
                    if (failedItemsCount < infoNumber) {
                        reloadRemote()
                    }
                } else {
                    adapter.showDeletedItemsMessage(infoNumber - failedItemsCount, getActivity())
                    reloadRemote()
                }
                // The ids are cleared before leaving bulk mode, so the rebuilt list has no rows
                // selected.
                bulkSelectedIds.clear()
                exitBulkModeWithText()
            }
            is SearchHistoryBulkDeleteState.Error -> showError(state.errorMessage)
        }
    }

    private fun handleDeleteState(state: SearchHistoryDeleteState) {
        when (state) {
            is SearchHistoryDeleteState.Deleting -> showProgress()
            is SearchHistoryDeleteState.Deleted -> {
                hideProgress()
                // Finds the deleted row by comparing urls. This works because
                // buildHistoryItemsList upgraded both sides from http to https the same way. If no
                // row matches, null is passed, which only triggers the empty-list check.
                removeDeletedItemFromData(
                    adapter.adapterItems.filterIsInstance<SearchHistoryListItem>()
                        .firstOrNull { it.url == state.deletedItemUrl }
                )
                exitBulkModeWithText()
            }
            is SearchHistoryDeleteState.Error -> showError(state.errorMessage)
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        hideProgress()
        handleError(errorMessage)
    }

    private fun hideEditMenuItem() {
        rootView.findViewById<Toolbar>(R.id.toolBarSearchHistory).menu.findItem(R.id.menu_edit)
            ?.isVisible = false
    }

    /**
     * The loading view gets every state, including null. Initial starts a load, and Loading and
     * Error hide edit until data arrives. Loaded stores the list and rebuilds the rows.
     */
    private fun renderRemoteState(state: RemoteSearchHistoryState?) {

        rootView.findViewById<SearchHistoryLoadingView>(R.id.searchHistoryLoadingView)
            .setUmState(state)
        when (state) {
            RemoteSearchHistoryState.Initial -> reloadRemote()
            is RemoteSearchHistoryState.Loading -> hideEditMenuItem()
            is RemoteSearchHistoryState.Error -> hideEditMenuItem()
            is RemoteSearchHistoryState.Loaded -> {
                remoteItemList = state.remoteSearchHistoryItemList
                buildHistoryItemsList(state.remoteSearchHistoryItemList)
            }
            null -> {}
        }


    }

    //endregion

    //region adapter data handling

    private fun buildHistoryItemsList(list: RemoteSearchHistoryItemList?) {
        // Rebuilds the list from scratch. Remote searches come first, with the url from their
        // "execute" link or "" if it is missing. Local entries from the store follow.
        listItems.clear()
        list?.searches?.forEach {
            val item = SearchHistoryListItem(
                url = it.contextLinkList.getUri("execute") ?: "",
                text = it.keyword,
                textAddition = it.infoText,
                searchDate = it.lastSearch,
                saveLink = it.contextLinkList.getContext("searchAgentCreateLink"),
                dismissLink = it.contextLinkList.getContext("dismiss"),
                timeId = it.timeId,
                isSaveSearchEnabled = historyStore.isUserLoggedIn(),
            )
            item.swipeToDeleteListener = this
            listItems.add(item)
        }
        historyStore.getLocalItems().forEach { listItem ->
            listItem.swipeToDeleteListener = this
            listItems.add(listItem)
        }
        // Order matters here: urls are upgraded before the selection is restored and the adapter
        // is filled, so url matches done later see https urls.
        upgradeHttpUrls(listItems)
        restoreBulkSelection(listItems)
        setAdapterData(listItems)
    }

    private fun setAdapterData(list: ArrayList<WhListItem<out ListItemModel>>) {
        with(rootView) {
            findViewById<SwipeRefreshLayout>(R.id.searchHistorySwipeContainer).isRefreshing = false
            // The empty view is shown only when the list is empty and the device is online. An
            // empty list while offline still goes to the adapter branch.
            if (list.isEmpty() && ConnectivityChecker.isConnected()) {
                adapter.clear()
                showEmptyText()
                findViewById<ScrollView>(R.id.searchHistoryEmptyListLayout).visible()
                findViewById<Toolbar>(R.id.toolBarSearchHistory).menu.findItem(R.id.menu_edit).isVisible =
                    false
            } else {
                findViewById<ScrollView>(R.id.searchHistoryEmptyListLayout).gone()
                findViewById<Toolbar>(R.id.toolBarSearchHistory).menu.findItem(R.id.menu_edit).isVisible =
                    !isBulkDeleteEnabled
                if (historyStore.shouldShowToolTip()) {
                    // This changes the list passed in, which is listItems when called from
                    // buildHistoryItemsList.
                    list.add(0, SearchHistoryToolTipItem())
                }
                adapter.setItems(list)
                runWiggleAnimation()
            }
        }
    }

    /**
     * Removes the row from the adapter and from listItems, and the matching remote entry from
     * remoteItemList. When no history row is left (a tooltip does not count), an empty list is
     * rendered, which shows the empty view when online.
     */
    private fun removeDeletedItemFromData(listItem: SearchHistoryListItem?) {
        listItem?.let {
            adapter.removeItem(it)
            this.listItems.remove(it)
        }
        removeRemoteItem(listItem)
        if (!listItems.any { it is SearchHistoryListItem }) {
            setAdapterData(ArrayList())
        }
    }

    private fun removeRemoteItem(listItem: SearchHistoryListItem?) {
        remoteItemList?.searches?.let { searches ->
            val pos = searches.indexOfLast {
                val url = it.contextLinkList.getUri("execute") ?: ""
                listItem != null && (if (url.startsWith(HTTP_TEXT, true)) url.replace(HTTP_TEXT, HTTPS_TEXT, true) else url) == listItem.url
            }
            if (pos != -1) {
                remoteItemList?.searches?.removeAt(pos)
            }
        }
    }

    /**
     * Upgrades all urls from http to https in an ArrayList
     */
    private fun upgradeHttpUrls(items: ArrayList<WhListItem<out ListItemModel>>) =
        items.filterIsInstance<SearchHistoryListItem>().forEach {
            if (it.url.startsWith(HTTP_TEXT, true)) {
                it.url = it.url.replace(HTTP_TEXT, HTTPS_TEXT, true)
            }
        }

    private fun restoreBulkSelection(items: ArrayList<WhListItem<out ListItemModel>>) {
        items.map { it as SearchHistoryListItem }.forEach {
            // Sets each row's selected flag from bulkSelectedIds. A row is selected only if its
            // timeId is in the set.
            it.isSelectedForBulkChange = bulkSelectedIds.contains(it.timeId)
        }
    }
    //endregion


    //region TopBar & UI setup
    private fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            toolbar.title = getString(R.string.screen_title_search_history)
            toolbar.navigationIcon = DrawableUtils.navigationIcon(this)
            toolbar.setNavigationOnClickListener { screenFlow.goBack() }
            toolbar.inflateMenu(R.menu.searchhistory_menu)
            toolbar.setOnMenuItemClickListener(this)
            // Edit starts hidden. setAdapterData shows it once there are rows to edit.
            toolbar.menu.findItem(R.id.menu_edit).icon =
                DrawableUtils.vectorIcon(R.drawable.ic_ic_baseline_edit_24)
            toolbar.menu.findItem(R.id.menu_edit).isVisible = false
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val screenRoot = inflater.inflate(R.layout.screen_searchhistory, parent, false)
        with(screenRoot) {
            val toolbar: Toolbar? = findViewById(R.id.toolBarSearchHistory)
            setupToolbar(toolbar)
        }
        return screenRoot
    }

    private fun updateBulkDeleteText() {
        rootView.findViewById<TextView>(R.id.searchHistoryBulkDeleteText).apply {
            // The button is enabled only when rows are selected, and then the selected count is
            // added to the label. With 3 rows selected, the text is the base text followed by "
            // (3)".
            isEnabled = adapter.getSelectedItems().isNotEmpty()
            val baseText = getString(R.string.search_history_delete_selected_text)
            val calculatedText = baseText.takeIf { adapter.getSelectedItems().isNotEmpty() }
                ?.let { "$baseText (${adapter.getSelectedItems().size})" } ?: baseText
            rootView.findViewById<TextView>(R.id.searchHistoryBulkDeleteText).text =
                calculatedText
        }
    }

    private fun showEmptyText() {
        val fgcolor = resolveColor(R.color.toptags_text_color_selector)
        val fgcolorarr: IntArray = intArrayOf(fgcolor)
        // A single empty state set matches every view state, so the span always uses this one
        // color.
        val colorstates: ColorStateList =
            ColorStateList(arrayOf(IntArray(0)), fgcolorarr)

        val spanStyleText = TextAppearanceSpan(
            null,
            Typeface.BOLD,
            (rootView.findViewById<TextView>(R.id.screen_search_history_empty_text).textSize).toInt(),
            colorstates,
            null
        )
        rootView.findViewById<TextView>(R.id.screen_search_history_empty_text).text =
            formatWithSpans(
                getActivity(),
                R.string.message_includes_placeholder,
                R.string.search_history_empty_main_text,
                arrayOf(spanStyleText)
            )
    }
    //endregion

    //region activity results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = when {
        // Runs after the login that was started from a row's bell. It reads the save link and the
        // search date back from the "extraData" bundle. If either one is missing, no user alert is
        // created.
        requestCode == RESULT_APP_LOGIN_USER_ALERT_SAVE -> {
            val saveLink =
                data?.getBundleExtra("extraData")?.getSerializable(
                    "saveLink"
                ) as ContextLink?
            val searchDate =
                data?.getBundleExtra("extraData")?.getString("searchDate")
            openUserAlertFor(saveLink, searchDate)
        }
        else -> {}
    }
    //endregion

    //region user alerts
    private fun openUserAlertFor(saveLink: ContextLink?, searchDate: String?) {
        val url = saveLink?.uri
        if (url != null && searchDate != null) {
            // The store is told about the request before the model starts creating the alert.
            historyStore.onUserAlertRequested()
            userAlertUm.createUserAlert(url, UserAlertOrigin.SEARCH_HISTORY)
        }
    }

    //endregion

    companion object {
        /**
         * Request code for login started from this screen. onActivityResult matches on it.
         */
        private const val RESULT_APP_LOGIN_USER_ALERT_SAVE = 9234
        private const val HTTP_TEXT = "http://"
        private const val HTTPS_TEXT = "https://"
        private const val LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"

        fun openScreen(screenFlow: ScreenFlow) {
            screenFlow.showScreen(SearchHistoryScreen(screenFlow))
        }
    }

    //region bulk delete
    private fun updateBulkSelectedIds(item: SearchHistoryListItem) {
        // Keeps the id set in step with the row's new selected flag. When a row is cleared, every
        // copy of its timeId is removed.
        if (item.isSelectedForBulkChange)
            bulkSelectedIds.add(item.timeId)
        else
            bulkSelectedIds.removeAll { it == item.timeId }
    }

    private fun makeBulkChangeDelete() {
        //removes the selected local items and counts those that were also in the selected ids
        fun countRemoved() = adapter.getSelectedItems().count {
            (it as? SearchHistoryListItem)?.let {
                it.isLocal && it.timestamp?.let {
                    historyStore.removeEntry(it.toLong())
                    bulkSelectedIds.remove(it.toLong().toString())
                } ?: false
            } ?: false
        }
        // The request uses the bulk-delete link from the last remote list, which may be null. If
        // no ids are selected, the list is only reloaded.
        if (bulkSelectedIds.isNotEmpty()) {
            val uri = remoteItemList?.contextLinkList?.getUri("bulkDeleteSearchHistory")
            val data = SearchHistoryBulkChangeRequestBody(
                bulkSelectedIds,
                countRemoved()
            )
            bulkDeleteUm.deleteItems(SearchHistoryBulkChangeRequestData(uri, data))
        } else {
            reloadRemote()
        }
    }

    /**
     * Leaves bulk mode and refreshes the delete button text after the selection has been cleared.
     */
    private fun exitBulkModeWithText() {
        isBulkDeleteEnabled = false
        onBulkDeleteToggle()
        adapter.clearSelection()
        updateBulkDeleteText()
    }
    //endregion
}
