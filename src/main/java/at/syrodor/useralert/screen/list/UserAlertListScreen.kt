/*
 * Shows the user's saved alerts as a list and lets them open, edit, refresh, swipe-delete or
 * bulk-delete them, keeping the UI in step with five use case models. afterInflate builds the
 * models, restores saved values and renders whatever state each model already holds. onScreenShown
 * starts one coroutine per model channel and routes each new state to a UI handler; onScreenHidden
 * disposes the push subscription and cancels the job that ends those loops. The last loaded
 * UserAlertResponse is the source for lookups, removals and re-renders, and the adapter items
 * mirror it. Bulk mode is a saved flag flipped by the edit menu, back press or a finished bulk
 * delete, and every flip must be followed by onBulkDeleteToggle so the views match it.
 */
package at.syrodor.useralert.screen.list

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.dialog.DialogButton
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.deeplinking.EntryPoint
import at.syrodor.push.firebase.FcmListenerService
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.openSearchListScreen
import at.syrodor.sellerprofile.SellerProfileActivity
import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.model.UserAlertResponse
import at.syrodor.useralert.screen.detail.UserAlertDetailScreen
import at.syrodor.useralert.screen.detail.UserAlertDetailScreenModel
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.useralert.screen.list.um.QuestionState
import at.syrodor.useralert.screen.list.um.SellerProfileState
import at.syrodor.useralert.screen.list.um.SellerProfileUseCaseModel
import at.syrodor.useralert.screen.list.um.UiState
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountState
import at.syrodor.useralert.screen.list.um.UserAlertAdvertCountUseCaseModel
import at.syrodor.useralert.screen.list.um.UserAlertBulkDeleteState
import at.syrodor.useralert.screen.list.um.UserAlertBulkDeleteUseCaseModel
import at.syrodor.useralert.screen.list.um.UserAlertDeleteUseCaseModel
import at.syrodor.useralert.screen.list.um.UserAlertListState
import at.syrodor.useralert.screen.list.um.UserAlertListUseCaseModel
import at.syrodor.whlog.LogCategory

