/*
 * Builds the inbox screen's single InboxState by joining the agent's conversation stream with
 * selection, screen-event and auto-reply bar flows, and sends one-off events to the UI through an
 * unbounded channel. Most selection and bar flows are built from the SavedStateHandle under string
 * keys, while the selected conversation and the bar's expanded flag live only in memory.
 * Collecting state triggers a conversation fetch, and each new conversation list drops selected
 * keys that no longer match a listed conversation. Errors reported by launched work go to
 * errorListener through handleError.
 */
package com.fenlelia.messaging.core.inbox.ui

import agents.AgentHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.block.data.usecase.BlockUserUseCase
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTrackerImpl
import com.fenlelia.messaging.core.common.ui.actions.ActionRegistry
import com.fenlelia.messaging.core.common.utils.create
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import com.fenlelia.messaging.core.inbox.data.usecase.ConversationUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteBulkConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.FetchConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.GetAutoReplyBarDataUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.InboxUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.MarkUnreadConversationsAsRead
import com.fenlelia.messaging.core.inbox.data.usecase.SyncDeletedConversationsUseCase
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationUseCase
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents
import errors.ErrorListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rtm.RtmMessageBus

/**
 * The injected coroutineContext is where the conversation and state pipelines run upstream,
 * through flowOn.
 */
