/*
 * Shows the user's saved search alerts in a list and lets the user open one, delete one by swipe
 * or button, or delete several in bulk mode. createView builds the binding, and onInitArguments
 * then gets the use-case models, renders the cached list state and wires the listeners; rendering
 * a null state starts the first fetch. onResumeScreen launches one coroutine per result channel or
 * flow, and each result goes to renderState, a delete handler or the advert-count handler, until
 * onPauseScreen cancels the job. userAlertsEntity holds the loaded alerts and the adapter holds
 * their rows, and removeAlert changes both so they stay in step. isBulkDeleteEnabled is switched
 * by the menu item, by back and after a bulk delete, and updateBulkMode brings the toolbar, button
 * and rows in line with it.
 */
package at.syrodor.useralerts.screen.list

import at.syrodor.whlog.WhLogger
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.profile.useralert.entities.UserAlertsEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.notifications.NotificationBuilder
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.useralerts.model.UserAlertAdvertCountUseCaseModel
import at.syrodor.useralerts.model.UserAlertBulkDeleteUseCaseModel
import at.syrodor.useralerts.model.UserAlertEditResult
import at.syrodor.useralerts.model.UserAlertDeleteResult
import at.syrodor.useralerts.model.UserAlertDeleteUseCaseModel
import at.syrodor.useralerts.model.UserAlertListResult
import at.syrodor.useralerts.model.UserAlertListUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

import unnamed.ScreenNavigator
import unnamed.DelegateHolder
import unnamed.LongValueWrapper
import unnamed.BaseScreen
import at.syrodor.useralerts.um.UserAlertBulkDeleteState
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.showErrorMessage
import unnamed.Navigator
import unnamed.ComposeOwner
import unnamed.DeleteCancelledSignal
import unnamed.ConfirmationSignal
import unnamed.EmptyParcelable
import at.syrodor.dialogs.DialogButton
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import unnamed.FavoriteAdsBulkChange
import unnamed.ListItemAdapter
import unnamed.LongListBundle
import unnamed.ListItemBinder
import unnamed.SwipeToDeleteListener
import unnamed.WhListItemClickListener
import unnamed.NoAlertsParcelable
import unnamed.MessageDialogBuilder
import unnamed.createMessageDialog
import unnamed.DimensionUtils
import unnamed.CachedPropertyDelegate
import unnamed.SellerProfileScreenModel
import app.common.ui.text.span.formatWithSpans
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.pulse.PulseTracker
import unnamed.PianoPropertyLists
import unnamed.UserAlertListBinding
import unnamed.UserAlertListEmptyStateBinding
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import androidx.viewbinding.ViewBindings
import unnamed.ViewVisibility

/**
 * The class is the adapter's click listener and item binder, the swipe listener and the toolbar
 * menu listener, so every list and toolbar interaction on this screen is handled here.
 */
