/*
 * Shows the messaging inbox as a list of conversations, with an empty page and a login page, and
 * in two-pane layouts a conversation panel beside the list. User actions go to InboxPresenter. The
 * presenter calls back through the InboxPresenter.Ui methods to refresh the list, flip pages, open
 * dialogs, snackbars and screens, and switch between the normal toolbar and the bulk-selection
 * toolbar. Most collaborators come from MessagingUI.objectLocator in onViewCreated, so the
 * presenter, routing and cache fields are usable only after that callback. selectedConversation
 * and popup tie the per-row popup menu to the block-state callbacks.
 */
package com.oblera.domain.messaging.ui.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.ConversationFragment
import com.oblera.domain.messaging.ui.conversation.EmptyConversationFragment
import com.oblera.domain.messaging.ui.presenters.InboxPresenter
import com.oblera.domain.messaging.ui.reportuser.ReportUserActivity
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.ui.utils.views.CustomLinearLayoutManager
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessagesWorker
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotNull

/**
 * Fragment that implements both the presenter's Ui contract and ConversationFragment's navigation
 * handler. In two-pane layouts it hosts the conversation panel as a child fragment.
 */
@Mockable
class InboxFragment : BaseSupportV4Fragment(), InboxPresenter.Ui,
    ConversationFragment.ConversationNavigationHandler {

    /**
     * The three positions are child indexes of the ViewFlipper in mc_inbox_fragment: list, empty
     * view and login prompt, in that order.
     */
    companion object {
        val TAG: String = InboxFragment::class.java.simpleName
        private const val INBOX_LIST_VIEW_POSITION = 0
        private const val INBOX_EMPTY_LIST_VIEW_POSITION = 1
        private const val INBOX_LOGIN_REQUIRED = 2

        /**
         * Runs once, when the companion object is first initialised, which happens before any
         * instance is created through newInstance.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Attaches an empty argument Bundle; the fragment itself reads no arguments.
         */
        fun newInstance() = InboxFragment().also {
            it.arguments = Bundle()
        }
    }

    /**
     * Initialised in onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inboxToolbarRouting: InboxToolbarRouting
    /**
     * Set in onCreate and used as a register/unregister pair in onStart and onStop.
     */
    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver

    private lateinit var inboxRouting: InboxRouting
    private lateinit var inboxPresenter: InboxPresenter
    private var inboxToolbar: Toolbar? = null
    private var extraActionsToolbar: Toolbar? = null
    private var inboxAdapter: InboxAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var viewFlipper: ViewFlipper? = null
    private var deleteConversationDialog: AlertDialog? = null
    private var bulkDeleteConfirmationDialog: AlertDialog? = null
    private var snackBarErrorWidget: SnackBarErrorWidget? = null
    private var conversationFragmentContainer: FrameLayout? = null
    /**
     * Id reported by the latest block check, later sent to unblockUser from the popup.
     */
    private var selectedUserBlockedId: String? = null
    /**
     * Replaced in onViewCreated by the agent configuration; controls whether the popup's report
     * item is visible.
     */
    private var isActiveReportUser = true

    /**
     * Conversation and partner of the row whose popup menu was opened last. The popup handlers and
     * the block callbacks read it later.
     */
    private var selectedConversation: Pair<ConversationModel, PartnerModel?>? = null

    private lateinit var memCacheSelectedConversation: MessagingMemCacheSelectedConversation

    /**
     * Rebuilt on every row menu click, so it always belongs to the row in selectedConversation.
     */
    private lateinit var popup: PopupMenu

    /**
     * inboxPresenter is lateinit, so this must not be called before onViewCreated has run.
     */
    fun onActivateBulkSelectionClicked() {
        inboxPresenter.onActivateBulkSelectionClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerToNetworkChangesReceiver = MessagingUI
            .objectLocator
            .provideRegisterToNetworkChanges()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mc_inbox_fragment, container, false)
    }

    /**
     * Releases the adapter and drops view references so the destroyed view hierarchy is not kept.
     * The toolbars and list are rebuilt on the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        inboxAdapter?.onDestroy()
        inboxAdapter = null
        viewFlipper = null
        recyclerView = null
        extraActionsToolbar = null
        inboxToolbar = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        inboxAdapter?.onLowMemory()
    }

    /**
     * The popup is built before checkUserBlocked is called, because the block callbacks show or
     * hide items on popup.menu and read selectedConversation.
     */
    override fun onMenuItemClick(
        view: View,
        conversationModel: ConversationModel,
        partnerModel: PartnerModel
    ) {
        initPopupMenu(view)
        selectedConversation = Pair(conversationModel, partnerModel)
        popup.show()
        // The block and unblock items are shown or hidden later by didUserCheckedIsBlocked or
        // didUserCheckedIsNotBlocked.
        inboxPresenter.checkUserBlocked(partnerModel.userServerId, partnerModel.isBlock)
    }

    override fun onResume() {
        super.onResume()
        // Leaving the login page here lets the next showContentContainer pick the list or the
        // empty page; that method does nothing while the login page is shown.
        if (viewFlipper?.displayedChild == INBOX_LOGIN_REQUIRED) {
            viewFlipper?.displayedChild = INBOX_EMPTY_LIST_VIEW_POSITION
        }
    }

    override fun onStart() {
        super.onStart()
        registerToNetworkChangesReceiver.register(context)
    }

    override fun onStop() {
        super.onStop()

        // Dialogs are dismissed when the fragment stops, so they are not left attached to a
        // stopped window. They are shown again only when the presenter asks.
        deleteConversationDialog?.dismiss()
        bulkDeleteConfirmationDialog?.dismiss()
        inboxAdapter?.onStop()
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val objectLocator = MessagingUI.objectLocator

        inboxToolbarRouting = objectLocator.provideInboxToolbarRouting()
        inboxRouting = objectLocator.provideInboxRouting()
        // The presenter receives this fragment as its Ui, and addPresenter is called only after
        // initUiComponents. As a result, the toolbars, flipper and adapter exist before the base
        // class hands over the presenter.
        inboxPresenter = objectLocator.provideInboxPresenter(this)
        memCacheSelectedConversation = objectLocator.provideMemCacheSelectedConversation()
        isActiveReportUser = objectLocator.provideMessagingAgentConfiguration().activeReportUser

        initUiComponents(view)

        addPresenter(inboxPresenter)
    }

    private fun initUiComponents(view: View) {
        recyclerView = view.findViewById(R.id.mc_recycler_view)
        viewFlipper = view.findViewById(R.id.mc_view_switcher)
        // Unlike the view fields, this widget is not cleared in onDestroyView.
        snackBarErrorWidget = SnackBarErrorWidget(this)
        // findViewById returns null when the inflated layout has no such container. The code uses
        // that null container to choose between in-place (two-pane) and separate-activity
        // navigation.
        conversationFragmentContainer = view.findViewById(R.id.conversationFragmentContainer)

        initToolbars(view)
        initRecyclerView()
    }

    private fun initToolbars(containerView: View) {
        initMainToolbar(containerView)
        initExtraToolbar(containerView)
    }

    private fun initMainToolbar(containerView: View) {
        // If the fragment is not attached to an activity, inboxToolbar stays null, and every later
        // toolbar call becomes a no-op through the safe calls.
        activity?.let { fragmentActivity ->
            inboxToolbar = inboxToolbarRouting.inflateToolbar(
                fragmentActivity, containerView, this
            )
        }
    }

    @SuppressLint("PrivateResource")
    private fun initPopupMenu(blockMenuButton: View?) {
        // The listener returns true for the four known item ids, marking the click as handled, and
        // false for any other item.
        popup = PopupMenu(context, blockMenuButton).also {
            it.setOnMenuItemClickListener { item ->
                when {
                    item.itemId == R.id.mc_conversation_delete -> {
                        selectedConversation?.first?.let { conversationModel ->
                            inboxPresenter.checkIfShouldDeleteConversation(conversationModel)
                        }
                        true
                    }
                    item.itemId == R.id.mc_conversation_report -> {
                        selectedConversation?.first?.partnerId?.let { partnerId ->
                            inboxPresenter.reportUser(partnerId)
                        }
                        true
                    }
                    item.itemId == R.id.mc_conversation_block -> {
                        blockUser()
                        true
                    }
                    item.itemId == R.id.mc_conversation_unblock -> {
                        // Uses the id stored by the most recent block check, not the partner in
                        // selectedConversation.
                        inboxPresenter.unblockUser(selectedUserBlockedId ?: "")
                        true
                    }
                    else -> false
                }
            }

            // The report item's visibility is set right after inflating, so it follows
            // isActiveReportUser on every rebuild.
            it.inflate(R.menu.mc_conversation_menu).also { _ ->
                val menuItem = it.menu.findItem(R.id.mc_conversation_report)
                menuItem.isVisible = isActiveReportUser
            }
        }
    }

    private fun initExtraToolbar(containerView: View) {
        val fragmentActivity = activity
        val view = view
        // Both the activity and the fragment's root view are required. Without them no bulk
        // toolbar is created and no back-key listener is installed.
        if (fragmentActivity != null && view != null) {
            extraActionsToolbar = inboxToolbarRouting
                .provideBulkSelectionToolbar(fragmentActivity, containerView)?.also {
                    it.setNavigationIcon(inboxToolbarRouting.provideDeactivateBulkSelectionIcon())
                    it.setNavigationOnClickListener {
                        inboxPresenter.onDeactivateBulkSelectionClicked()
                    }
                    val menuRes = inboxToolbarRouting.provideBulkSelectionMenu()
                    it.inflateMenu(menuRes)

                    val deleteItemId = inboxToolbarRouting.provideDeleteItemId()
                    val cancelSelectionItemId = inboxToolbarRouting.provideCancelSelectionItemId()
                    val selectAllItemId = inboxToolbarRouting.provideSelectAllItemId()

                    // Item ids are read from the routing once, when the toolbar is set up, and
                    // then compared against each clicked item.
                    it.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            deleteItemId -> {
                                inboxPresenter.onAttemptsToDeleteBulkConversations()
                                true
                            }
                            cancelSelectionItemId -> {
                                inboxPresenter.deactivateBulkSelection()
                                true
                            }
                            selectAllItemId -> {
                                inboxPresenter.selectAllBulkSelection()
                                true
                            }
                            else -> false
                        }
                    }

                    // The root view must be focusable in touch mode and hold focus, or it will not
                    // receive the hardware back key.
                    view.isFocusableInTouchMode = true
                    view.requestFocus()
                    view.setOnKeyListener { _, keyCode, keyEvent ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Only ACTION_UP is consumed, and only when the presenter reports it
                            // handled back. The ACTION_DOWN event, or a back press the presenter
                            // declines, returns false and reaches the activity.
                            if (keyEvent.action == KeyEvent.ACTION_UP && inboxPresenter.onBackButtonPressed()) {
                                return@setOnKeyListener true // Return true to prevent Activity.onBackPressed()
                            }
                        }
                        false
                    }
                }
        }
    }

    private fun initRecyclerView() {
        // requireActivity throws if the fragment is detached, and context!! below throws in the
        // same case.
        val layoutManager = CustomLinearLayoutManager(requireActivity())
        recyclerView?.layoutManager = layoutManager

        activity?.let { fragmentActivity ->
            recyclerView?.addItemDecoration(DividerItemDecoration(fragmentActivity, LinearLayoutManager.VERTICAL))
        }

        // The renderer builder gets the presenter, so row clicks go straight to inboxPresenter;
        // Glide is bound to this fragment's lifecycle.
        val itemRendererBuilder = MessagingUI.provideInboxItemRendererBuilder(
            inboxPresenter, context!!, Glide.with(this)
        )

        // The adapter also receives the selected-conversation cache, which it uses together with
        // removePreviousItemSelection for row selection.
        inboxAdapter = InboxAdapter(itemRendererBuilder, memCacheSelectedConversation).also {
            recyclerView?.adapter = it
        }
    }

    override fun showOfflineUi() {
        // The snackbar appears only when attached, when the routing allows the offline bar, and
        // when the list view still exists.
        context?.let { context ->
            if (inboxRouting.shouldShowOfflineBar(context)) {
                recyclerView?.let { recycler ->
                    Snackbar.make(
                        recycler,
                        R.string.mc_device_offline,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Show the content part of the view (list or empty view depending on the data).
     */
    override fun showContentContainer() {
        // Runs on the UI thread because it can be reached from syncConversations. With no activity
        // attached, runOnUiThread is never called and nothing changes.
        activity?.runOnUiThread {
            if (viewFlipper?.displayedChild != INBOX_LOGIN_REQUIRED) {
                // The elvis binds before the comparison, so a missing adapter counts as zero
                // items. For example, 3 items give position 0 (list), and 0 items or no adapter
                // give position 1 (empty).
                val hasToShowEmptyView = inboxAdapter?.itemCount ?: 0 <= 0
                val viewPosition =
                    if (hasToShowEmptyView) INBOX_EMPTY_LIST_VIEW_POSITION else INBOX_LIST_VIEW_POSITION
                // The page and the toolbar menu change only when the target position differs from
                // the current one, which avoids needless flipper updates.
                if (viewFlipper?.displayedChild != viewPosition) {
                    viewFlipper?.displayedChild = viewPosition
                    updateToolbarMenu(viewPosition)
                }
            }
        }
    }

    /**
     * Updates Toolbar menu visibility to make it invisible if inbox is empty
     */
    private fun updateToolbarMenu(viewPosition: Int) {
        // Items are shown only on the list page. The empty page and the login page both hide every
        // toolbar item.
        setToolbarMenuVisibility(viewPosition == INBOX_LIST_VIEW_POSITION)
    }

    /**
     * Sets every item of the main toolbar's menu alike; the bulk-selection toolbar is not touched.
     */
    private fun setToolbarMenuVisibility(visibility: Boolean) {
        inboxToolbar?.let {
            val menu = it.menu
            val menuSize = menu.size()

            for (i in 0 until menuSize) {
                val item = menu.getItem(i)
                item.isVisible = visibility
            }
        }
    }

    override fun showMessage(stringId: Int) {
        activity?.resources?.getString(stringId)?.let {
            showSnackBar(it)
        }
    }

    override fun showGenericErrorMessage(stringResource: Int) {
        activity?.resources?.let {
            showSnackBar(it.getString(stringResource))
        }
    }

    override fun showMessage(message: Int, action: InboxPresenter.UndoAction) {
        snackBarErrorWidget?.showSnackBar(message, action)
    }

    private fun showSnackBar(message: String) {
        // The snackbar is posted on the main looper 150 ms later, so callers on any thread may use
        // this. A message still appears if the widget exists when the delay ends.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            snackBarErrorWidget?.showSnackBar(message)
        }, 150)
    }

    override fun launchReportUserScreen(userServerId: String) {
        // Does nothing when detached or when no row menu was opened. The item type and id come
        // from the selected conversation, and the user id comes from the caller.
        val context = this.context ?: return
        selectedConversation?.let {
            it.first?.let { conversation ->
                startActivity(
                    ReportUserActivity.newIntent(context,
                        userServerId, conversation.itemType, conversation.itemId)
                )
            }
        }
    }

    override fun syncConversations(updatedValues: UpdatedValues<ConversationModel>) {
        val activity = activity
        if (activity != null) {
            // When attached, the sync is marshalled to the UI thread. When detached, it runs on
            // the caller's thread, where the adapter is usually already null after onDestroyView.
            activity.runOnUiThread {
                doSync(updatedValues)
            }
        } else {
            doSync(updatedValues)
        }
    }

    private fun doSync(newValues: UpdatedValues<ConversationModel>) {
        inboxAdapter?.syncList(newValues)
        // The page is reevaluated after every sync, so the list and empty pages follow the new
        // item count.
        showContentContainer()
    }

    override fun loginRequired() {
        // The toolbar menu is hidden on the login page, and a click anywhere on that page goes to
        // the presenter.
        viewFlipper?.displayedChild = INBOX_LOGIN_REQUIRED
        updateToolbarMenu(INBOX_LOGIN_REQUIRED)
        viewFlipper?.currentView?.setOnClickListener { inboxPresenter.loginRequiredClicked() }
    }

    /**
     * A count of 0 is treated as 1 for the plural. For example, 0 selected gives the singular
     * message, while 3 gives the plural for 3.
     */
    override fun showDeleteConversationDialog(
        conversationModel: ConversationModel,
        selectedConversations: Int
    ) {
        activity?.let { activity ->
            val builder = MaterialAlertDialogBuilder(activity)
            // The positive button deletes only the given conversationModel, whatever the count
            // used for the message.
            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                inboxPresenter.doDeleteConversation(conversationModel)
            }
            builder.setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            builder.setMessage(
                resources.getQuantityString(
                    R.plurals.mc_check_delete_conversation_plural,
                    if (selectedConversations == 0) 1 else selectedConversations
                )
            )
            deleteConversationDialog = builder.create()
            deleteConversationDialog?.show()
        }
    }

    override fun showBulkDeletionConfirmationDialog(selectedConversations: Int) {
        activity?.let { activity ->
            val builder = MaterialAlertDialogBuilder(activity)
            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                inboxPresenter.onDeleteBulkConversationAfterVerificationClicked()
            }
            // A null listener still closes the dialog, because AlertDialog buttons dismiss by
            // default.
            builder.setNegativeButton(R.string.mc_dialog_cancel, null)
            builder.setMessage(
                resources.getQuantityString(
                    R.plurals.mc_check_delete_conversation_plural,
                    selectedConversations
                )
            )
            bulkDeleteConfirmationDialog = builder.create()
            bulkDeleteConfirmationDialog?.show()
        }
    }

    override fun deleteConversationFromConversationFragment() {
        showEmptyConversationFragment()
    }

    /**
     * Returns an empty list before the adapter exists or after onDestroyView.
     */
    override fun getListInTheView() = inboxAdapter?.items ?: emptyList()

    /**
     * Returns -1 when there is no layout manager. findFirstVisibleItemPosition also returns
     * RecyclerView.NO_POSITION (-1) when nothing is visible. The cast assumes the manager is a
     * LinearLayoutManager.
     */
    override fun getRecyclerViewPosition(): Int {
        if (recyclerView?.layoutManager.isNotNull())
            return (recyclerView?.layoutManager as LinearLayoutManager).let {
                it.findFirstVisibleItemPosition()
            }
        return -1
    }

    override fun removePreviousSelection() {
        // Selection highlighting is cleared only in the two-pane layout, where a container view
        // was found.
        if (conversationFragmentContainer.isNotNull())
            inboxAdapter?.removePreviousItemSelection()
    }

    override fun setRecyclerViewPosition(position: Int) {
        // scrollToPosition jumps without animation, and the position is not checked against the
        // item count here.
        recyclerView?.scrollToPosition(position)
    }

    override fun showDeleteConversationSnackBar(selectedConversations: Int) {
        activity?.let {
            it.resources?.let {
                showSnackBar(
                    (it.getQuantityString(
                        R.plurals.mc_removed_conversation_plural,
                        selectedConversations
                    ))
                )
            }
        }
    }

    /**
     * The panel is cleared only in the two-pane layout, and only when the deleted conversation is
     * the one the cache marks as selected.
     */
    override fun didDeleteConversation(conversationModel: ConversationModel) {
        if (conversationFragmentContainer.isNotNull() &&
            memCacheSelectedConversation.isConversationSelected(conversationModel)
        ) {
            showEmptyConversationFragment()
        }
    }

    override fun didUserCheckedIsNotBlocked(blockUserId: String) {
        didUserCheckedIsBlocked(blockUserId, false)
    }

    override fun didUserCheckedIsBlocked(blockUserId: String, isUserBlocked: Boolean) {
        // Block-check answers arriving after the popup's conversation or partner is gone are
        // ignored. The partner can still be null, because selectedConversation allows it.
        val conversationModel = selectedConversation?.first
        val partnerModel = selectedConversation?.second
        if (conversationModel != null && partnerModel != null) {
            selectedUserBlockedId = blockUserId

            // Exactly one of block and unblock is visible: a blocked user shows unblock, any other
            // user shows block.
            val blockMenuItem = popup.menu.findItem(R.id.mc_conversation_block)
            blockMenuItem.isVisible = !isUserBlocked

            val unblockMenuItem = popup.menu.findItem(R.id.mc_conversation_unblock)
            unblockMenuItem.isVisible = isUserBlocked
        }
    }

    /**
     * The two toolbars are swapped by visibility; each setter is a no-op when its toolbar was
     * never created.
     */
    override fun activateBulkSelection() {
        inboxToolbar?.visibility = View.GONE
        extraActionsToolbar?.visibility = View.VISIBLE
    }

    override fun deactivateBulkSelection() {
        inboxToolbar?.visibility = View.VISIBLE
        extraActionsToolbar?.visibility = View.GONE
    }

    override fun updateBulkSelection(selectedConversationsCount: Int) {
        // Showing the bulk toolbar here also covers calls made without a prior
        // activateBulkSelection.
        extraActionsToolbar?.visibility = View.VISIBLE
        context?.let { context ->
            context.resources?.let { resources ->
                extraActionsToolbar?.title = resources.getQuantityString(
                    inboxToolbarRouting.provideBulkSelectionToolbarTitle(),
                    selectedConversationsCount,
                    selectedConversationsCount
                )
                extraActionsToolbar?.setTitleTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.mc_extra_toolbar_text_color,
                        null
                    )
                )
            }
        }

        val deleteMenuItem = extraActionsToolbar?.menu?.findItem(inboxToolbarRouting.provideDeleteItemId())
        val selectMenuItem = extraActionsToolbar?.menu?.findItem(inboxToolbarRouting.provideOptionsItemId())
        // Delete shows only when at least one conversation is selected. The options item shows for
        // any count of zero or more.
        deleteMenuItem?.let { it.isVisible = selectedConversationsCount > 0 }
        selectMenuItem?.let { it.isVisible = selectedConversationsCount >= 0 }
    }

    override fun notifyConversationListService() {
        // Each call enqueues a new one-time request; nothing here keeps duplicates out of the
        // queue.
        WorkManager.getInstance(requireContext()).enqueue(
            OneTimeWorkRequest.Builder(InitializeConversationListMessagesWorker::class.java).build()
        )
    }

    override fun goToLoginScreen() {
        // activity!! throws if the fragment is no longer attached.
        MessagingUI.inboxRouting.goToLoginScreen(activity!!)
    }

    override fun launchConversationScreen(
        conversationModel: ConversationModel,
        partnerId: String
    ) {
        // The partnerId received here is forwarded as the layoutType argument of
        // showConversationScreen.
        showConversationScreen(conversationModel, partnerId)
    }

    override fun connectivityManager(): ConnectivityManager? {
        // Returns null when the fragment is detached.
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun showActionNotAvailableWhileOffline() {
        showOkDialog(childFragmentManager,
            getString(R.string.mc_device_offline_error),
            getString(R.string.mc_dialog_ok),
            getString(R.string.mc_device_offline_error_title))
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        showOkDialog(childFragmentManager,
            getString(R.string.mc_error_delete_not_available_when_integration_on_going),
            getString(R.string.mc_dialog_ok))
    }

    override fun showBlockUserErrorWhenIntegrationOnGoing() {
        showOkDialog(childFragmentManager,
            getString(R.string.mc_error_block_not_available_when_integration_on_going),
            getString(R.string.mc_dialog_ok))
    }

    /**
     * There are three outcomes: a snackbar error when the conversation has blank info and
     * layoutType is blank, an in-place child fragment in two-pane layouts, and otherwise a new
     * activity.
     */
    private fun showConversationScreen(
        conversation: ConversationModel, layoutType: String) {
        val activity = activity
        if (activity != null) {
            if (conversation.hasBlankInfo && layoutType.isBlank()) {
                snackBarErrorWidget?.showSnackBar(R.string.mc_conversation_loading_error)
            } else if (conversationFragmentContainer.isNotNull() && activity.isNotNull()) {
                showConversationScreenForTablets(conversation, layoutType)
            } else {
                // Known conversations open by server id. Otherwise, CreateConversationData built
                // from the item id, item type and layoutType lets the screen start a new
                // conversation.
                val intent = if (conversation.conversationServerId != null && conversation.conversationServerId.isNotNull()) {
                    MessagingUI.objectLocator.provideConversationActivityIntent(
                        context,
                        conversation.conversationServerId!!,
                        null, null, null, null
                    )
                } else {
                    MessagingUI.objectLocator.provideConversationActivityIntent(
                        context,
                        CreateConversationData(conversation.itemId, conversation.itemType, layoutType),
                        null
                    )
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Launch the conversation screen on tablets
     */
    private fun showConversationScreenForTablets(
        conversation: ConversationModel,
        layoutType: String
    ) {
        // The server id is preferred; without it, the fragment is created from the item id, item
        // type and layoutType.
        val conversationFragment = conversation.conversationServerId?.let {
            ConversationFragment.newInstance(it)
        } ?: ConversationFragment.newInstance(
            conversation.itemId,
            conversation.itemType,
            layoutType)

        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.conversationFragmentContainer,
                conversationFragment,
                TAG
            )
            // fade transition
            setTransition(4099)
            // Allowing state loss means a transaction made after the state is saved is not
            // rejected, but it may be dropped if the activity is recreated.
            commitAllowingStateLoss()
        }
    }

    /**
     * When a conversation is deleted on tablets, clear the conversation screen and show
     * the empty layout
     */
    private fun showEmptyConversationFragment() {
        // The cache is cleared first, so no row keeps its selection for a conversation no longer
        // shown. Plain commit throws if it runs after the state is saved.
        memCacheSelectedConversation.clear()
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.conversationFragmentContainer,
                EmptyConversationFragment.create(),
                TAG
            )
            commit()
        }
    }

    @Suppress("MagicNumber")
    private fun blockUser() {
        // Nothing happens when no row menu has been opened.
        val conversation = selectedConversation?.first
        if (conversation != null) {
            inboxPresenter.blockUser(conversation)
        }
    }
}
