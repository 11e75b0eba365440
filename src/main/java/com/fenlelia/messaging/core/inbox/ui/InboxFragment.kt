/*
 * Shows the messaging inbox list, draws each state that InboxViewModel emits, and carries out each
 * one-shot action it sends. onCreateView can apply a theme override to the inflater. onViewCreated
 * binds the views, builds an InboxAdapter whose callbacks send item events to the view model, and
 * sets up the main and bulk-mode toolbars. It then collects uiState and actions while the view is
 * at least STARTED. With twoPane set, a child container holds either a ConversationFragment or a
 * placeholder; otherwise opening a conversation starts an activity. Menu taps, back presses,
 * retry, report results and auto-reply results all go to the view model, which produces the next
 * state.
 */
package com.fenlelia.messaging.core.inbox.ui

import adapters.InboxAdapter
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import at.syrodor.R
import bindings.ContainerBinding
import bindings.InboxBinding
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationBottomSheetDialog
import com.oblera.domain.messaging.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.ui.ConversationFragment
import com.fenlelia.messaging.core.conversation.ui.ConversationFragmentPlaceholder
import com.fenlelia.messaging.core.inbox.ui.worker.InitializeConversationListMessagesWorker
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import decorations.DividerDecoration
import java.text.DateFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import snackbars.showSnackbar
import snackbars.showSnackbarFromRes

class InboxFragment : Fragment(R.layout.mc_inbox_fragment) {

    /**
     * Scoped to this fragment by viewModels; the factory is built with this fragment passed in, so
     * the same instance survives configuration changes.
     */
    private val viewModel: InboxViewModel by viewModels { d_2.a.component.createInboxViewModelFactory(this) }

    private val toolbarHelper = d_2.a.toolbarHelper

    private val emptyStateHelper = d_2.a.emptyStateHelper