internal class InboxViewModel(
    handle: SavedStateHandle,
    private val fetchConversationsUseCase: FetchConversationsUseCase,
    agentHolder: AgentHolder,
    private val syncDeletedConversationsUseCase: SyncDeletedConversationsUseCase,
    private val getConfiguration: GetConfiguration,
    private val integrationUseCase: IntegrationUseCase,
    private val integrationIconExtension: String,
    private val markConversationAsRead: MarkConversationAsRead,
    private val markUnreadConversationsAsRead: MarkUnreadConversationsAsRead,
    private val deleteBulkConversationsUseCase: DeleteBulkConversationsUseCase,
    private val inboxUseCase: InboxUseCase,
    private val blockUserUseCase: BlockUserUseCase,
    private val isBlockedUseCase: IsBlockedUseCase,
    private val getAutoReplyBarDataUseCase: GetAutoReplyBarDataUseCase,
    private val connectivityTracker: ConnectivityTrackerImpl,
    private val rtmMessageBus: RtmMessageBus,
    private val actionRegistry: ActionRegistry,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val countUnreadMessagesUseCase: CountUnreadMessagesUseCase,
    private val conversationUseCase: ConversationUseCase,
    private val isEnabled: Boolean,
    private val tracker: TrackerManager,
    private val errorListener: ErrorListener,
    private val coroutineContext: CoroutineContext,
) : ViewModel() {

    private val exceptionHandler = InboxExceptionHandler(this)
    /**
     * Adds exceptionHandler to viewModelScope's context, so every coroutine launched here is
     * cancelled with the ViewModel and shares that handler.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    /**
     * Kept only in memory, unlike the handle-backed flows below, so it starts as null whenever the
     * ViewModel is built.
     */
    private val selectedConversationState = MutableStateFlow<ConversationAndPartnerModel?>(null)
    private val selectedScreenState = handle.create(scope, "selectedScreen", null as InboxScreenEvent?)
    /**
     * Selected conversations are identified by ConversationKey, not by list position, so a
     * selection stays with its conversation when the list reorders.
     */
    private val selectedState = handle.create(scope, "selected", emptyList<ConversationKey>())
    private val isSelectionState = handle.create(scope, "isSelection", false)
    private val isAllSelectedState = handle.create(scope, "isAllSelectedState", false)
    private val viewPresentedState = handle.create(scope, "viewPresentedState", false)
    private val autoReplyBarExpandedState = MutableStateFlow(false)
    private val autoReplyBarState = handle.create(scope, "autoReplyBarState", null as AutoReplyBarAggregate?)

    /**
     * The cast throws if the holder's agent is not an InboxAgent. With WhileSubscribed, the
     * pruning in onEach runs only while something collects this flow.
     */
    private val conversationsState: StateFlow<List<ConversationAndPartnerModel>> =
        (agentHolder.agent as InboxAgent).conversationsFlow()
            .onEach { conversations ->
                // Keep only the selected keys whose conversation is still listed
                selectedState.update { selected -> selected.filter { findConversation(conversations, it) != null } }
                // Leave selection mode once no selected key remains
                if (selectedState.value.isEmpty()) {
                    isSelectionState.value = false
                    isAllSelectedState.value = false
                }
            }
            .flowOn(coroutineContext)
            .stateIn(scope, started = SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Left cold and unshared; it recomputes whenever any of the four inputs changes, and only
     * while state is collected.
     */
    private val itemsState = combine(
        conversationsState,
        selectedConversationState,
        selectedState,
        selectedScreenState,
    ) { conversations, selectedConversation, selected, selectedScreen ->
        InboxItemsState(
            items = conversations.map { model ->
                val (conversation, partner) = model
                // This key must be built the same way as in toggleItemSelection and compared field
                // for field in findConversation, or selected rows would be pruned or drawn
                // unselected.
                val key = ConversationKey(partner.userServerId, conversation.itemId, conversation.itemType)
                ConversationAndPartnerItem(model, key, isSelected = key in selected)
            },
            selectedConversation = selectedConversation,
            selectedItems = selected,
            selectedScreenEvent = selectedScreen,
        )
    }

    /**
     * onStart calls fetchConversations each time collection restarts, so a new subscriber after
     * WhileSubscribed stops triggers another fetch.
     */
    val state: StateFlow<InboxState> = combine(
        itemsState,
        isSelectionState,
        autoReplyBarExpandedState,
        autoReplyBarState,
        isAllSelectedState,
    ) { items, isSelection, autoReplyBarExpanded, autoReplyBarData, isAllSelected ->
        InboxState(
            itemsState = if (isSelection) {
                items
            } else {
                // Outside selection mode every row is shown unselected, even though selectedItems
                // still reports the stored keys; for example, with two stored keys and isSelection
                // false, both rows render unselected but selectedItems has two entries.
                items.copy(items = items.items.map { it.copy(isSelected = false) })
            },
            selectedItems = items.selectedItems,
            isSelection = isSelection,
            isAllSelected = isAllSelected,
            selectedScreenEvent = items.selectedScreenEvent,
            autoReplyBarExpanded = autoReplyBarExpanded,
            autoReplyBarData = autoReplyBarData,
        )
    }
        .flowOn(coroutineContext)
        .onStart { fetchConversations() }
        .stateIn(scope, started = SharingStarted.WhileSubscribed(), initialValue = InboxState())

    /**
     * UNLIMITED lets send return without suspending, and receiveAsFlow hands each event to one
     * collector only, buffering events until one collects.
     */
    private val actionsChannel = Channel<InboxAction>(Channel.UNLIMITED)
    val actions: Flow<InboxAction> = actionsChannel.receiveAsFlow()

    /**
     * Passes true to blockUseCase's flag with an empty callback; on success the blocked id goes
     * out with BlockPartnerEvent, on failure the error goes to handleError.
     */
    private suspend fun blockUser(userId: String) {
        blockUserUseCase(userId, true) {}.fold(
            onSuccess = {
                actionsChannel.send(InboxAction.BlockPartnerEvent(userId))
            },
            onFailure = { handleError(it) }
        )
    }

    /**
     * Same call with the flag set to false; the success event carries no user id.
     */
    private suspend fun unblockUser(userId: String) {
        blockUserUseCase(userId, false) {}.fold(
            onSuccess = {
                actionsChannel.send(InboxAction.UnblockPartnerEvent)
            },
            onFailure = { handleError(it) }
        )
    }

    /**
     * Each call launches its own coroutine with no deduplication, so overlapping calls can run at
     * once. Note the use case takes loadMore, lastConversation, forceRefresh in that order, unlike
     * this signature.
     */
    fun fetchConversations(
        forceRefresh: Boolean = false,
        loadMore: Boolean = false,
        lastConversation: ConversationModel? = null,
    ) {
        scope.launch {
            fetchConversationsUseCase(loadMore, lastConversation, forceRefresh)
        }
    }

    /**
     * Returns the first conversation matching partner id, item id and item type together, or null
     * once that conversation is gone from the list.
     */
    private fun findConversation(
        conversations: List<ConversationAndPartnerModel>,
        key: ConversationKey,
    ): ConversationAndPartnerModel? = conversations.firstOrNull { (conversation, partner) ->
        conversation.itemId == key.itemId &&
            partner.userServerId == key.partnerId &&
            conversation.itemType == key.itemType
    }

    fun onAutoReplyConfigurationClicked() {
        scope.launch {
            // The configuration can only be opened while online
            if (connectivityTracker.isConnected()) {
                actionsChannel.send(InboxAction.OpenAutoReplyConfiguration)
            } else {
                actionsChannel.send(InboxAction.ShowNoConnection)
            }
        }
    }

    /**
     * Resets the three selection flows together, so the UI leaves selection mode in a single pass.
     */
    fun clearSelection() {
        selectedState.value = emptyList()
        isSelectionState.value = false
        isAllSelectedState.value = false
    }

    /**
     * Position indexes conversationsState.value directly; an index past the end, such as 5 in a
     * list of 3, returns without changing anything.
     */
    fun toggleItemSelection(position: Int) {
        val model = conversationsState.value.getOrNull(position) ?: return
        val (conversation, partner) = model
        val key = ConversationKey(partner.userServerId, conversation.itemId, conversation.itemType)
        if (selectedState.value.contains(key)) {
            selectedState.update { it - key }
        } else if (conversation.integrationContextList.isEmpty()) {
            selectedState.update { it + key }
        } else {
            // Conversations with integrations cannot be selected
            scope.launch {
                actionsChannel.send(InboxAction.IntegrationConversationNotSelectable)
            }
        }
        // Selection mode follows whether any key remains, so removing the last key exits it.
        isSelectionState.value = selectedState.value.isNotEmpty()
        // Toggling never sets isAllSelected to true; it keeps its current value while keys remain
        // and drops to false once selection ends.
        isAllSelectedState.value = if (isSelectionState.value) isAllSelectedState.value else false
    }

    /**
     * Returns the Job so a caller can wait for the error to be reported; the launch runs in scope
     * with its exception handler.
     */
    fun handleError(error: Throwable): Job = scope.launch {
        errorListener.onError(error)
    }
}