class UserAlertListScreen(
    screenFlow: ScreenNavigator
) : BaseScreen(screenFlow), JobCoroutineScope, WhListItemClickListener, ListItemBinder, SwipeToDeleteListener, Toolbar.OnMenuItemClickListener {

    /**
     * onPauseScreen cancels this job, and onResumeScreen launches the subscription loops again on
     * each resume.
     */
    override val job: Job by JobDelegate()

    /**
     * Holds the alerts from the last Loaded state and is changed in place by removeAlert, by the
     * advert-count updates and by clearAdvertCount. It is null until then, and each of those
     * updates does nothing while it is null.
     */
    private var userAlertsEntity: UserAlertsEntity? = null
    private lateinit var binding: UserAlertListBinding
    /**
     * The four use-case models are assigned at the start of onInitArguments. Reading one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var userAlertListUm: UserAlertListUseCaseModel
    private lateinit var singleDeleteUm: UserAlertDeleteUseCaseModel
    private lateinit var bulkDeleteUm: UserAlertBulkDeleteUseCaseModel
    private lateinit var adCountUm: UserAlertAdvertCountUseCaseModel

    /**
     * Each dependency is resolved from Koin on first use. The navigator is built with this
     * screen's flow as its parameter.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Navigator> { parametersOf(screenFlow) } }
    private val wiggleAnimatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UserAlertAnimationStore>() }
    private val pianoTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PianoTracker>() }
    private val pulseTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PulseTracker>() }

    // Null until the first load starts: rendering null starts it.
    private var userAlertListState: UserAlertListResult? by CachedPropertyDelegate<UserAlertListResult?>(this, 1).apply {
        value = null
    }
    /**
     * Set when a row is opened and used once by setupUserAlertList, which scrolls there and then
     * sets it back to 0.
     */
    private var scrollPosition: Int by CachedPropertyDelegate<Int>(this, 1).apply { value = 0 }
    private val layoutManager = NpaLinearLayoutManager()
    private val adapter = ListItemAdapter(this, null, this)
    private var isBulkDeleteEnabled: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Ids picked in bulk mode, sent with the bulk delete request. setupUserAlertList also reads
     * them to keep rows checked when it rebuilds them.
     */
    private var bulkSelectedIds: ArrayList<Long> by CachedPropertyDelegate<ArrayList<Long>>(this, 1).apply {
        value = arrayListOf()
    }
    /**
     * Starts true; tryDoWiggle sets it to false after scheduling the hint, so the hint runs at
     * most once for this screen.
     */
    private var doWiggle: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = true }
    /**
     * Read from the bundle passed back by the detail screen. When true, renderState copies the
     * previous advert counts into the reloaded list.
     */
    private var isUserAlertUpdatedFromDetailScreen: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply {
        value = false
    }

    // id of an alert deleted on the detail screen, -42 when there is none
    private var pendingDeletedAlertId: Long = -42L

    private val notificationsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationBuilder>() }

    /**
     * The use-case models are set first because renderState and the listeners below call them. The
     * binding must already exist, since it is lateinit and createView is what sets it.
     */
    override fun onInitArguments(bundle: Bundle?) {
        userAlertListUm = getUseCaseModel(UserAlertListUseCaseModel::class.java) { UserAlertListUseCaseModel(initArgs) }
        singleDeleteUm = getUseCaseModel(UserAlertDeleteUseCaseModel::class.java) { UserAlertDeleteUseCaseModel(initArgs) }
        adCountUm = getUseCaseModel(UserAlertAdvertCountUseCaseModel::class.java) { UserAlertAdvertCountUseCaseModel() }
        bulkDeleteUm = getUseCaseModel(UserAlertBulkDeleteUseCaseModel::class.java) { UserAlertBulkDeleteUseCaseModel(initArgs) }

        if (bundle != null) {
            isUserAlertUpdatedFromDetailScreen =
                bundle.getBoolean("IS_USER_ALERT_UPDATED_FROM_DETAIL_SCREEN", false)
            // After an edit on the detail screen the list is fetched again so the rows show the
            // changed alert.
            if (isUserAlertUpdatedFromDetailScreen) {
                userAlertListUm.fetchUserAlerts()
            }
            // Kept for renderState, which removes this alert from every Loaded list it renders.
            pendingDeletedAlertId = bundle.getLong("DELETED_USER_ALERT_ID_FROM_DETAIL_SCREEN", -42L)
            bundle.getSerializableCompat("deepLinkingErrorMessage", ErrorMessage::class.java)
                ?.let { showErrorMessage(it) }
        }
        // A cached state is drawn again as it is; a null state makes renderState call
        // fetchUserAlerts.
        renderState(userAlertListState)
        binding.bulkDeleteButton.setOnClickListener {
            // The selected ids go to the list's bulk delete link; without the link nothing is sent.
            userAlertsEntity?.bulkDeleteLink?.let { bulkDeleteUm.bulkDelete(LongListBundle(it, bulkSelectedIds)) }
        }
        // Clicking this view reloads the list by fetching it again.
        view.findViewById<View>(2131362314).setOnClickListener {
            userAlertListUm.fetchUserAlerts()
        }

        // Stale child views are removed before the layout manager and adapter are attached. With
        // no item animator, refreshItem and removeItem update rows without change animations.
        with(binding.recyclerView) {
            removeAllViews()
            setLayoutManager(this@UserAlertListScreen.layoutManager)
            setItemAnimator(null)
            setAdapter(this@UserAlertListScreen.adapter)
        }
        binding.swipeRefresh.setColorSchemeResources(
            2131100759,
            2131100760,
            2131100761,
            2131100762
        )
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(
            DimensionUtils.getThemeColor(this, 2130968917)
        )
        // A pull to refresh fetches the list again; setupUserAlertList turns the spinner off once
        // a list arrives.
        binding.swipeRefresh.setOnRefreshListener { userAlertListUm.fetchUserAlerts() }
        // Bulk mode can already be on from the cached flag, so the toolbar, button and rows are
        // brought in line with it once the list is loaded.
        if (userAlertListState is UserAlertListResult.Loaded) {
            updateBulkMode()
        }
    }

    /**
     * Builds the binding by hand and checks each required child. missingId is set to the id about
     * to be looked up, so the final throw names the first view that was not found. For example, if
     * the recycler view is absent, missingId already holds its id when the lookup fails. The
     * empty-state children throw with their own ids instead.
     */
    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: FrameLayout
    ): View? {
        val view = layoutInflater.inflate(2131558911, viewGroup, false)
        var missingId = 2131363816
        val bulkDeleteButton = ViewBindings.findChildViewById<TextView>(view, 2131363816)
        if (bulkDeleteButton != null) {
            missingId = 2131363817
            val emptyStateView = ViewBindings.findChildViewById<View>(view, 2131363817)
            if (emptyStateView != null) {
                // The image inside the empty state is only checked for presence; it is not kept in
                // the binding.
                if (ViewBindings.findChildViewById<SvgImageView>(emptyStateView, 2131363893) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + emptyStateView.resources.getResourceName(2131363893)
                    )
                }
                val emptyStateDescription = ViewBindings.findChildViewById<TextView>(emptyStateView, 2131363894)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + emptyStateView.resources.getResourceName(2131363894)
                    )
                val emptyStateSecondaryText = ViewBindings.findChildViewById<TextView>(emptyStateView, 2131363895)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + emptyStateView.resources.getResourceName(2131363895)
                    )
                val emptyState = UserAlertListEmptyStateBinding(
                    emptyStateView as ScrollView,
                    emptyStateDescription,
                    emptyStateSecondaryText
                )
                missingId = 2131363818
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363818)
                if (recyclerView != null) {
                    missingId = 2131363819
                    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363819)
                    if (swipeRefresh != null) {
                        missingId = 2131364521
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131364521)
                        if (toolbar != null) {
                            missingId = 2131364608
                            val loadingView = ViewBindings.findChildViewById<UserAlertListLoadingView>(view, 2131364608)
                            if (loadingView != null) {
                                binding = UserAlertListBinding(
                                    view as RelativeLayout,
                                    bulkDeleteButton,
                                    emptyState,
                                    recyclerView,
                                    swipeRefresh,
                                    toolbar,
                                    loadingView
                                )
                                toolbar.title = getString(2131953583)
                                toolbar.navigationIcon = DimensionUtils.getDrawable(2131886104, this)
                                toolbar.setNavigationOnClickListener { activity.onBackPressed() }
                                // The menu item starts hidden; updateBulkMode and setEmptyState
                                // show it only when rows exist and bulk mode is off.
                                toolbar.inflateMenu(2131689477)
                                toolbar.setOnMenuItemClickListener(this)
                                toolbar.menu.findItem(2131363351).icon =
                                    DimensionUtils.getDrawable(2131886115, this)
                                toolbar.menu.findItem(2131363351).setVisible(false)
                                // The toolbar gets the top inset and each view that can sit at the
                                // bottom gets the bottom inset.
                                binding.toolbar.applyTopInsets()
                                binding.recyclerView.applyBottomInsets()
                                binding.emptyState.root.applyBottomInsets()
                                binding.bulkDeleteButton.applyBottomInsets()
                                binding.loadingView.applyBottomInsets()
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Reports the page view to both trackers each time the screen is shown.
     */
    override fun trackScreenView() {
        @Suppress("UNCHECKED_CAST")
        pianoTrackerLazy.value.trackPageDisplay(PianoPropertyLists.mySearchesProperties as List<WhPianoProperty>)
        pulseTrackerLazy.value.sendPageViewed(GenericPageType.MY_LAST_SEARCHES, null)
    }

    /**
     * The full redraw picks up row state that changed while the screen was paused. Each launched
     * loop runs until the job is cancelled, and the list position saved by saveViewState is
     * restored last.
     */
    override fun onResumeScreen(isPreviousRetainable: Boolean) {
        adapter.notifyDataSetChanged()
        launch { subscribeToUserAlertListState() }
        launch { subscribeToAdvertCounts() }
        launch { subscribeToDeleteResults() }
        launch { subscribeToBulkDeleteResults() }
        launch { subscribeToNotificationUpdates() }
        launch { subscribeToDeleteConfirmationRequests() }
        val layoutManagerState = initArgs.getParcelableCompat("LAYOUT_MANAGER_STATE", Parcelable::class.java)
        layoutManager.onRestoreInstanceState(layoutManagerState)
    }

    override fun onPauseScreen(isPreviousRetainable: Boolean) {
        // Cancelling the job ends all six subscription loops started in onResumeScreen.
        job.cancel(null)
    }

    /**
     * Called as rows are bound, so a redraw gives every alert row the current bulk mode.
     */
    override fun setItemProperties(item: WhListItem<*>) {
        if (item is UserAlertItem) {
            item.isBulkChangeMode = isBulkDeleteEnabled
        }
    }

    override fun saveViewState() {
        super.saveViewState()
        // Stores the list position under the key that onResumeScreen reads back.
        initArgs.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
    }

    /**
     * Only this menu item does anything; the method returns true for every item, marking each
     * click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            2131363351 -> {
                WhLogger.info(LogCategory.USER_ACTION, this, "menu_edit clicked")
                isBulkDeleteEnabled = !isBulkDeleteEnabled
                updateBulkMode()
            }
        }
        return true
    }

    /**
     * In bulk mode a tap flips the row's selection; otherwise interactionId picks edit, delete or
     * open. Tapping unselected alert 7 adds 7 to bulkSelectedIds and refreshes the button text,
     * and tapping it again removes 7. Every click on an alert row is tracked as active or
     * inactive, in either mode.
     */
    override fun onItemClicked(item: WhListItem<*>, interactionId: Int) {
        if (item is UserAlertItem) {
            item.isBulkChangeMode = isBulkDeleteEnabled
            if (isBulkDeleteEnabled) {
                item.isSelectedForBulkChange = !item.isSelectedForBulkChange
                if (item.isSelectedForBulkChange) {
                    bulkSelectedIds.add(item.alert.id)
                } else {
                    // removeAll drops every copy of the id, so a repeated add cannot leave it
                    // behind.
                    bulkSelectedIds.removeAll { it == item.alert.id }
                }
                updateDeleteButtonText()
                adapter.refreshItem(item)
            } else {
                when (interactionId) {
                    2131364645 -> {
                        clearAdvertCount(item.alert.id)
                        // On the last of several rows the stored position steps back one. For
                        // example, with 5 rows, opening index 4 stores 3.
                        scrollPosition = adapter.getItems().indexOf(item)
                        if (scrollPosition > 0 && scrollPosition == adapter.itemCount - 1) {
                            scrollPosition -= 1
                        }
                        // The edit screen gets the alert together with its options link, which is
                        // null when the link list or that entry is missing.
                        val changeContext = ComposeOwner(
                            item.alert,
                            item.alert.contextLinkList?.getUri("searchAgentOptionsLink")
                        )
                        navigatorLazy.value.openAlert(screenFlow, changeContext)
                    }

                    2131362234 -> {
                        singleDeleteUm.invoke(item.alert)
                    }

                    else -> {
                        scrollPosition = adapter.getItems().indexOf(item)
                        WhLogger.info(
                            LogCategory.USER_ACTION, this, "open userAlert <%s>",
                            item.alert.selfLink
                        )
                        val alert = item.alert
                        clearAdvertCount(alert.id)
                        val sellerProfileLink = alert.sellerProfileLink
                        val btAdsUrl = alert.furtherAdsLink
                        val verticalId = alert.verticalId
                        val newSellerProfileLink = alert.newSellerProfileLink

                        // An alert with a non-empty seller profile link, a non-empty further-ads
                        // link and a vertical id opens the seller profile. Any other alert opens
                        // its search list, and only if it has a search link.
                        if (!sellerProfileLink.isNullOrEmpty() && !btAdsUrl.isNullOrEmpty() && verticalId != null) {
                            (navigatorLazy.value).openSellerProfile(
                                screenFlow,
                                SellerProfileScreenModel(
                                    sellerProfileLink,
                                    btAdsUrl,
                                    true,
                                    verticalId = verticalId,
                                    newSellerProfileUrl = newSellerProfileLink
                                )
                            )
                        } else {
                            // Cancels the notification posted with a null tag and this alert's id
                            // cut to Int.
                            NotificationManagerCompat.from(activity).cancel(null, alert.id.toInt())

                            alert.searchLink?.let { url ->
                                if (alert.verticalId == null || alert.verticalId != 1) {
                                    (navigatorLazy.value).openList(
                                        screenFlow,
                                        SearchListData(
                                            baseUrl = url,
                                            listConfig = SearchListScreenConfig.Config.USER_ALERT,
                                            defaultTitle = getString(2131953636),
                                            saveResultToBds = false,
                                            verticalId = alert.verticalId ?: 0,
                                            isFromSearchAlert = true
                                        ), null, BackStackStrategy.PUT
                                    )
                                } else {
                                    (navigatorLazy.value).openList(
                                        screenFlow,
                                        SearchListData(
                                            baseUrl = url,
                                            listConfig = if (alert.isTitleEditable) SearchListScreenConfig.Config.REGULAR_LIST else SearchListScreenConfig.Config.JOBS_COMPANY_USER_ALERT,
                                            defaultTitle = getString(2131953636),
                                            saveResultToBds = false,
                                            verticalId = 1,
                                            isFromSearchAlert = true
                                        ), null, BackStackStrategy.PUT
                                    )
                                }
                            }

                        }
                    }
                }
            }
            pianoTrackerLazy.value.trackClick(
                listOf(
                    WhPianoProperty("click", if (item.alert.isActive) "active" else "inactive"),
                    WhPianoProperty("click_chapter1", "MySearches"),
                    WhPianoProperty("click_chapter2", "SearchAgent"),
                    WhPianoProperty("site_level2", "Account Area")
                )
            )
        }
    }

    /**
     * Back while bulk mode is on leaves bulk mode and returns true; in all other cases it returns
     * false.
     */
    override fun shouldAddToBackStack(): Boolean {
        if (isBulkDeleteEnabled) {
            isBulkDeleteEnabled = false
            updateBulkMode()
            return true
        }
        return false
    }

    override fun notifyEvent(requestCode: Int, bundle: Bundle?) {
        // This id is the one the delete dialog is created with, and the event is handled like the
        // cancel button.
        if (requestCode == 2131362773) {
            cancelDeletingAlert()
        }
    }

    /**
     * Only answers from the delete confirmation dialog are handled. Yes sends ConfirmationSignal
     * and cancel rolls the deletion back; send runs in a coroutine because it suspends.
     */
    override fun notifyResult(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        if (dialogId == 2131362773) {
            if (buttonId == 2131362709) {
                WhLogger.info(
                    LogCategory.USER_ACTION,
                    this,
                    "clicked yes in dialog_useralert_delete"
                )
                launch { singleDeleteUm.confirmChannel.send(ConfirmationSignal) }
            } else if (buttonId == 2131362701) {
                WhLogger.info(
                    LogCategory.USER_ACTION,
                    this,
                    "clicked cancel in dialog_useralert_delete"
                )
                cancelDeletingAlert()
            }
        }
    }

    /**
     * EmptyParcelable means a delete is running. A received result removes the row, shows the
     * empty state when no rows remain and refreshes bulk mode so the menu item matches. A failure
     * hands an offline-aware LoadFailed to the loading view and hides the list.
     */
    private suspend fun subscribeToDeleteResults() {
        for (state in singleDeleteUm.resultChannel) {
            when (state) {
                is EmptyParcelable -> {
                    showProgress(getString(2131952111))
                }

                is UserAlertDeleteResult.DeleteResultReceived -> {
                    hideProgress()
                    removeAlert(state.userAlertDeleteResult.alertId)
                    setEmptyState(adapter.itemCount < 1)
                    updateBulkMode()
                }

                is UserAlertDeleteResult.DeleteFailed -> {
                    hideProgress()
                    binding.loadingView.setUmState(UserAlertListResult.LoadFailed(state.isOffline))
                    hideContent()
                }
            }
        }
    }

    /**
     * Each new list state goes through renderState, which also caches it.
     */
    private suspend fun subscribeToUserAlertListState() {
        for (state in userAlertListUm.stateChannel) {
            renderState(state)
        }
    }

    /**
     * Only EditedAlert events open the dialog. Its dialogId is the value that notifyResult and
     * notifyEvent check, which routes the user's answer back. Only a positive button is set here.
     */
    private suspend fun subscribeToDeleteConfirmationRequests() {
        for (event in singleDeleteUm.askDeleteChannel) {
            if (event is UserAlertEditResult.EditedAlert) {
                val builder = MessageDialogBuilder()
                builder.dialogId = 2131362773
                builder.titleId = 2131953959
                builder.messageId = 2131953958
                val positiveButton = DialogButton()
                positiveButton.buttonId = 2131362709
                positiveButton.textId = 2131953957
                builder.positiveButton = positiveButton
                createMessageDialog(builder).show(activity.supportFragmentManager, "MessageDialog")
            }
        }
    }

    /**
     * The swipe gives the id as a String, so alert ids are compared after toString. The use case
     * is then asked to delete that alert, and its askDeleteChannel leads to the confirmation
     * dialog.
     */
    override fun onSwiped(alertId: String) {
        val alertToDelete = userAlertsEntity?.userAlerts?.first { it.id.toString() == alertId }
        singleDeleteUm.invoke(alertToDelete)
    }

    /**
     * DelegateHolder carries an alert id and its count. The count is written into
     * userAlertsEntity, the matching row is redrawn and its loading flag cleared. LongValueWrapper
     * carries only an alert id, and that row just stops loading.
     */
    private suspend fun subscribeToAdvertCounts() {
        for (state in adCountUm.resultChannel) {
            when (state) {
                is DelegateHolder -> {
                    userAlertsEntity?.userAlerts?.firstOrNull { it.id == state.delegate.alertId }
                        ?.advertCount = state.delegate.alertCount
                    val alertItem = findAlertItem(state.delegate.alertId)
                    if (alertItem != null) {
                        adapter.refreshItem(alertItem)
                        alertItem.isLoading = false
                    }
                }

                is LongValueWrapper -> {
                    findAlertItem(state.value)?.isLoading = false
                }
            }
        }
    }

    /**
     * After a bulk delete, the selected ids not in failedAlertIds are removed, bulk mode ends and
     * the rows are reset. For example, with 5 selected and 2 failed, 3 rows go and a dialog shows
     * "2 " plus the plural text for 2. With none failed, a toast reports all 5.
     */
    private suspend fun subscribeToBulkDeleteResults() {
        for (state in bulkDeleteUm.stateChannel) {
            when (state) {
                is UserAlertBulkDeleteState.Deleting -> showProgress(null)

                is UserAlertBulkDeleteState.Deleted -> {
                    hideProgress()
                    val result = state.response
                    val selectedCount = bulkSelectedIds.size
                    val failedCount = result.failedAlertIds?.size ?: 0
                    bulkSelectedIds.filter { id ->
                        val failedAlertIds = result.failedAlertIds
                        failedAlertIds == null || !failedAlertIds.contains(id)
                    }.forEach { removeAlert(it) }
                    bulkSelectedIds.clear()
                    isBulkDeleteEnabled = false
                    adapter.resetSelection()
                    setEmptyState(adapter.itemCount < 1)
                    updateBulkMode()
                    updateDeleteButtonText()
                    if (failedCount > 0) {
                        val message = "$failedCount " + activity.resources.getQuantityString(2131820547, failedCount)
                        FavoriteAdsBulkChange.showMessageDialog(activity.supportFragmentManager, message)
                    } else {
                        FavoriteAdsBulkChange.showToast(selectedCount - failedCount, activity)
                    }
                }

                is UserAlertBulkDeleteState.Error -> {
                    hideProgress()
                    binding.loadingView.setUmState(UserAlertListResult.LoadFailed(state.isOffline))
                    hideContent()
                }
            }
        }
    }

    /**
     * The flow is collected until the job is cancelled, and each emitted update redraws the whole
     * list.
     */
    private suspend fun subscribeToNotificationUpdates() {
        val notificationBuilder = notificationsLazy.value
        // Each notification that the app shows (NotificationBuilder's updates) redraws the rows,
        // so a row can reflect notification state without reloading.
        notificationBuilder.updates.collect { adapter.notifyDataSetChanged() }
    }

    /**
     * The count comes from the adapter's own selection. With 3 rows selected the button shows the
     * base text plus " (3)"; with none it shows the base text and is disabled.
     */
    private fun updateDeleteButtonText() {
        var buttonText = getString(2131951937)
        binding.bulkDeleteButton.isEnabled = adapter.getSelectedItems().isNotEmpty()
        if (adapter.getSelectedItems().isNotEmpty()) {
            buttonText += " (${adapter.getSelectedItems().size})"
        }
        binding.bulkDeleteButton.text = buttonText
    }

    /**
     * Entering bulk mode shows the delete button, turns off pull to refresh, hides the menu item
     * and swaps the navigation icon. Leaving it clears both selection stores and shows the menu
     * item only if rows exist. The final redraw lets setItemProperties apply the mode to every
     * row.
     */
    private fun updateBulkMode() {
        if (isBulkDeleteEnabled) {
            binding.bulkDeleteButton.visibility = View.VISIBLE
            binding.swipeRefresh.isEnabled = false
            binding.toolbar.menu.findItem(2131363351).setVisible(false)
            binding.toolbar.navigationIcon =
                DimensionUtils.getDrawable(2131886194, this)
            updateDeleteButtonText()
        } else {
            binding.bulkDeleteButton.visibility = View.GONE
            binding.swipeRefresh.isEnabled = true
            binding.toolbar.menu.findItem(2131363351).setVisible(adapter.getItems().isNotEmpty())
            binding.toolbar.navigationIcon =
                DimensionUtils.getDrawable(2131886104, this)
            bulkSelectedIds.clear()
            adapter.resetSelection()
            binding.bulkDeleteButton.isEnabled = false
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * @param newState the latest state of the user alert list.
     */
    private fun renderState(newState: UserAlertListResult?) {
        // The state is stored before anything else, so onInitArguments can draw it again later.
        userAlertListState = newState
        //the loading view renders loading and failure itself
        binding.loadingView.setUmState(userAlertListState)
        when (newState) {
            null -> {
                //the initial state starts loading the list
                userAlertListUm.fetchUserAlerts()
                return
            }

            is NoAlertsParcelable -> {
                hideContent()
                return
            }

            is UserAlertListResult.Loaded -> {
                // A Loaded state merges advert counts when needed, replaces userAlertsEntity,
                // drops the alert deleted on the detail screen, warns with a toast when the data
                // is incomplete and rebuilds the rows.
                val userAlertsEntityResult = newState.userAlertsEntity
                //keep the advert counts of the previously loaded alerts after an update on the detail screen
                if (isUserAlertUpdatedFromDetailScreen) {
                    // Counts are copied by alert id. If the old alert 5 had a count of 12, the new
                    // alert 5 gets 12; new alerts without an old match keep their own count.
                    userAlertsEntity?.userAlerts?.forEach { previousAlert ->
                        userAlertsEntityResult.userAlerts.firstOrNull { userAlert ->
                            userAlert.id == previousAlert.id
                        }?.let { it.advertCount = previousAlert.advertCount }
                    }
                }

                userAlertsEntity = userAlertsEntityResult
                if (pendingDeletedAlertId != -42L) {
                    removeAlert(pendingDeletedAlertId)
                }
                if (userAlertsEntityResult.isDataIncomplete == true) {
                    Toast.makeText(activity, 2131953972, Toast.LENGTH_LONG).show()
                }
                setupUserAlertList(userAlertsEntityResult.userAlerts)
            }

            is UserAlertListResult.LoadFailed -> {
                hideContent()
            }
        }
    }

    /**
     * Removes the alert with [alertId] from the loaded [UserAlertsEntity] and its item from the adapter.
     */
    private fun removeAlert(alertId: Long) {
        // Does nothing before a list has loaded. The entity's list is changed in place, and the
        // adapter row is removed only if one exists for that id.
        val entity = userAlertsEntity ?: return
        val alertToRemove = entity.userAlerts.find { it.id == alertId }
        (entity.userAlerts as MutableCollection<UserAlertEntity?>).remove(alertToRemove)
        val alertItemToRemove = findAlertItem(alertId) ?: return

        adapter.removeItem(alertItemToRemove)
    }

    /**
     * Rows of other types are skipped; returns null when no alert row has this id.
     */
    private fun findAlertItem(alertId: Long): UserAlertItem? {
        return adapter.getItems()
            .firstOrNull { (it as? UserAlertItem)?.alert?.id == alertId } as? UserAlertItem
    }

    /**
     * The empty view hides the menu item and rebuilds its text with a span in the theme color at
     * the view's own text size in pixels. The ColorStateList's single empty state set applies that
     * color in every view state. When not empty, the menu item shows unless bulk mode is on.
     */
    private fun setEmptyState(shouldShowEmpty: Boolean) {
        val emptyState = binding.emptyState
        if (shouldShowEmpty) {
            emptyState.root.visibility = View.VISIBLE
            binding.toolbar.menu.findItem(2131363351).setVisible(false)

            val descriptionView = emptyState.description
            val colorStateList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(
                    DimensionUtils.getThemeColor(
                        this,
                        2130968902
                    )
                )
            )

            val textSize = descriptionView.textSize.toInt()

            val titleSpan = TextAppearanceSpan(
                "sans-serif-medium",
                Typeface.NORMAL,
                textSize,
                colorStateList,
                null
            )

            val formattedString = formatWithSpans(activity, 2131953963, 2131953964, titleSpan)
            descriptionView.text = formattedString
        } else {
            emptyState.root.visibility = View.GONE
            binding.toolbar.menu.findItem(2131363351).setVisible(!isBulkDeleteEnabled)
        }
    }

    private fun setupUserAlertList(userAlerts: List<UserAlertEntity>?) {
        // A null list is treated the same as an empty one.
        val shouldShowEmpty = userAlerts.isNullOrEmpty()
        setEmptyState(shouldShowEmpty)

        with(binding.swipeRefresh) {
            isRefreshing = false
            ViewVisibility.setVisibilityOr(this, View.GONE, !shouldShowEmpty)
        }

        if (!shouldShowEmpty) {
            binding.recyclerView.visibility = View.VISIBLE

            // Rows keep their checked state from bulkSelectedIds. Each row's callback fetches the
            // advert count only for active alerts.
            adapter.setItems(
                userAlerts!!.map {
                    val isSelected = bulkSelectedIds.contains(it.id)
                    UserAlertItem(it, this, isSelected) { userAlert ->
                        // Inactive alerts are skipped; an active alert without a count link throws.
                        if (userAlert.isActive) {
                            adCountUm.fetchAdvertCountForAlert(userAlert.id, userAlert.advertCountLink!!)
                        }
                    }
                }
            )
            // The stored position is used once and then reset, so a later rebuild starts at the
            // top.
            binding.recyclerView.scrollToPosition(scrollPosition)
            scrollPosition = 0
            launch { tryDoWiggle() }
        }
    }

    /**
     * Hides the menu item, the list and the empty view and clears the rows; userAlertsEntity is
     * left as it is.
     */
    private fun hideContent() {
        binding.toolbar.menu.findItem(2131363351).setVisible(false)
        binding.recyclerView.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
        adapter.clearItems()
    }

    /**
     * Tells the delete use case the deletion was cancelled, then rebuilds the rows from
     * userAlertsEntity, so every alert still held there is shown again.
     */
    private fun cancelDeletingAlert() {
        launch { singleDeleteUm.confirmChannel.send(DeleteCancelledSignal) }
        val list = userAlertsEntity?.userAlerts ?: arrayListOf()
        setupUserAlertList(list)
    }

    /**
     * Called from both ways of opening an alert, and sets the count of that alert to null.
     */
    private fun clearAdvertCount(alertId: Long) {
        userAlertsEntity?.userAlerts?.find { it.id == alertId }?.advertCount = null
    }

    /**
     * Runs at most once for this screen, and only when the store allows it. The first row is
     * refreshed 300 ms later with its wiggle flag set, and the store's counter goes up straight
     * away. Any exception is logged and not rethrown.
     */
    private suspend fun tryDoWiggle() {
        try {
            if (!doWiggle) return
            if (wiggleAnimatorLazy.value.shouldShowWiggleAnimation()) {
                binding.recyclerView.postDelayed({
                    // The first row plays the hint when it is bound again (UserAlertItem.doWiggle).
                    (adapter.getItem(0) as? UserAlertItem)?.let {
                        it.doWiggle = true
                        adapter.refreshItem(it)
                    }
                }, 300L)
                wiggleAnimatorLazy.value.incrementSwipeToDeleteShowAnimation()
                doWiggle = false
            }
        } catch (e: Exception) {
            WhLogger.error(
                LogCategory.APP,
                null,
                e,
                "Cannot execute wiggle animation for the swipe to delete effect."
            )
        }
    }
}
