/*
 * Runs one messaging conversation screen: it streams messages, conversation details and partner
 * details from local flows into a ConversationView, and passes user actions such as sending,
 * forwarding, blocking, deleting and closing alerts to use cases. onRestoreState publishes the
 * request, registers realtime events, completes the request from the database and then calls
 * loadFromDatabase. start fetches messages from the network, marks the conversation read and
 * subscribes to realtime, connectivity and unread-count streams; pause unregisters the
 * notification handler and sends a stop-typing signal. The mutable conversationRequest is shared
 * state: network loads, the conversation flow and the database update replace it, and later use
 * case calls and tracking events read its current value.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.r_2
import androidx.recyclerview.widget.DiffUtil

import bus.RtmMessageBus
import errors.ErrorResolver
import event.NotificationEvent
import listener.TooltipClickListener
import network.NetworkUtils
import partner.PartnerFlow
import presenter.BasePresenter
import store.ConversationFlow
import time.Clock
import tooltip.Tooltip
import tracking.ConversationAlertCloseEvent
import tracking.ConversationViewEvent
import tracking.CopyMessageEvent
import tracking.DeleteConversationEvent
import tracking.MessageReadEvent
import tracking.MessageSentEvent
import tracking.OpenConversationEvent
import tracking.TemplateMessageSentEvent
import tracking.TrackerEventBuilder

import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.block.data.usecase.BlockUserUseCase
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.data.MessagingException
import com.fenlelia.messaging.core.common.data.exceptions.ConversationNotFoundException
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.repositories.source.ItemHeaderRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTrackerImpl
import com.fenlelia.messaging.core.common.ui.base.adapters.ListUpdate
import com.fenlelia.messaging.core.common.utils.AttachmentViewer
import com.fenlelia.messaging.core.confirmshare.data.IsConfirmShareMessageEnabledUseCase
import com.fenlelia.messaging.core.confirmshare.data.ShouldShowConfirmShareMessageUseCase
import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.ConversationMapper
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationFlowUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversation
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversationAlert
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessageUseCase
import com.oblera.domain.messaging.actions.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GetIdleMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetItem
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetNewMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetTrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.HasIntegrationsOngoing
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.RemoveMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.SendIsTypingUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.UnreadMessageIndicator
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.conversation.ui.ListDiffCallback
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.worker.MessageRequestData
import com.fenlelia.messaging.core.inbox.data.usecase.CheckCacheConversations
import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.NotificationHandlerPool
import com.fenlelia.messaging.core.rtm.model.RtmConnectedEvent
import com.fenlelia.messaging.core.rtm.model.RtmNewMessagesEvent
import com.fenlelia.messaging.core.rtm.model.RtmReconnectingEvent
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold

import java.util.ArrayList
import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Presenter that also acts as a notification handler, message click listener and binder for
 * presented and seen messages. Its work is launched as coroutines and flow collectors in its own
 * scope, built from coroutineContext through BasePresenter. Blocking calls and diff computation on
 * the message flow use ioContext. The presenter only calls the view through ConversationView and
 * keeps no view references of its own.
 */