    /**
     * Short time style in the default locale, used only to format the start and end of the
     * auto-reply interval in the bar.
     */
    private val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created; the report flow launched in the ReportUser action returns its result
     * code here.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResultReceived(result)
    }
    /**
     * Set in onViewCreated to true when the inflated layout contains R.id.singlePaneContainer; it
     * chooses between in-place child fragments and starting an activity, and is passed to the
     * adapter.
     */
    private var twoPane = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing arguments bundle or missing key both give 0, which means no theme override,
        // because getInt defaults to 0 and 0 is never a valid resource id.
        val inboxThemeResId = arguments?.getInt("INBOX_THEME_KEY") ?: ZERO_VALUE
        // super.onCreateView inflates the layout given to the constructor, so a cloned inflater
        // wrapped in the theme applies that theme to every view in the layout.
        return super.onCreateView(
            if (inboxThemeResId != ZERO_VALUE) {
                inflater.cloneInContext(
                    ContextThemeWrapper(requireContext(), inboxThemeResId)
                )
            } else inflater, container, savedInstanceState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val singlePaneContainer = view.findViewById<View>(R.id.singlePaneContainer)
        // When the container id is absent, the fragment's own root is bound instead, so both
        // layout variants share the bindings below.
        val rootView = singlePaneContainer ?: view

        val containerBinding = ContainerBinding.bind(rootView)
        val viewSwitcher = containerBinding.mcViewSwitcher
        // The switcher's children are used by index: 0 is this list content, 1 is shown when
        // empty, 2 when in error (see displayedChildId below).
        val binding = InboxBinding.bind(viewSwitcher[0])
        val lytAutoReplyBarDivider = binding.mcAutoReplyBarDivider
        val toolbarAutoReplyBarTimeText = binding.mcAutoReplyBarTimeText
        val toolbarAutoReply = binding.mcInboxAutoReplyBar
        val recyclerView = binding.mcRecyclerView
        twoPane = singlePaneContainer != null

        // Every row callback is a view model method reference, so the adapter holds no inbox
        // logic; PREVENT_WHEN_EMPTY delays restoring the scroll position until the list has items.
        val listAdapter = InboxAdapter(
            Glide.with(this),
            d_2.a.messagingProvider,
            d_2.a.systemMessageHandler,
            d_2.a.component.resolveDateFormatHelper(requireContext()),
            d_2.a.component.config.isLoadMoreEnabled,
            d_2.a.component.config.isMessageNotificationEnabled,
            isMarkAsReadEnabled(),
            twoPane,
            viewModel::onItemDisplayed,
            viewModel::onItemClicked,
            viewModel::onItemLongClicked,
            viewModel::onMenuItemClicked,
            viewModel::onUnBlockClicked,
            viewModel::onBlockClicked,
            viewModel::onReportClicked,
            viewModel::onMarkAsReadClicked,
            viewModel::onDeleteClicked
        ).also { it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }
        recyclerView.adapter = listAdapter
        recyclerView.addItemDecoration(DividerDecoration(requireContext()))
        // The cast requires the layout to declare a LinearLayoutManager; a different manager
        // throws here. It is used for the first-visible check and for scrolling to the top.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        // Initial visibility of the two menu items comes from config; each uiState emission later
        // recomputes visibility for every item.
        val toolbar = requireView().findViewById<Toolbar>(R.id.mc_inbox_toolbar).apply {
            visibility = View.VISIBLE
            inflateMenu(R.menu.mc_inbox_menu)
            setOnMenuItemClickListener { onInboxMenuItemClicked(it) }
            menu?.findItem(R.id.mc_inbox_mark_all_conversations_as_read)?.let {
                it.isVisible = isMarkAsReadEnabled()
            }
            menu?.findItem(R.id.mc_inbox_auto_replies_settings)?.let {
                it.isVisible = d_2.a.component.config.isAutoReplyEnabled
            }
        }

        // Second toolbar used only in bulk mode; its close icon exits bulk mode through the same
        // view model call as a back press.
        val extraToolbar = requireView().findViewById<Toolbar>(R.id.mc_inbox_extra_toolbar).apply {
            setNavigationIcon(R.drawable.ic_close_white_24dp)
            setNavigationOnClickListener { onBulkNavigationClicked() }
            inflateMenu(R.menu.wh_mc_inbox_bulk_mode_menu)
            setOnMenuItemClickListener { onBulkMenuItemClicked(it) }
            menu.findItem(R.id.mc_inbox_execute_bulk_mark_as_read)?.let {
                it.isVisible = isMarkAsReadEnabled()
            }
        }

        // Bound to viewLifecycleOwner so it is removed with the view; its enabled flag follows
        // isBulkModeEnabled, so back presses are intercepted only while in bulk mode.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            onBackPressed()
        }

        // The request key is the same string used as the dialog tag in showAutoReplySettings; any
        // result posted under it is reported through onAutoRepliesSettingsChanged.
        childFragmentManager.setFragmentResultListener(
            "AutoRepliesSettingsBottomSheetDialog",
            this
        ) { _, _ ->
            onAutoRepliesSettingsResult()
        }

        // flowWithLifecycle stops collecting below STARTED and starts again on return, so views
        // are only touched while visible.
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                val shouldAutoScroll = recyclerView.computeVerticalScrollOffset() == 0 &&
                    layoutManager.findFirstVisibleItemPosition() == 0
                // shouldAutoScroll is read before the diff is applied. If the list was at the very
                // top, the commit callback scrolls back to 0 so items inserted above stay visible;
                // if the user had scrolled down, the position is kept.
                listAdapter.submitList(state.items) {
                    if (shouldAutoScroll) {
                        layoutManager.scrollToPosition(0)
                    }
                }

                // Error takes precedence over empty, and empty needs loading to be finished. For
                // example, no items with isLoading true still shows child 0, the list.
                val displayedChildId = when {
                    state.isError -> 2
                    state.items.isEmpty() && !state.isLoading -> 1
                    else -> 0
                }
                // The switch only happens on a change, and the retry listener is attached only
                // when entering the error child.
                if (displayedChildId != viewSwitcher.displayedChild) {
                    viewSwitcher.displayedChild = displayedChildId
                    if (displayedChildId == 2) {
                        viewSwitcher.currentView?.setOnClickListener { onErrorViewClicked() }
                    }
                }

                // Lazy, so the fragment lookup runs only when the two checks before it in the
                // condition pass; an empty container also counts as not a placeholder.
                val isEmptyFragmentHidden by lazy {
                    childFragmentManager.findFragmentById(R.id.conversationFragmentContainer) !is ConversationFragmentPlaceholder
                }

                // Puts the placeholder in when nothing is selected, but not when one is already
                // shown, so repeated emissions don't replace it over and over.
                if (twoPane && !state.isConversationSelected && isEmptyFragmentHidden) {
                    childFragmentManager.commit {
                        replace(
                            R.id.conversationFragmentContainer,
                            ConversationFragmentPlaceholder(),
                            "InboxFragment"
                        )
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    }
                }

                toolbar.visibility = if (!state.isBulkModeEnabled) View.VISIBLE else View.GONE
                toolbar.menu?.findItem(R.id.mc_inbox_mark_all_conversations_as_read)?.run {
                    isEnabled = state.canMarkAllConversationsAsRead
                }

                // Overrides the earlier visibility each emission. With no items or in error every
                // item is hidden; otherwise the two flagged items follow config and all others are
                // shown.
                toolbar.menu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val menuItem = menu.getItem(i)
                        menuItem.isVisible = when {
                            state.items.isNotEmpty() && !state.isError -> {
                                when (menuItem.itemId) {
                                    R.id.mc_inbox_mark_all_conversations_as_read -> isMarkAsReadEnabled()
                                    R.id.mc_inbox_auto_replies_settings -> d_2.a.component.config.isAutoReplyEnabled
                                    else -> true
                                }
                            }

                            else -> false
                        }
                    }
                }
                /* Extra toolbar used for bulk mode */
                val count = state.selectedCount
                extraToolbar.visibility = if (state.isBulkModeEnabled) View.VISIBLE else View.GONE
                // count is passed both as the plural quantity and as the format argument, so the
                // title reads as the selected count.
                extraToolbar.title = resources.getQuantityString(
                    R.plurals.mc_inbox_selected_action_bar,
                    count,
                    count
                )
                extraToolbar.setTitleTextColor(
                    requireContext().getColor(R.color.mc_extra_toolbar_text_color)
                )
                extraToolbar.menu?.run {
                    // The delete action appears only once at least one conversation is selected.
                    findItem(R.id.mc_inbox_execute_bulk_delete)?.isVisible = count > 0
                    findItem(R.id.mc_inbox_bulk_delete_options)?.isVisible = count >= 0
                    findItem(R.id.mc_inbox_execute_bulk_mark_as_read)?.isEnabled =
                        state.canBulkMarkAsRead
                }

                onBackPressedCallback.isEnabled = state.isBulkModeEnabled

                /* Auto Replies bar */
                state.autoReplyScheduleSelectedInfo?.let {
                    // With no schedule info, or while loading, the bar keeps whatever it last
                    // showed.
                    if (!state.isLoading) {
                        lytAutoReplyBarDivider.visibility = if (it.enabled) View.VISIBLE else View.GONE
                        toolbarAutoReply.visibility = if (it.enabled) View.VISIBLE else View.GONE
                        // Always-send shows a fixed title; otherwise the first two timeInterval
                        // entries are formatted as the start and end times.
                        toolbarAutoReplyBarTimeText.text = if (it.isAlwaysSend) {
                            context?.getString(R.string.mc_auto_reply_schedule_item_always_title)
                        } else {
                            if (it.timeInterval.isNotEmpty()) {
                                context?.getString(
                                    R.string.mc_auto_reply_bar_selected_time_text,
                                    timeFormat.format(
                                        it.timeInterval[0].time
                                    ),
                                    timeFormat.format(
                                        it.timeInterval[1].time
                                    )
                                )
                            } else {
                                // An empty interval ends this emission's handling here, so the bar
                                // text and click listener stay as they were.
                                return@onEach
                            }
                        }

                        // Set again on each emission; tapping the bar opens the same settings
                        // dialog as the menu item.
                        toolbarAutoReply.setOnClickListener { showAutoReplySettings() }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // One-shot events from the view model, collected under the same STARTED rule as uiState.
        viewModel.actions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { action ->
                when (action) {
                    is InboxAction.NavigateToConversation -> {
                        val partnerId = action.partnerId
                        val itemData = action.itemData
                        // Two-pane opens the conversation in the child container instead of
                        // starting an activity.
                        if (twoPane) {
                            val conversationFragment = ConversationFragment()
                            val bundle = Bundle()
                            val itemId = itemData.id
                            val itemType = itemData.type
                            // CreateConversationData is added only when partnerId, id and type are
                            // all non-null; otherwise only the plain keys are set.
                            if (partnerId != null && itemId != null && itemType != null) {
                                bundle.putParcelable(
                                    "CREATE_CONVERSATION_DATA",
                                    CreateConversationData(itemId, itemType, partnerId)
                                )
                            }
                            // CONVERSATION_ID is stored as an explicit null next to the partner
                            // and item data.
                            bundle.putString("CONVERSATION_ID", null)
                            bundle.putString("PARTNER_ID", partnerId)
                            bundle.putParcelable("ITEM_DATA", itemData)
                            conversationFragment.arguments = bundle
                            // Uses the same tag as the placeholder, so each replace swaps
                            // whichever fragment is in the container.
                            childFragmentManager.commit {
                                replace(R.id.conversationFragmentContainer, conversationFragment, "InboxFragment")
                                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            }
                        } else {
                            // Single-pane requires itemData.id and type to be non-null and throws
                            // if either is null; partnerId may be null here.
                            val data = CreateConversationData(itemData.id!!, itemData.type!!, partnerId)
                            val intent = d_2.a.component.newConversationIntent(requireContext(), data, itemData)
                            // REORDER_TO_FRONT brings an existing instance of the target activity
                            // to the front instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                        }
                    }

                    is InboxAction.ReportUser -> {
                        val intent = d_2.a.component.createReportIntent(
                            action.userId,
                            action.itemId,
                            action.conversationId,
                            requireContext()
                        )
                        // Launched through intentLauncher so the result code reaches
                        // onActivityResultReceived.
                        intentLauncher.launch(intent)
                    }

                    is InboxAction.ShowAutoReplySettings -> showAutoReplySettings()

                    is InboxAction.ConfirmBulkDelete -> {
                        // action.count picks the plural form of the message; only Yes confirms,
                        // and Cancel just dismisses.
                        MaterialAlertDialogBuilder(requireContext())
                            .setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                                viewModel.onBulkDeleteConfirmed()
                            }
                            .setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setMessage(
                                resources.getQuantityString(
                                    R.plurals.mc_check_delete_conversation_plural,
                                    action.count
                                )
                            )
                            .show()
                    }

                    is InboxAction.ConfirmDelete -> {
                        // The key is captured so the Yes button confirms exactly the conversation
                        // this action named.
                        val key = action.key
                        MaterialAlertDialogBuilder(requireContext())
                            .setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                                viewModel.onDeleteConfirmed(key)
                            }
                            .setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setMessage(
                                resources.getQuantityString(
                                    R.plurals.mc_check_delete_conversation_plural,
                                    1
                                )
                            )
                            .show()
                    }

                    is InboxAction.UserBlocked -> {
                        val userId = action.userId
                        context?.let { context ->
                            val message = context.getString(R.string.mc_inbox_user_has_been_blocked)
                            // The undo action passes the captured userId back; nothing is shown if
                            // the fragment has no context.
                            showSnackbar(message) { viewModel.onUndoBlockClicked(userId) }
                        }
                    }

                    is InboxAction.UserUnblocked -> {
                        showSnackbarFromRes(R.string.mc_inbox_user_has_been_unblocked)
                    }

                    is InboxAction.ConversationsRemoved -> {
                        val message = resources.getQuantityString(
                            R.plurals.mc_removed_conversation_plural,
                            action.count
                        )
                        showSnackbar(message, null)
                    }

                    InboxAction.InitializeConversationListMessages -> {
                        // Each time this action arrives, a new one-time request for the worker is
                        // enqueued.
                        WorkManager.getInstance(requireContext()).enqueue(
                            OneTimeWorkRequest.Builder(InitializeConversationListMessagesWorker::class.java).build()
                        )
                    }

                    InboxAction.BlockNotAvailableDuringIntegration -> {
                        // x3_2.C receives the child fragment manager, the message, the OK label
                        // and a null title; the next two cases follow the same pattern.
                        x3_2.C(
                            childFragmentManager,
                            getString(R.string.mc_error_block_not_available_when_integration_on_going),
                            getString(R.string.mc_dialog_ok),
                            null
                        )
                    }

                    InboxAction.DeleteNotAvailableDuringIntegration -> {
                        x3_2.C(
                            childFragmentManager,
                            getString(R.string.mc_error_delete_not_available_when_integration_on_going),
                            getString(R.string.mc_dialog_ok),
                            null
                        )
                    }

                    InboxAction.SelectionNotAvailableDuringIntegration -> {
                        x3_2.C(
                            childFragmentManager,
                            getString(R.string.mc_error_selection_not_available_when_integration_on_going),
                            getString(R.string.mc_dialog_ok),
                            null
                        )
                    }

                    // Same call as the integration cases, but with a title string in place of
                    // null.
                    InboxAction.DeviceOfflineError -> {
                        x3_2.C(
                            childFragmentManager,
                            getString(R.string.mc_device_offline_error),
                            getString(R.string.mc_dialog_ok),
                            getString(R.string.mc_device_offline_error_title)
                        )
                    }

                    InboxAction.DeviceOffline -> {
                        // A boolean resource controls whether the offline snackbar appears, so
                        // layouts or configurations can turn it off.
                        if (requireContext().resources.getBoolean(R.bool.mc_show_offline_bar_in_inbox)) {
                            Snackbar.make(
                                recyclerView,
                                R.string.mc_device_offline,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }

                    InboxAction.BlockingUserError -> {
                        showSnackbar(getString(R.string.mc_error_blocking_user), null)
                    }

                    InboxAction.UnblockingUserError -> {
                        showSnackbar(getString(R.string.mc_error_unblocking_user), null)
                    }

                    InboxAction.RemovingConversationError -> {
                        showSnackbarFromRes(R.string.mc_error_removing_conversation)
                    }

                    InboxAction.GenericError -> {
                        showSnackbar(getString(R.string.mc_generic_error_message), null)
                    }

                    InboxAction.ConnectivityError -> {
                        showSnackbar(getString(R.string.mc_connectivity_error_message), null)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Tapping the error view asks the view model to retry; the listener is attached when the error
     * child is shown.
     */
    private fun onErrorViewClicked() {
        viewModel.onRetryClicked()
    }

    /**
     * The tag also serves as the fragment result key listened for in onViewCreated.
     */
    private fun showAutoReplySettings() {
        AutoReplyConfigurationBottomSheetDialog()
            .show(childFragmentManager, "AutoRepliesSettingsBottomSheetDialog")
    }

    /**
     * Only the result code is passed on; any result data is ignored.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        viewModel.onReportUserResult(result.resultCode)
    }

    private fun onAutoRepliesSettingsResult() {
        viewModel.onAutoRepliesSettingsChanged()
    }

    /**
     * Closing bulk mode from the toolbar behaves the same as a system back press.
     */
    private fun onBulkNavigationClicked() {
        viewModel.onBackPressed()
    }

    private fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /**
     * Returns true for handled items and false otherwise, so other items fall through to the
     * default handling.
     */
    private fun onInboxMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mc_inbox_mark_all_conversations_as_read -> true.also {
                viewModel.onMarkAllAsReadClicked()
            }

            R.id.mc_inbox_auto_replies_settings -> true.also {
                showAutoReplySettings()
            }

            else -> false
        }
    }

    /**
     * Bulk delete only asks the view model; confirmation comes back as a ConfirmBulkDelete action.
     */
    private fun onBulkMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mc_inbox_execute_bulk_mark_as_read -> true.also {
                viewModel.onBulkMarkAsReadClicked()
            }

            R.id.mc_inbox_execute_bulk_delete -> true.also {
                viewModel.onBulkDeleteClicked()
            }

            else -> false
        }
    }

    companion object {
        /**
         * Theme value meaning no override; it matches the default from Bundle.getInt.
         */
        const val ZERO_VALUE = 0

        /**
         * JvmStatic exposes the function as a static method to Java callers; it reads config on
         * every call, so it reflects the current flag value.
         */
        @JvmStatic
        fun isMarkAsReadEnabled(): Boolean {
            return d_2.a.component.config.isMarkAsReadEnabled
        }
    }
}