import app.core.CoroutineScreen
import app.core.JobHolder
import app.core.dialog.DialogUtils
import app.core.dialog.MessageDialog
import app.core.history.SeenUserAlertsStore
import app.core.interaction.SwipeToDeleteListener
import app.core.list.ListItemModel
import app.core.list.click.SearchEntryLifecycle
import app.core.log.Logger
import app.core.messaging.ScreenMessaging
import app.core.network.usecases.useralert.BulkDeleteUserAlertsRequest
import app.core.screen.Screen
import app.core.screen.ScreenFlow
import app.core.useralert.screen.list.action.DeleteAction
import app.core.useralert.screen.list.action.SwipeWiggleHelper
import app.core.useralertlist.UserAlertAdapter
import app.core.util.createStyledText
import app.core.util.getBackArrowDrawable
import app.core.util.getColorResource
import app.core.util.getStringResource
import app.core.util.getVectorDrawable
import app.core.util.makeGone
import app.core.util.makeVisible
import app.core.util.setOnClickSafely
import app.core.util.toArrayList
import app.core.util.visibleIf

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserAlertListScreen(screenFlow: ScreenFlow) : Screen(screenFlow), ScreenMessaging, SearchEntryLifecycle, SwipeToDeleteListener, Toolbar.OnMenuItemClickListener, CoroutineScreen {

    companion object

    private lateinit var userAlertListUm: UserAlertListUseCaseModel
    private lateinit var singleDeleteUm: UserAlertDeleteUseCaseModel
    private lateinit var adCountUm: UserAlertAdvertCountUseCaseModel
    private lateinit var bulkDeleteUm: UserAlertBulkDeleteUseCaseModel
    private lateinit var sellerProfileUm: SellerProfileUseCaseModel
    /**
     * Holds the response from the last Loaded state and stays null until the first load. Removals,
     * new-flag resets and advert count updates change its alert list in place, and
     * cancelDeletingAlert re-renders from it.
     */
    private var userAlertResponse: UserAlertResponse? = null

    override val activity: AppCompatActivity = hostActivity()

    override val job: Job by JobHolder()

    private val wiggleHelper = SwipeWiggleHelper()

    /**
     * Set before leaving for the detail or search screen. setupUserAlertList applies it once and
     * then resets it to 0, so later renders start at the top.
     */
    private var scrollPosition by savedStateNonNull(0)
    private val layoutManager = NpaLinearLayoutManager(hostActivity())
    private var adapter = UserAlertAdapter(this)
    /**
     * Saved so the screen comes back in bulk mode after state restore; afterInflate reapplies it
     * only when a list is already loaded.
     */
    private var isBulkDeleteEnabled by savedStateNonNull(false)
    /**
     * Ids ticked in bulk mode. They are sent as Long ids by sendBulkDeleteRequest, re-applied to
     * new items in mapToUserAlertListItem and cleared whenever bulk mode ends.
     */
    private var bulkSelectedIds by savedStateNonNull(arrayListOf<Int>())
    /**
     * Set to false after the first wiggle, so together with the helper's own check the swipe hint
     * plays at most once for this saved screen state.
     */
    private var doWiggle by savedStateNonNull(true)
    /**
     * When true, each Loaded state copies newSinceLastSearch values from the previous response
     * onto alerts with the same id.
     */
    private var isUserAlertUpdatedFromDetailScreen by savedStateNonNull(false)
    /**
     * Starts as an already disposed placeholder, so onScreenHidden can dispose it even if
     * onScreenShown never assigned a real subscription.
     */
    private var updateSubscription: Disposable = DisposableHelper.DISPOSED

    /**
     * Inflates without attaching to the parent and sets up the toolbar at once, so its menu exists
     * before afterInflate and the state handlers touch the edit item.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(2131493255, parent, false)
        setupToolbar(view)
        return view
    }

    /**
     * The edit item starts hidden; setupEmptyListInfo shows it only for a non-empty list outside
     * bulk mode. Navigation always calls navigateBack, whichever icon bulk mode sets.
     */
    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolBarUserAlert).apply {
            title = getStringResource(2131821636)
            navigationIcon = getBackArrowDrawable(this@UserAlertListScreen)
            setNavigationOnClickListener { screenFlow().navigateBack() }
            inflateMenu(2131558409)
            setOnMenuItemClickListener(this@UserAlertListScreen)
            menu.findItem(R.id.menu_edit).setIcon(getVectorDrawable(2131755065))
            menu.findItem(R.id.menu_edit).isVisible = false
        }
    }

    /**
     * All five models must exist before initializeBundleObjects, because it may call
     * fetchUserAlerts and the later steps read their states.
     */
    override fun afterInflate(savedState: Bundle?) {
        userAlertListUm = buildUseCaseModel(UserAlertListUseCaseModel::class.java) { UserAlertListUseCaseModel(stateBundle) }
        singleDeleteUm = buildUseCaseModel(UserAlertDeleteUseCaseModel::class.java) { UserAlertDeleteUseCaseModel(stateBundle) }
        adCountUm = buildUseCaseModel(UserAlertAdvertCountUseCaseModel::class.java) { UserAlertAdvertCountUseCaseModel(stateBundle) }
        bulkDeleteUm = buildUseCaseModel(UserAlertBulkDeleteUseCaseModel::class.java) { UserAlertBulkDeleteUseCaseModel(stateBundle) }
        sellerProfileUm = buildUseCaseModel(SellerProfileUseCaseModel::class.java) { SellerProfileUseCaseModel(stateBundle) }

        if (savedState != null)
            initializeBundleObjects(savedState)

        // Falls back to Initial when the model holds no state, which starts a fetch; a Loaded
        // state re-renders the stored response without a network call.
        setUiAccordingToUserAlertListState(userAlertListUm.state as UserAlertListState?
                ?: UserAlertListState.Initial)
        updateAdvertCount(adCountUm.state as UserAlertAdvertCountState? ?: UserAlertAdvertCountState.Initial)

        setupViews()
        setupSwipeRefresh()

        // Runs only after a Loaded render, so the toolbar, bulk button and refresh layout match
        // the saved bulk flag.
        if (userAlertListUm.state is UserAlertListState.Loaded)
            onBulkDeleteToggle()
    }

    /**
     * Applies results handed back through the saved bundle: a detail-screen update triggers a
     * refetch, a deleted id is dropped and a deep linking error is shown.
     */
    private fun initializeBundleObjects(savedState: Bundle) {
        val isUpdatedFromDetailScreen = savedState.getBoolean("IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN", false)
        isUserAlertUpdatedFromDetailScreen = isUpdatedFromDetailScreen
        if (isUpdatedFromDetailScreen) {
            userAlertListUm.fetchUserAlerts()
        }

        // -42 means no alert was deleted in the detail screen
        val userAlertId = savedState.getInt("DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN", -42)
        // removeAlertById changes nothing while userAlertResponse is still null.
        if (userAlertId != -42)
            removeAlertById(userAlertId)

        val errorMessageDeepLinking = savedState.getSerializable("deepLinkingErrorMessage") as ErrorMessage?
        if (errorMessageDeepLinking != null)
            showErrorMessage(errorMessageDeepLinking)
    }

    /**
     * Marks the first UserAlertItem as wiggling 300 ms after it is posted and redraws it. The
     * helper and doWiggle are marked right away, not when the delayed action runs. Any exception
     * is logged and swallowed, so a failed hint never breaks list rendering.
     */
    private fun playWiggleAnimation() {
        try {
            if (doWiggle && wiggleHelper.shouldWiggle()) {
                view.findViewById<RecyclerView>(R.id.screenUserAlertListRecyclerView).postDelayed({
                    adapter.getAdapterItems().filterIsInstance<UserAlertItem>().firstOrNull()?.let {
                        it.doWiggle = true
                        adapter.notifyItemChanged(it)
                    }
                }, 300)

                wiggleHelper.markWiggled()
                doWiggle = false
            }
        } catch (e: Exception) {
            Logger.error(LogCategory.APP, null, e, "Cannot execute wiggle animation for the swipe to delete effect.")
        }
    }

    /**
     * Runs every time the screen appears. The collectors are restarted here because onScreenHidden
     * cancels the job, and the layout manager gets back the state stored under
     * LAYOUT_MANAGER_STATE by onSaveState.
     */
    override fun onScreenShown(refreshArguments: Boolean) {
        adapter.notifyDataSetChanged()
        subscribeToStateChannels()
        layoutManager.onRestoreInstanceState(stateBundle.getParcelable("LAYOUT_MANAGER_STATE"))
        // Only USER_ALERT entry points from push messages pass the filter, and they just redraw
        // the list on the main thread.
        updateSubscription = FcmListenerService.observeEntryPoints()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it == EntryPoint.USER_ALERT }
                .subscribe { adapter.notifyDataSetChanged() }
    }

    /**
     * Disposing the push subscription and cancelling the job stop all channel loops while the
     * screen is hidden.
     */
    override fun onScreenHidden(visible: Boolean) {
        updateSubscription.dispose()
        job.cancel()
    }

    override fun onScreenDestroyed() {
        wiggleHelper.reset()
    }

    /**
     * Stores the single delete, list and advert count model states plus the layout manager state
     * that onScreenShown restores.
     */
    override fun onSaveState() {
        super.onSaveState()
        singleDeleteUm.saveState(stateBundle)
        userAlertListUm.saveState(stateBundle)
        adCountUm.saveState(stateBundle)
        stateBundle.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
    }

    /**
     * Consumes back only in bulk mode, where it leaves bulk mode; returning false lets the flow
     * navigate back as usual.
     */
    override fun handleBackPress(): Boolean =
            when (isBulkDeleteEnabled) {
                true -> {
                    isBulkDeleteEnabled = isBulkDeleteEnabled.not()
                    onBulkDeleteToggle()
                    true
                }
                else -> false
            }

    /**
     * A null itemAnimator makes notifyItemChanged redraw rows without change animations, including
     * the wiggle and selection updates.
     */
    private fun setupViews() {
        view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).setOnClickSafely(this) { sendBulkDeleteRequest() }
        view.findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickSafely(this) { userAlertListUm.fetchUserAlerts() }

        view.findViewById<RecyclerView>(R.id.screenUserAlertListRecyclerView).apply {
            removeAllViews()
            layoutManager = this@UserAlertListScreen.layoutManager
            itemAnimator = null
            adapter = this@UserAlertListScreen.adapter
        }
    }

    /**
     * The refresh spinner is hidden as soon as the user pulls, because the loading view reports
     * progress through the list state instead.
     */
    private fun setupSwipeRefresh() {
        view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).setColorSchemeResources(
                2131100659,
                2131100660,
                2131100661,
                2131100662)

        view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).setOnRefreshListener {
            view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).isRefreshing = false
            userAlertListUm.fetchUserAlerts()
        }
    }

    /**
     * Each loop runs in its own coroutine until its channel closes or the job is cancelled. Only
     * AskForDeleteAlert question states open the confirm dialog; other question states are
     * ignored.
     */
    private fun subscribeToStateChannels() {
        launch {
            for (state in userAlertListUm.stateChannel) setUiAccordingToUserAlertListState(state)
        }

        launch {
            for (state in adCountUm.stateChannel) updateAdvertCount(state)
        }

        launch {
            for (state in singleDeleteUm.uiStateChannel) handleUiState(state)
        }

        launch {
            for (state in bulkDeleteUm.stateChannel) handleBulkDeleteState(state)
        }

        launch {
            for (state in singleDeleteUm.questionStateChannel) {
                if (state is QuestionState.AskForDeleteAlert)
                    showDeleteConfirmDialog(state.alert)
            }
        }

        observeSellerProfileState()
    }

    /**
     * Shows a progress dialog while a seller profile is fetched and dismisses it on both outcomes;
     * a fetched profile opens SellerProfileActivity and an error shows its message.
     */
    private fun observeSellerProfileState() {
        launch {
            for (state in sellerProfileUm.stateChannel) {
                when (state) {
                    SellerProfileState.Fetching -> showProgressDialog(getStringResource(2131821241))
                    is SellerProfileState.Fetched -> {
                        dismissProgressDialog()
                        SellerProfileActivity.start(hostActivity(), state.response.sellerProfile)
                    }
                    is SellerProfileState.Error -> {
                        dismissProgressDialog()
                        showErrorMessage(state.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * The loading view receives every state first. Initial starts a fetch, Loading and Error empty
     * the list, and Loaded stores and renders the response.
     */
    private fun setUiAccordingToUserAlertListState(newState: UserAlertListState) {
        // For each new alert, takes newSinceLastSearch from the old alert with the same id.
        // Example: old alert 7 with 3 and new alert 7 with 0 leaves new alert 7 at 3; new alerts
        // without an old match keep their own value.
        val onUserAlertsResponseChanged = { oldResponse: UserAlertResponse?, newResponse: UserAlertResponse ->
            newResponse.userAlert.forEach { newAlert ->
                oldResponse?.userAlert?.firstOrNull { it.id == newAlert.id }?.let {
                    newAlert.newSinceLastSearch = it.newSinceLastSearch
                }
            }
        }
        view.findViewById<UserAlertListLoadingView>(R.id.userAlertListLoadingView).setUmState(newState)
        when (newState) {
            is UserAlertListState.Initial -> userAlertListUm.fetchUserAlerts()
            is UserAlertListState.Loading -> clearList()
            is UserAlertListState.Loaded -> {
                val newUserAlertResponse = newState.userAlertsResponse
                if (isUserAlertUpdatedFromDetailScreen) {
                    onUserAlertsResponseChanged(userAlertResponse, newUserAlertResponse)
                }
                if (newUserAlertResponse.isDataIncomplete())
                    Toast.makeText(hostActivity(), 2131821771, Toast.LENGTH_LONG).show()
                // Stored before rendering so item lookups and swipe handling see the new list.
                userAlertResponse = newUserAlertResponse
                setupUserAlertList(newUserAlertResponse.userAlert)
            }
            is UserAlertListState.Error -> clearList()
        }
    }

    /**
     * A Loaded count is written into the held alert and its item is redrawn with the loading flag
     * cleared; ErrorToRetry only clears the loading flag. Alerts or items not found are skipped.
     */
    private fun updateAdvertCount(newState: UserAlertAdvertCountState) {
        if (newState is UserAlertAdvertCountState.Loaded) {
            val alertId = newState.result.alertId
            val alert = userAlertResponse?.userAlert?.firstOrNull { it.id == alertId }
            alert?.newSinceLastSearch = newState.result.alertCount
            findUserAlertItem(alertId)?.apply {
                adapter.notifyItemChanged(this)
                isLoading = false
            }
        } else if (newState is UserAlertAdvertCountState.ErrorToRetry) {
            findUserAlertItem(newState.alertIdToRetry)?.isLoading = false
        }
    }

    /**
     * Clears the alert's new flag first. A sellerProfile context link routes to the seller profile
     * fetch; otherwise the alert is marked as seen and the search list opens with the execute uri,
     * and without that uri nothing opens.
     */
    private fun onUserAlertClick(selectedAlert: UserAlert) {
        resetAlertNewFlag(selectedAlert.id)
        val selectedAlertContext = selectedAlert.contextLinkList?.getContext("sellerProfile")
        if (selectedAlertContext != null) {
            selectedAlertContext.uri?.let { sellerProfileUm.fetchSellerProfile(it) }
        } else {
            SeenUserAlertsStore(hostActivity()).markAsSeen(selectedAlert.id)
            val uri = selectedAlert.contextLinkList?.getUri("execute")
            if (uri != null) {
                val data = SearchListData(
                        contextUri = uri,
                        config = SearchListScreenConfig.Config.USER_ALERT,
                        toolbarTitle = getStringResource(2131821653),
                        doWiggle = wiggleHelper.isWiggleEnabled(),
                        isEditable = false)
                openSearchListScreen(data)
            }
        }
    }

    /**
     * Items whose ids are in bulkSelectedIds start selected, so ticks survive a re-render of the
     * list.
     */
    private fun mapToUserAlertListItem(alert: UserAlert): UserAlertItem {
        val swipeToDeleteListener = this::onItemSwiped
        val isSelectedForBulkChange = bulkSelectedIds.contains(alert.id)
        return UserAlertItem(alert, this, isSelectedForBulkChange) { swipeToDeleteListener(it) }
    }

    /**
     * Calls the SearchEntryLifecycle default first. Items that are not UserAlertItem are ignored;
     * the item's bulk mode is set from the flag before dispatch.
     */
    override fun onItemClicked(item: WhListItem<out ListItemModel>, position: Int) {
        super<SearchEntryLifecycle>.onItemClicked(item, position)
        (item as? UserAlertItem)?.also {
            it.bulkChangeMode = isBulkDeleteEnabled
            when (isBulkDeleteEnabled) {
                true -> onItemClickedInBulkMode(item)
                else -> onItemClickedInNormalMode(position, item)
            }
        }
    }

    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, position: Int) {}

    /**
     * Toggles the tick and keeps bulkSelectedIds in step. Example: selected ids [4], tapping alert
     * 4 again leaves [] and the bulk button disabled.
     */
    private fun onItemClickedInBulkMode(item: UserAlertItem) {
        item.isSelectedForBulkChange = item.isSelectedForBulkChange.not()
        when (item.isSelectedForBulkChange) {
            true -> bulkSelectedIds.add(item.alert.id)
            else -> bulkSelectedIds.removeAll { it == item.alert.id }
        }
        refreshBulkDeleteButton()
        adapter.notifyItemChanged(item)
    }

    /**
     * position is compared against view ids: the info toggle id starts the delete flow, the edit
     * button id opens the detail screen and any other value opens the alert's results.
     */
    private fun onItemClickedInNormalMode(position: Int, item: UserAlertItem) {
        when (position) {
            R.id.alert_list_item_infotoggle -> singleDeleteUm.startDeleteFlow(item.alert)
            R.id.buttonEditUserAlert -> {
                resetAlertNewFlag(item.alert.id)
                // Remembers the row to return to. Example: with 5 items, editing the last one at
                // index 4 stores 3; index 0 stays 0 because the step back needs an index above 0.
                scrollPosition = adapter.getItemIndex(item)
                if (scrollPosition > 0 && scrollPosition == adapter.itemCount - 1)
                    scrollPosition -= 1
                val model = UserAlertDetailScreenModel(item.alert, null, false, false, false,
                        UserAlertOrigin.USER_ALERT_LIST)
                UserAlertDetailScreen.open(screenFlow(), model)
            }
            else -> {
                scrollPosition = adapter.getItemIndex(item)
                Logger.info(LogCategory.USER_ACTION, this, "open userAlert <%s>", item.alert.contextLinkList?.selfLink)
                onUserAlertClick(item.alert)
            }
        }
    }

    /**
     * Keeps each item's bulk mode in step with the screen flag.
     */
    override fun setItemProperties(item: WhListItem<out ListItemModel>) {
        (item as? UserAlertItem)?.also { it.bulkChangeMode = isBulkDeleteEnabled }
    }

    /**
     * Returns the first item whose alert has the id, or null when none matches.
     */
    private fun findUserAlertItem(searchId: Int): UserAlertItem? =
            adapter.getAdapterItems().filterIsInstance<UserAlertItem>().firstOrNull { it.alert?.id == searchId }

    /************************************** menu  */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the edit item flips bulk mode, but every menu click is reported as handled.
        if (item.itemId == R.id.menu_edit) {
            Logger.info(LogCategory.USER_ACTION, this, "menu_edit clicked")
            isBulkDeleteEnabled = isBulkDeleteEnabled.not()
            onBulkDeleteToggle()
        }
        return true
    }

    /**
     * Entering bulk mode shows the delete button, turns off pull-to-refresh, hides the edit item
     * and swaps the navigation icon. Leaving clears both the id list and the adapter selection and
     * disables the button. Both paths end by redrawing every item.
     */
    private fun onBulkDeleteToggle() {
        if (isBulkDeleteEnabled) {
            view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).makeVisible()
            view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).isEnabled = false
            view.findViewById<Toolbar>(R.id.toolBarUserAlert).menu.findItem(R.id.menu_edit).isVisible = false
            view.findViewById<Toolbar>(R.id.toolBarUserAlert).navigationIcon = getVectorDrawable(2131755157)
            refreshBulkDeleteButton()
        } else {
            view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).makeGone()
            view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).isEnabled = true
            view.findViewById<Toolbar>(R.id.toolBarUserAlert).menu.findItem(R.id.menu_edit).isVisible = true
            view.findViewById<Toolbar>(R.id.toolBarUserAlert).navigationIcon = getBackArrowDrawable(this)
            bulkSelectedIds.clear()
            adapter.clearSelection()
            view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).isEnabled = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Enabled only while the adapter has selected items, with the count appended. Example: two
     * selected items give the label followed by " (2)".
     */
    private fun refreshBulkDeleteButton() {
        val bulkDeleteButtonText = getStringResource(2131820785)
        view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).isEnabled = adapter.selectedItems().isNotEmpty()
        view.findViewById<TextView>(R.id.screenUserAlertListBulkDeleteButtonText).text = when (adapter.selectedItems().isNotEmpty()) {
            true -> "$bulkDeleteButtonText (${adapter.selectedItems().size})"
            else -> bulkDeleteButtonText
        }
    }

    /**
     * Sends Cancel to the delete model and re-renders from the held response, which brings a
     * swiped row back; with no response the list renders as empty.
     */
    private fun cancelDeletingAlert() {
        launch { singleDeleteUm.deleteActionChannel.send(DeleteAction.Cancel) }
        setupUserAlertList(userAlertResponse?.userAlert ?: arrayListOf())
    }

    /**
     * Hides the list, empty info and edit item and drops all items, leaving the loading view as
     * the only content.
     */
    private fun clearList() {
        view.findViewById<Toolbar>(R.id.toolBarUserAlert).menu.findItem(R.id.menu_edit).isVisible = false
        view.findViewById<RecyclerView>(R.id.screenUserAlertListRecyclerView).makeGone()
        view.findViewById<View>(R.id.screenUserAlertListEmptyContainer).makeGone()
        adapter.clear()
    }

    /**
     * The lambda builds a bold span sized to the text view's current text size in the given color
     * and passes it to createStyledText.
     */
    private fun setupEmptyListInfo(emptyListVisible: Boolean) {
        val styledEmptyText: (TextView, Int) -> SpannableString = { textView, color ->
            val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
            val span = TextAppearanceSpan(null, Typeface.BOLD, textView.textSize.toInt(), colorStateList, null)
            createStyledText(hostActivity(), 2131821767, 2131821768, arrayOf<Any>(span))
        }
        when (emptyListVisible) {
            true -> {
                view.findViewById<View>(R.id.screenUserAlertListEmptyContainer).makeVisible()
                view.findViewById<Toolbar>(R.id.toolBarUserAlert).menu.findItem(R.id.menu_edit).isVisible = false
                val emptyTextView = view.findViewById<TextView>(R.id.screen_useralert_empty_text)
                emptyTextView.text = styledEmptyText(emptyTextView, getColorResource(2131100759))
            }
            else -> {
                view.findViewById<View>(R.id.screenUserAlertListEmptyContainer).makeGone()
                // The edit item shows only outside bulk mode.
                view.findViewById<Toolbar>(R.id.toolBarUserAlert).menu.findItem(R.id.menu_edit).isVisible = isBulkDeleteEnabled.not()
            }
        }
    }

    /**
     * The refresh container is visible only for a non-empty list. For a non-empty list, items are
     * rebuilt, the saved scroll position is applied once and the wiggle hint may play.
     */
    private fun setupUserAlertList(userAlertList: ArrayList<UserAlert>) {
        val isUserAlertsEmpty = userAlertList.isEmpty()
        setupEmptyListInfo(isUserAlertsEmpty)
        view.findViewById<SwipeRefreshLayout>(R.id.screenUserAlertListSwipeContainer).apply {
            isRefreshing = false
            visibleIf(!isUserAlertsEmpty)
        }
        if (!isUserAlertsEmpty) {
            view.findViewById<RecyclerView>(R.id.screenUserAlertListRecyclerView).makeVisible()
            adapter.setItems(userAlertList.map { mapToUserAlertListItem(it) })
            view.findViewById<RecyclerView>(R.id.screenUserAlertListRecyclerView).scrollToPosition(scrollPosition)
            scrollPosition = 0
            playWiggleAnimation()
        }
    }

    /**
     * The choice comes back through onButtonClicked or onDialogDismissed, matched by the dialog id
     * set here.
     */
    private fun showDeleteConfirmDialog(selectedUserAlert: UserAlert) {
        val dialogBuilder = MessageDialog.MessageDialogBuilder().apply {
            setDialogId(R.id.screen_useralert_delete_dialog_listitem)
            setTitle(2131821763)
            setMessage(2131821762)
            setNegativeButton(DialogUtils.createCancelButton())
            setPositiveButton(DialogButton().apply {
                buttonId = R.id.messagedialog_btn_positive
                textId = 2131821761
            })
        }

        val dialog = MessageDialog().apply { setup(dialogBuilder) }
        dialog.show(hostActivity().supportFragmentManager, "MessageDialog")
    }

    /**
     * Matches the swiped item's String id against each alert id as text. With a loaded response,
     * Kotlin's first throws if no alert matches; with no response null is passed to the delete
     * flow.
     */
    override fun onItemSwiped(id: String) {
        val selectedAlert = userAlertResponse?.userAlert?.first { it.id.toString() == id }
        singleDeleteUm.startDeleteFlow(selectedAlert)
    }

    /**
     * Drops the alert from both the held response and the adapter; does nothing while no response
     * is held.
     */
    private fun removeAlertById(userAlertId: Int) {
        userAlertResponse?.let {
            it.userAlert.firstOrNull { it.id == userAlertId }?.also {
                userAlertResponse?.userAlert?.remove(it)
            }
            adapter.getAdapterItems().firstOrNull { (it as? UserAlertItem)?.alert?.id == userAlertId }?.also {
                adapter.removeItem(it)
            }
        }
    }

    /**
     * Clearing newSinceLastSearch changes only the held alert, so the list shows no new flag for
     * it on the next render.
     */
    private fun resetAlertNewFlag(alertId: Int) {
        val alert = userAlertResponse?.userAlert?.firstOrNull { it.id == alertId }
        alert?.newSinceLastSearch = null
    }

    /**
     * Deleted removes the alert, shows the empty info when the adapter is empty and reapplies the
     * bulk flag; Error puts the loading view into Error with the offline flag and empties the
     * list.
     */
    private fun handleUiState(newState: UiState) {
        when (newState) {
            is UiState.Deleting -> showProgressDialog(getStringResource(2131820958))
            is UiState.Deleted -> {
                dismissProgressDialog()
                removeAlertById(newState.userAlertDeleteResult.alertId)
                setupEmptyListInfo(adapter.itemCount < 1)
                onBulkDeleteToggle()
            }
            is UiState.Error -> {
                dismissProgressDialog()
                view.findViewById<UserAlertListLoadingView>(R.id.userAlertListLoadingView).setUmState(UserAlertListState.Error(newState.isOffline()))
                clearList()
            }
        }
    }

    /**
     * Example: selected [3, 5, 7] with failed ids [5] removes 3 and 7 and shows a failure snackbar
     * for 1; with no failed ids all three go and the deleted snackbar reports 3.
     */
    private fun handleBulkDeleteState(newState: UserAlertBulkDeleteState) {
        when (newState) {
            is UserAlertBulkDeleteState.Deleting -> showLoadingDialog()
            is UserAlertBulkDeleteState.Deleted -> {
                dismissProgressDialog()
                val result = newState.response
                // Counted before bulkSelectedIds is cleared below.
                val requestedAmount = bulkSelectedIds.size
                val failedAmount = result.failedAlertIds?.size ?: 0

                // Selected ids are Int while the failed ids are Long, so each id is converted
                // before the check; a null failed list counts as no failures.
                bulkSelectedIds.filter { !(result.failedAlertIds?.contains(it.toLong()) ?: false) }.forEach { selectedId ->
                    removeAlertById(selectedId)
                }
                bulkSelectedIds.clear()

                // Bulk mode ends after every successful response, whether or not some ids failed.
                isBulkDeleteEnabled = false
                adapter.clearSelection()
                setupEmptyListInfo(adapter.itemCount < 1)
                onBulkDeleteToggle()
                refreshBulkDeleteButton()

                if (failedAmount > 0) {
                    val quantityString = hostActivity().resources.getQuantityString(2131689476,
                            failedAmount)
                    adapter.showFailedSnackbar("$failedAmount $quantityString", hostActivity().supportFragmentManager)
                } else {
                    adapter.showDeletedSnackbar(requestedAmount - failedAmount, hostActivity())
                }
            }
            is UserAlertBulkDeleteState.Error -> {
                dismissProgressDialog()
                view.findViewById<UserAlertListLoadingView>(R.id.userAlertListLoadingView).setUmState(UserAlertListState.Error(newState.isOffline()))
                clearList()
            }
        }
    }

    /**
     * Returns without a request when no response is held or it has no bulkDeleteUserAlert link.
     */
    private fun sendBulkDeleteRequest() {
        val uri = userAlertResponse?.contextLinkList?.getUri("bulkDeleteUserAlert") ?: return
        val ids = bulkSelectedIds.map { it.toLong() }.toArrayList()
        val request = BulkDeleteUserAlertsRequest(uri, ids)
        bulkDeleteUm.deleteUserAlerts(request)
    }

    /**
     * Dismissing the delete dialog without choosing counts as cancelling the delete.
     */
    override fun onDialogDismissed(dialogId: Int, bundle: Bundle?) {
        super.onDialogDismissed(dialogId, bundle)
        if (dialogId == R.id.screen_useralert_delete_dialog_listitem) cancelDeletingAlert()
    }

    /**
     * Only the delete dialog is handled: cancel restores the list, and yes sends Confirm to the
     * delete model, whose state then arrives through handleUiState.
     */
    override fun onButtonClicked(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        super.onButtonClicked(buttonId, dialogId, bundle)

        if (dialogId == R.id.screen_useralert_delete_dialog_listitem) {
            when (buttonId) {
                R.id.messagedialog_btn_negative -> {
                    Logger.info(LogCategory.USER_ACTION, this, "clicked cancel in dialog_useralert_delete")
                    cancelDeletingAlert()
                }
                R.id.messagedialog_btn_positive -> {
                    Logger.info(LogCategory.USER_ACTION, this, "clicked yes in dialog_useralert_delete")
                    launch {
                        singleDeleteUm.deleteActionChannel.send(DeleteAction.Confirm)
                    }
                }
            }
        }
    }
}