class ConversationPresenter(coroutineContext: CoroutineContext,
                            private val ui: ConversationView,
                            request: ConversationRequest,
                            private val getItem: GetItem,
                            private val getMessages: GetMessages,
                            private val getNewMessages: GetNewMessages,
                            private val getIdleMessages: GetIdleMessages,
                            private val connectivityTracker: ConnectivityTrackerImpl,
                            private val blockUserUseCase: BlockUserUseCase,
                            private val isBlockedUseCase: IsBlockedUseCase,
                            private val deleteConversation: DeleteConversation,
                            private val countUnreadMessagesUseCase: CountUnreadMessagesUseCase,
                            private val notificationHandlerPool: NotificationHandlerPool,
                            private val clientIdentifier: String,
                            private val sendIsTypingUseCase: SendIsTypingUseCase,
                            private val attachmentViewer: AttachmentViewer,
                            private val createConversationData: CreateConversationData?,
                            private val conversationUseCase: ConversationUseCase,
                            private val generateMessage: GenerateMessage,
                            private val attachments: ArrayList<AttachmentProvider>,
                            private val extraTrackingData: ExtraTrackingData,
                            private val errorResolver: ErrorResolver<ConversationView>,
                            private val clock: Clock,
                            private val markMessageAsRead: MarkMessageAsRead,
                            private val markConversationAsRead: MarkConversationAsRead,
                            private val conversationFlowUseCase: ConversationFlowUseCase,
                            private val conversationFlow: ConversationFlow,
                            private val partnerFlow: PartnerFlow,
                            private val conversationRequestUpdate: UpdateConversationRequest,
                            private val registerToRtmEvents: RegisterToRtmEvents,
                            private val hasIntegrationsOngoing: HasIntegrationsOngoing,
                            private val rtmMessageBus: RtmMessageBus,
                            private val trackerManager: TrackerManager,
                            private val conversationRequestPublisher: ConversationRequestPublisher,
                            private val conversationMapper: ConversationMapper,
                            private val checkCacheConversations: CheckCacheConversations,
                            private var enterToConversation: Boolean,
                            private val getMessageTemplateList: GetMessageTemplateList,
                            private val removeMessageTemplateList: RemoveMessageTemplateList,
                            private val deleteConversationAlert: DeleteConversationAlert,
                            private val getTrustSignals: GetTrustSignals,
                            private val getUserIdUseCase: GetUserIdUseCase,
                            private val deleteMessageUseCase: DeleteMessageUseCase,
                            private val unreadMessageIndicator: UnreadMessageIndicator,
                            private val shouldShowConfirmShareMessageUseCase: ShouldShowConfirmShareMessageUseCase,
                            private val isConfirmShareMessageEnabledUseCase: IsConfirmShareMessageEnabledUseCase,
                            private val showTrustSignals: Boolean,
                            private val loadPartnerPicture: Boolean,
                            private val useSimpleMessageLayout: Boolean,
                            private val ioContext: CoroutineContext) :
        BasePresenter(coroutineContext), NotificationHandler, MessagePresenterBinder,
    MessageClickListener, MessageSeenPresenterBinder, TooltipClickListener
{
    // Job fields hold long-running collectors and one-off requests, so a repeated start or load
    // either skips while the job is active or cancels it and subscribes again, and never runs
    // duplicate collectors.
    private var conversationHeaderJob: Job? = null
    private var isBlocked = false
    // Ensures doMarkConversationAsRead runs at most once per presenter, even when start is called
    // on every resume.
    private var conversationMarkedAsRead = false
    private var messagesJob: Job? = null
    private var conversationJob: Job? = null
    private var partnerJob: Job? = null
    // Checked before the conversation collector shows the partner's typing or connected state from
    // model.realTime.
    private var realTimeHandled = false
    // Latest non-null model from the conversation flow; sendMessageTemplate reads its template
    // list for tracking.
    private var conversationModel: ConversationModel? = null
    // The bundle passed to onRestoreState; null means a fresh screen, and only then is
    // ConversationViewEvent tracked.
    private var savedState: Bundle? = null
    // First alert of the latest conversation model, kept so onConversationAlertClose knows which
    // alert to delete and track.
    private var conversationAlert: ConversationAlert? = null
    private var requestMessagesJob: Job? = null
    // Custom item parameters copied from the conversation model and sent with the header request.
    private var itemCustomParameters: Map<String, String>? = null
    // Set once any realtime new-messages event arrives; after that the unread indicator is no
    // longer placed on new lists.
    private var newMessagesEventTriggered = false
    private var networkJob: Job? = null
    private var newestMessagesJob: Job? = null
    private var unreadCounterJob: Job? = null
    private var rtmNewMessagesJob: Job? = null
    private var rtmReconnectingJob: Job? = null
    private var rtmConnectedJob: Job? = null

    // Current request for this conversation; replaced when the network or database supplies a
    // fuller one, and read by every later use case call and tracking event.
    var conversationRequest = request

    // Is typing logic
    private var lastComposingTime = -IS_TYPING_TIME
    // Limits loadItemInfo to the first ConversationNotFoundException; later not-found errors only
    // refresh the partner details and the cache.
    private var firstLoad = true
    // True until the first list with an unread index has been shown and scrolled to; restored from
    // saved state.
    private var firstTimeMessagesLoaded = true

    // Error path for requestConversationMessages. A missing conversation is not shown as an error:
    // the screen leaves loading and shows partner details from createConversationData, so a new
    // conversation can still be composed.
    private fun onErrorLoadingConversations(error: Throwable) {
        if (error is ConversationNotFoundException) {
            if (firstLoad) {
                firstLoad = false
                loadItemInfo()
            }
            ui.hideLoading()
            createConversationData?.partner?.name?.let { ui.setPartnerName(it) }
            createConversationData?.partner?.profileUrl?.let { ui.setPartnerPicture(it, loadPartnerPicture) }
            // When an id exists, checkCacheConversations runs with it in a separate coroutine,
            // after the view has been updated.
            conversationRequest.conversationId?.let { conversationId ->
                launch { checkCacheConversations.execute(conversationId) }
            }
        } else {
            // Every other failure is wrapped in a MessagingException with the flag false and
            // handed to the error resolver, which updates the view.
            errorResolver.resolve(MessagingException(error, false), ui)
        }
    }

    // Fetches item details for the current request; the result is not read here.
    private fun loadItemInfo() = launch { getItem.execute(conversationRequest) }

    // Resolves the user id before forwarding. A failed lookup is swallowed and nothing is
    // forwarded, while cancellation is rethrown so the coroutine still stops.
    fun onMessageForwardClicked(message: Message) {
        launch {
            // Cancellation is propagated, any other failure is ignored
            val userIdResult = try {
                Result.success(getUserIdUseCase.getUserId())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Needs partnerId, conversationId and itemId to be set; the non-null assertions throw
            // if any of them is null.
            userIdResult.onSuccess { userId ->
                val receiverId = conversationRequest.partnerId!!
                val conversationId = conversationRequest.conversationId!!
                val itemId = conversationRequest.itemId!!

                // Sender type is Seller when the current user id equals the partner id, and Buyer
                // otherwise.
                val senderType = if (userId == conversationRequest.partnerId!!) SenderType.Seller else SenderType.Buyer
                ui.sendMessageForward(message, receiverId, conversationId, itemId, senderType)
            }
        }
    }

    // The confirm-share check runs first; when it asks for confirmation the text goes to the view
    // instead of being stored, so nothing is sent until the view acts on the confirmation.
    fun onSendMessageClicked(messageText: String) {
        launch {
            if (shouldShowConfirmShareMessageUseCase.execute(conversationRequest)) {
                ui.showConfirmShareMessage(messageText, conversationRequest)
            } else {
                generateMessageInDDBB(messageText, null, false)
            }
        }
    }

    // Throttles typing signals to one start per IS_TYPING_TIME. Example: a start sent at now =
    // 10000 sets lastComposingTime to 10000, so keystrokes before 13000 send nothing. Clearing the
    // text sends stop and resets the time to -1, so the next keystroke at any time of 2999 or
    // later sends start again.
    fun onComposingTextChanged(currentText: String) {
        if(currentText.isEmpty()) {
            lastComposingTime = -1L
            sendStopComposing()
        } else if(clock.now() >= lastComposingTime + IS_TYPING_TIME){
            sendStartComposing()
            lastComposingTime = clock.now()
        }
    }

    // Loads messages from the network at most once at a time, skipping the call while a previous
    // request is still active.
    private fun requestConversationMessages() {
        if (requestMessagesJob?.isActive != true) {
            requestMessagesJob = launch {
                getMessages.execute(conversationRequest).apply {
                    onSuccess { request ->
                        ui.hideLoading()
                        // The blocked state is looked up again after each successful load, whether
                        // or not a new request came back.
                        initReplyBox()

                        // A null request means nothing newer came back, so the template, publish
                        // and database steps are skipped.
                        if (request != null) {
                            conversationRequest = request // Set new Conversation Request
                            conversationRequestPublisher.publish(request)

                            requestMessageTemplateList(null)

                            loadFromDatabase()
                        }
                    }
                    // Both branches are checked on the same Result; only one of them can apply.
                    exceptionOrNull()?.let { error ->
                        onErrorLoadingConversations(error)
                    }
                }
            }
        }
    }

    // Fetches only messages newer than those stored; it needs a conversation id, so a conversation
    // not yet created is skipped.
    private fun requestNewestMessages() {
        if (conversationRequest.hasNoConversationId) return

        // Cancels the previous fetch so realtime, reconnect, connectivity and alert triggers that
        // arrive close together leave only the latest request running.
        newestMessagesJob?.cancel()
        newestMessagesJob = launch {
            getNewMessages.execute(conversationRequest)
        }
    }

    // Hands the attachment and intent to the view. Any exception thrown there reaches the handler
    // and is shown through the error resolver.
    fun sendAttachmentMessage(
        messageText: String,
        attachment: AttachmentProvider,
        intent: Intent,
        activity: r_2
    ) {
        launch(CoroutineExceptionHandler { _, throwable ->
            errorResolver.resolve(MessagingException(throwable, false), ui)
        }) {
            ui.sendAttachment(attachment, intent)
        }
    }

    // Puts an earlier message's text into the reply box so it can be edited and sent again, after
    // tracking the copy with the message's server id and text.
    private fun copyMessageToReplyBox(message: Message) {
        trackEvent(CopyMessageEvent.Builder().apply {
            messageId = message.messageServerId
            messageText = message.text
            status = 6
        })

        // Drops literal "\n", "\r" and "\t" sequences
        val sanitizeText = message.text.replace("\\n", "").replace("\\r", "").replace("\\t", "")
        // Example: a stored text made of Hi, a literal backslash and n, then there ends up in the
        // reply box as Hithere.
        ui.setReplyText(sanitizeText)
        ui.focusReplyBox()
    }

    // Tracks a read-status event for one message; the caller supplies the status code.
    fun trackMessageEvent(event: Int, id: String, text: String) {
        trackEvent(MessageReadEvent.Builder().apply {
            messageId = id
            messageText = text
            status = event
        })
    }

    // Unblocks the partner. Only a non-null success value updates the blocked state and menu;
    // failures are shown as UnblockUserException.
    fun unblockUser() {
        launch {
            blockUserUseCase.invoke(conversationRequest.partnerId, false){}.apply {
                getOrNull()?.let {
                    setBlocked(false)
                    ui.refreshMenu()
                }

                exceptionOrNull()?.let {
                    errorResolver.resolve(UnblockUserException(it), ui)
                }
            }
        }
    }

    // Marks incoming unread messages as read as they appear on screen. It tracks status 5 before
    // the call, then status 6 on a non-null success or 7 on failure.
    override fun onMessagePresented(message: Message) {
        // Messages without a server id are skipped, since the mark-as-read call needs that id.
        if (message.isNonRead() && message.isDirectionIn && message.hasServerId()) {
            val serverId = message.messageServerId!!
            trackMessageEvent(5, serverId, message.text)

            launch {
                markMessageAsRead.execute(conversationRequest, serverId).apply {
                    getOrNull()?.let {
                        trackMessageEvent(6, serverId, message.text)
                    }

                    exceptionOrNull()?.let {
                        trackMessageEvent(7, serverId, message.text)
                    }
                }
            }
        }
    }

    // Tracks the opening with the current request data, then asks the view for the item header.
    override fun onConversationOpened() {
        trackEvent(OpenConversationEvent.Builder().apply {
            origin = 1
            status = 6
        })
        requestConversationHeaderMessages()
    }

    // Only templates of MESSAGE_TEMPLATE_TYPE are sent; other types are ignored.
    override fun onMessageTemplateClicked(messageTemplate: MessageTemplate) {
        if (messageTemplate.type == MESSAGE_TEMPLATE_TYPE) {
            generateMessageInDDBB(messageTemplate.text, messageTemplate, false)

            // The clicked template's id is passed when requesting the template list again after
            // sending.
            val idTemplate = messageTemplate.id
            requestMessageTemplateList(idTemplate)
        }
    }

    // Restores saved flags, publishes the request and starts loading data. When the request is
    // incomplete, the database fills it in first, and loadFromDatabase runs only once that
    // finishes.
    override fun onRestoreState(savedState: Bundle?) {
        this.savedState = savedState

        if (savedState != null) {
            newMessagesEventTriggered = savedState.getBoolean(CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED, false)
            // A bundle without this key yields false, which turns off the first automatic scroll
            // to the unread message.
            firstTimeMessagesLoaded = savedState.getBoolean(CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE, false)
            // Restores the first unread message's server id so the indicator stays on the same
            // message after recreation.
            unreadMessageIndicator.firstUnread =
                savedState.getString(CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID, "")

        }

        conversationRequestPublisher.publish(conversationRequest)
        registerToRtmEvents.registerEvents()

        if (conversationRequest.isNoComplete) {
            updateConversationRequestWithDatabase()
        } else {
            afterUpdateConversationRequestWithDatabase(null)
        }

        // Runs in parallel with the database step, using the request as it is at this moment.
        requestConversationMessagesAndSendIdleMessages()
    }

    // Completes the request from the database. If this throws, the handler still continues with a
    // null request, so loading goes on with the existing one.
    private fun updateConversationRequestWithDatabase() =
        launch(CoroutineExceptionHandler { _, _ ->
            afterUpdateConversationRequestWithDatabase(null)
        }) {
            afterUpdateConversationRequestWithDatabase(conversationRequestUpdate.execute(conversationRequest))
        }

    // Handles messages left unsent, using the current request and no specific message.
    private fun requestConversationMessagesAndSendIdleMessages() =
        launch { getIdleMessages.execute(conversationRequest, null) }

    // Closes the screen only when the view reports the back press as handled, and returns that
    // same answer.
    override fun onBackPressed(): Boolean {
        val isBackHandled = ui.isBackHandled()
        if (isBackHandled) {
            ui.closeScreen()
        }
        return isBackHandled
    }

    // Retries one message; failures are swallowed by the empty handler, and a null result shows
    // nothing.
    override fun onRetry(message: Message) {
        launch(CoroutineExceptionHandler { _, _ -> }) {
            getIdleMessages.execute(conversationRequest, message)?.let {
                ui.showMessage(it.toWorkerModel(), conversationRequest)
            }
        }
    }

    // Saves the flags and the first-unread id so behaviour after recreation matches the current
    // screen.
    override fun onSaveState(outState: Bundle) {
        outState.putBoolean(ENTER_TO_CONVERSATION, enterToConversation)
        outState.putBoolean(CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED, newMessagesEventTriggered)
        outState.putBoolean(CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE, firstTimeMessagesLoaded)
        outState.putString(CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID, unreadMessageIndicator.firstUnread)
    }

    // Claims a notification event for this screen and refreshes messages when it matches. Events
    // without a conversation id are never claimed.
    override fun onConversationEvent(event: NotificationEvent): Boolean {
        val conversationId = event.conversationId

        return if (!conversationId.isNullOrEmpty()) {
            // A screen with no conversation id yet accepts any conversation event; otherwise the
            // ids are compared without regard to case.
            val matches = conversationRequest.hasNoConversationId ||
                    conversationId.equals(conversationRequest.conversationId, true)
            if (matches) {
                requestConversationMessages()
            }
            matches
        } else {
            false
        }
    }

    // Messages with empty text do nothing. The layout flag decides between copying the text into
    // the reply box and showing a menu of options.
    override fun onMessageClicked(view: View, message: Message) {
        if (!message.text.isNullOrEmpty()) {
            if (!useSimpleMessageLayout) {
                copyMessageToReplyBox(message)
            } else {
                // Retry is offered unless the status is 1 or -1.
                val enableRetryOption =
                    message.status != 1 && message.status != -1
                ui.showMessageOptions(
                    view,
                    message,
                    enableRetryOption
                )
            }
        }
    }

    override fun onAttachmentClicked(attachments: ArrayList<*>, position: Int, mediaContent: String, messageText: String, messageDate: Date, status: Int) {
        ui.openAttachments(attachmentViewer, attachments, position, mediaContent, messageText, messageDate, status)
    }

    // Called when the screen becomes active. Each subscription cancels its previous job first, so
    // calling start again after pause does not add a second collector.
    override fun start() {
        unreadCounterJob?.cancel()
        // Only positive unread counts reach the view, so a count that drops to zero does not
        // update it here.
        unreadCounterJob = countUnreadMessagesUseCase.unreadMessages
            .filter { it > 0 }
            .onEach { ui.setUnreadCounter(it) }
            .launchIn(this)

        requestConversationMessages()

        conversationRequest.conversationId?.let {
            if (it.isNotEmpty()) {
                ui.setConversationId(it)
            }
        }

        // Needs a conversation id, because marking a conversation as read needs one.
        if (conversationRequest.hasConversationId && !conversationMarkedAsRead) {
            conversationMarkedAsRead = true
            doMarkConversationAsRead()
        }

        // Added here and removed in pause, so notifications are only claimed while the screen is
        // active.
        notificationHandlerPool.handlers.add(this)
        subscribeToRtmNewMessagesEvents()
        subscribeToRtmReconnectingEvents()
        subscribeToRtmConnectedEvents()
        registerToNetworkChanges()
    }

    // Marks the whole conversation as read on the server side for the current request.
    private fun doMarkConversationAsRead() = launch { markConversationAsRead.execute(conversationRequest) }

    private fun subscribeToRtmNewMessagesEvents() {
        rtmNewMessagesJob?.cancel()
        rtmNewMessagesJob = rtmMessageBus.register<RtmNewMessagesEvent>().onEach {
            // Recorded before the fetch so the next list from the database skips the unread
            // indicator.
            newMessagesEventTriggered = true
            requestNewestMessages()
        }.launchIn(this)
    }

    // A reconnecting realtime connection is shown as the partner being disconnected.
    private fun subscribeToRtmReconnectingEvents() {
        rtmReconnectingJob?.cancel()
        rtmReconnectingJob = rtmMessageBus.register<RtmReconnectingEvent>().onEach {
            ui.showPartnerDisconnected()
        }.launchIn(this)
    }

    // After realtime reconnects, messages sent in the meantime are fetched.
    private fun subscribeToRtmConnectedEvents() {
        rtmConnectedJob?.cancel()
        rtmConnectedJob = rtmMessageBus.register<RtmConnectedEvent>().onEach {
            requestNewestMessages()
        }.launchIn(this)
    }

    // Unlike the realtime subscriptions, an active job is kept rather than restarted. Only a
    // change to connected triggers a fetch of newer messages.
    private fun registerToNetworkChanges() {
        if (networkJob?.isActive != true) {
            networkJob = connectivityTracker.observeConnectivity().onEach { isConnected ->
                if (isConnected) {
                    requestNewestMessages()
                }
            }.launchIn(this)
        }
    }

    // Continues restoration after the optional database update. A non-null request replaces the
    // current one before the publish and load steps that follow.
    fun afterUpdateConversationRequestWithDatabase(request: ConversationRequest?) {
        request?.let {
            this.conversationRequest = it
        }

        if (savedState == null) {
            trackEvent(ConversationViewEvent.Builder().apply { status = 6 })
        }

        /**
         * Step 0 - Check if the confirm share message is enabled.
         */
        launch {
            isConfirmShareMessageEnabledUseCase.execute(conversationRequest)
        }

        /**
         * Step 1 - Publish the request.
         */
        conversationRequestPublisher.publish(this.conversationRequest)

        /**
         * Step 2 - Load Data from Database.
         */
        loadFromDatabase()
    }

    // Blocks the partner unless integrations are ongoing. An IntegrationOnGoingException from the
    // block call is shown the same way as the early check.
    fun blockUser() {
        launch {
            if (hasIntegrationsOngoing.execute(conversationRequest)) {
                ui.showIntegrationOngoing()
                return@launch
            }

            // On success the flag and view are updated, then the menu is refreshed to show the new
            // state.
            blockUserUseCase.invoke(conversationRequest.partnerId, true){}.onSuccess {
                setBlocked(true)
                ui.refreshMenu()
            }.onFailure {
                when (it) {
                    is IntegrationOnGoingException -> ui.showIntegrationOngoing()
                    else -> errorResolver.resolve(BlockUserException(it), ui)
                }
            }
        }
    }

    // Builds every tracked event from the current request, so events after a request change carry
    // the new ids.
    fun trackEvent(builder: TrackerEventBuilder) {
        val event = fillTrackingData(builder).build()
        trackerManager.track(event)
    }

    // Fills the shared fields on each builder; counter is always 0 here and extraTrackingData is
    // the value injected at construction.
    fun fillTrackingData(builder: TrackerEventBuilder): TrackerEventBuilder =
        builder.itemType(conversationRequest.itemType)
            .itemId(conversationRequest.itemId)
            .clientIdentifier(clientIdentifier)
            .conversationId(conversationRequest.conversationId)
            .partnerId(conversationRequest.partnerId)
            .hasNoConversationId(conversationRequest.hasNoConversationId)
            .counter(0)
            .extraTrackingData(extraTrackingData)

    // The start and stop typing signals each launch their own coroutine without waiting for a
    // result.
    private fun sendStartComposing() = launch {
        sendIsTypingUseCase.execute(conversationRequest, true)
    }

    private fun sendStopComposing() = launch {
        sendIsTypingUseCase.execute(conversationRequest, false)
    }

    // Stops claiming notifications and ends the typing state. Resetting the time lets the next
    // keystroke after resume send start at once.
    override fun pause() {
        notificationHandlerPool.handlers.remove(this)
        lastComposingTime = -1L
        sendStopComposing()
    }

    // Checks for a connection first, then checks ongoing integrations before the view asks the
    // user to confirm the delete.
    fun checkIfShouldDeleteConversation() {
        if (NetworkUtils.isDisconnected(ui.connectivityManager())) {
            ui.showNoConnection()
        } else {
            launch {
                if (hasIntegrationsOngoing.execute(conversationRequest)) {
                    ui.showDeleteOngoing()
                } else {
                    ui.showDeleteDialog()
                }
            }
        }
    }

    // Tracks status 5 before the call, then 6 if the conversation was deleted or 7 on failure. A
    // false result tracks nothing more and keeps the screen open.
    fun doDeleteConversation() {
        trackEvent(DeleteConversationEvent.Builder().apply { status = 5 })
        launch {
            deleteConversation.execute(conversationRequest).apply {
                getOrNull()?.let {
                    onDeletingConversation(it)
                }

                exceptionOrNull()?.let {
                    trackEvent(DeleteConversationEvent.Builder().apply { status = 7 })
                    errorResolver.resolve(DeleteConversationException(it), ui)
                }
            }
        }
    }

    // The screen closes only after a deletion that reported true.
    private fun onDeletingConversation(deleted: Boolean) {
        if (deleted) {
            trackEvent(DeleteConversationEvent.Builder().apply { status = 6 })
            ui.closeScreen()
        }
    }

    // Tracks the send as a template event when a template was used, or as a plain send with the
    // conversation's template list, then asks the view to deliver the message.
    fun sendMessageTemplate(messageModel: MessageModel, messageTemplate: MessageTemplate?) {
        if (messageTemplate != null) {
            trackEvent(TemplateMessageSentEvent.Builder().apply {
                clientId = messageModel.clientId
                analyzedMessageId = messageTemplate.analyzedMessageId
                templateId = messageTemplate.id
                templateText = messageTemplate.text
                templatePosition = messageTemplate.position
                status = 6
            })
        } else {
            trackEvent(MessageSentEvent.Builder().apply {
                clientId = messageModel.clientId
                // Falls back to an empty list before any conversation model has arrived.
                messageTemplateList = conversationModel?.messageTemplateList ?: emptyList()
                status = 6
            })
        }
        ui.showMessage(messageModel.toWorkerModel(), conversationRequest)
    }

    // Stores a new outgoing message locally and passes it to sendMessageTemplate for tracking and
    // delivery.
    private fun generateMessageInDDBB(
        messageText: String,
        messageTemplate: MessageTemplate?,
        sentWithSharingConfirmation: Boolean
    ) {
        // Templates are removed before the blank check, so even a blank send clears them.
        removeMessageTemplateList()

        // Blank texts are not stored
        if (messageText.trim { it <= ' ' }.isNotEmpty()) {
            launch {
                // A null result means no message was created, and then nothing is tracked or
                // shown.
                generateMessage.execute(messageText, messageTemplate?.id, null, conversationRequest, createConversationData, sentWithSharingConfirmation)?.let {
                    sendMessageTemplate(it, messageTemplate)
                }
            }
        }
    }

    private fun removeMessageTemplateList() = launch {
        removeMessageTemplateList.execute(conversationRequest)
    }

    // A null templateId requests the list after loading; a clicked template passes its own id.
    private fun requestMessageTemplateList(templateId: String?) = launch {
        getMessageTemplateList.execute(conversationRequest, templateId)
    }

    // The blocked state comes from the block use case for the partner and is applied through
    // setBlocked.
    private fun initReplyBox() = launch {
        setBlocked(isBlockedUseCase.execute(conversationRequest.partnerId))
    }

    // Wraps a stored message with the subject of a new conversation, when there is one, and the
    // tracking data, so the view can send it.
    private fun MessageModel.toWorkerModel() =
        MessageRequestData(this, 0, createConversationData?.subject, extraTrackingData)

    // The header needs a partner id; without one no header is requested.
    private fun requestConversationHeaderMessages() {
        if (conversationRequest.hasPartnerId) {
            val itemId = conversationRequest.itemId
            ui.requestHeader(ItemHeaderRequest(itemId, itemCustomParameters, conversationRequest.partnerId!!))
        }

    }

    // The view's blocked state receives the blocked value, while input is enabled only when not
    // blocked.
    private fun setBlocked(blocked: Boolean) {
        isBlocked = blocked
        ui.setBlockedState(blocked)
        ui.setInputEnabled(!isBlocked)
    }

    // Starts local observers once each while they are active. The message, conversation and
    // partner flows need a conversation id or the item-type, item-id and partner-id triple, and
    // the partner flow also needs a partner id.
    fun loadFromDatabase() {
        if (conversationRequest.hasConversationId || conversationRequest.hasItemTypeItemIdAndPartnerId) {
            if (true != messagesJob?.isActive) {
                // runningFold is seeded with the list already in view and a null diff. Each new
                // list is compared with the previous list, and the filter drops the seed, whose
                // diff is null. Example: view shows 3 messages and the flow emits 4, so the view
                // gets the 4 messages plus a diff of one insertion. flowOn moves this diff work
                // onto ioContext.
                messagesJob = conversationFlowUseCase.observeMessages(conversationRequest)
                    .runningFold(ListUpdate(ui.getMessagesInView(), null)) { previous, messages ->
                        ListUpdate(messages, DiffUtil.calculateDiff(ListDiffCallback(previous.items, messages)))
                    }
                    .filter { it.diffResult != null }
                    .flowOn(ioContext)
                    .onEach { update ->
                        val (messages, unreadIndex) = unreadMessageIndicator.addUnreadIndicator(
                            update,
                            ui.getMessagesInView(),
                            !newMessagesEventTriggered
                        )
                        // The indicator is placed only while no realtime new-messages event has
                        // arrived; unreadIndex is negative when none was placed.
                        ui.showMessages(messages)
                        // Auto-scroll happens once per screen, on the first list that has an
                        // unread indicator.
                        if (unreadIndex >= 0 && firstTimeMessagesLoaded) {
                            firstTimeMessagesLoaded = false
                            // The 500 ms delay on the main looper gives the list time to lay out
                            // before scrolling.
                            Handler(Looper.getMainLooper()).postDelayed({ ui.scrollToPosition(unreadIndex) }, 500L)
                        }
                    }
                    .launchIn(this)
            }

            if (true != conversationJob?.isActive) {
                conversationJob = conversationFlow.observe(conversationRequest).onEach { model ->
                    if (model != null) {
                        conversationModel = model
                        // A request found by item and partner picks up the server conversation id
                        // here, so later calls and events use it.
                        if (conversationRequest.hasNoConversationId) {
                            conversationRequest = conversationRequest.copy(conversationId = model.conversationServerId)
                        }
                        itemCustomParameters = model.itemCustomParameters

                        if (model.isAvailable) {
                            ui.setConversation(model)
                        } else {
                            ui.setItemUnavailable()
                        }

                        // Only the first alert in the list is shown and stored for closing.
                        if (model.conversationAlertList.isNotEmpty()) {
                            val alert = model.conversationAlertList[0]
                            conversationAlert = alert
                            ui.setConversationAlert(alert)
                        } else {
                            ui.hideConversationAlert()
                        }

                        if (!realTimeHandled) {
                            model.realTime?.let { realTime ->
                                when {
                                    realTime.isTyping -> ui.showPartnerTyping(conversationRequest)
                                    realTime.isConnected -> ui.showPartnerConnected()
                                    else -> ui.showPartnerDisconnected()
                                }
                            }
                        }

                        if (showTrustSignals) {
                            ui.setTrustSignals(model.trustSignals)
                        }
                    }
                }.launchIn(this)
            }

            // Partner updates drive the blocked state, and name and picture are only applied when
            // the name is not empty.
            if (conversationRequest.hasPartnerId) {
                if (true != partnerJob?.isActive) {
                    partnerJob = partnerFlow.observe(conversationRequest).onEach { partner ->
                        if (partner != null) {
                            setBlocked(partner.isBlock)
                            val name = partner.name
                            if (!name.isNullOrEmpty()) {
                                ui.setPartnerName(name)
                                ui.setPartnerPicture(partner.profilePictureUrl, loadPartnerPicture)
                            }
                        }
                    }.launchIn(this)
                }
            }
        }

        // Runs even without a conversation id as long as the item-type, item-id and partner-id
        // triple is present.
        if (true != conversationHeaderJob?.isActive && conversationRequest.hasItemTypeItemIdAndPartnerId) {
            conversationHeaderJob = loadConversationHeader()
        }

        // Unlike the other requests, trust signals have no job guard and are requested on every
        // call that meets this condition.
        if (showTrustSignals && conversationRequest.hasItemTypeItemIdAndPartnerId) {
            requestTrustSignals()
        }
    }

    private fun loadConversationHeader() = launch { conversationUseCase.execute(conversationRequest) }

    private fun requestTrustSignals() = launch { getTrustSignals.execute(conversationRequest) }

    // The delete finishes before the view is told, since both steps run in order in one coroutine.
    fun onAttachmentTypeMismatchException(messageId: Long) {

        // Remove the message
        launch {
            deleteMessageUseCase.execute(messageId)

            // Show a message to the user
            ui.onAttachmentTypeMismatch()
        }
    }

    // Needs a conversation id and a stored alert; without either, nothing is tracked or deleted.
    fun onConversationAlertClose() {
        val conversationId = conversationRequest.conversationId
        val alertModel = conversationAlert

        if (conversationId != null && alertModel != null) {

            trackEvent(ConversationAlertCloseEvent.Builder().apply {
                alertId = alertModel.id
                alertType = alertModel.type
                alertTitle = alertModel.title
                status = 6
            })

            // After the alert is deleted, newer messages are fetched so the conversation state is
            // up to date.
            launch {
                deleteConversationAlert.deleteAlert(conversationId, alertModel.id)
                requestNewestMessages()
            }
        }
    }

    // Everything the presenter asks of the screen, from rendering messages and partner state to
    // dialogs, navigation and connectivity lookup.
    interface ConversationView {

        fun showDeleteDialog()

        fun setConversationAlert(alertModel: ConversationAlert)

        fun showTooltip(tooltip: Tooltip)

        fun setReplyText(message: String)

        fun setInputEnabled(enabled: Boolean)

        fun setTrustSignals(trustSignals: TrustSignals)

        fun showConfirmShareMessage(messageText: String, conversationRequest: ConversationRequest)

        fun showPartnerTyping(conversationRequest: ConversationRequest)

        fun sendAttachment(attachment: AttachmentProvider, intent: Intent)

        fun hideLoading()

        fun focusReplyBox()

        fun setBlockedState(blocked: Boolean)

        fun setUnreadCounter(num: Int)

        fun showPartnerConnected()

        fun requestHeader(request: ItemHeaderRequest)

        fun scrollToBottom()

        /**
         * The messages currently shown, used as the seed for diffing and for placing the unread
         * indicator.
         */
        fun getMessagesInView(): List<MessageModel>

        fun refreshMenu()

        fun sendMessageForward(message: Message, partnerId: String, conversationId: String, itemId: String, senderType: SenderType)

        fun hideKeyboard()

        fun openItem(itemType: String, itemId: String, conversationId: String, partnerId: String, source: String)

        fun closeScreen()

        fun openPartnerProfile(partnerId: String, itemId: String, conversationId: String)

        fun showAttachmentOptions()

        fun setPartnerPicture(url: String?, loadPicture: Boolean)

        fun setAttachmentButtonVisible(visible: Boolean)

        fun hideMessageTemplates()

        fun showIntegrationOngoing()

        fun showDeleteOngoing()

        /**
         * Used by checkIfShouldDeleteConversation to check connectivity before deleting.
         */
        fun connectivityManager(): ConnectivityManager

        fun previewAttachment(attachment: AttachmentProvider, intent: Intent)

        fun requestAttachmentPermissions()

        fun showNoConnection()

        fun showSendError()

        fun showMessageOptions(view: View, message: Message, showRetryOption: Boolean)

        fun showMessages(messages: ListUpdate<MessageModel>)

        fun openCamera()

        fun showPartnerDisconnected()

        fun showMessage(data: MessageRequestData, conversationRequest: ConversationRequest)

        fun onAttachmentTypeMismatch()

        fun showConversationDeleted()

        fun openAttachments(attachmentViewer: AttachmentViewer, attachments: ArrayList<*>, position: Int, mediaContent: String, messageText: String, messageDate: Date, status: Int)

        fun hideConversationAlert()

        fun setItemUnavailable()

        /**
         * Returns whether back should close the screen; onBackPressed only closes it when this is
         * true.
         */
        fun isBackHandled(): Boolean

        fun setConversationId(conversationId: String)

        fun scrollToPosition(position: Int)

        fun setConversation(conversation: ConversationModel)

        fun setPartnerName(name: String)
    }

    // Bundle keys for saved state, plus the typing throttle and the template type accepted on
    // click.
    companion object {
        /**
         * Milliseconds between start-typing signals while the user keeps typing.
         */
        private const val IS_TYPING_TIME = 3000L
        /**
         * The only template type that onMessageTemplateClicked sends.
         */
        private const val MESSAGE_TEMPLATE_TYPE = "message-template"
        private const val ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION"
        private const val CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED = "CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED"
        private const val CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE =
            "CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE"
        private const val CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID = "CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID"
    }

}
