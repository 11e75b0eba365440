/*
 * Drives one conversation screen. It completes a ConversationRequest that may lack ids, keeps it
 * in conversationRequest and in the publisher, and lets the database observers switch to each
 * newer request. Messages fetched from the server go into the database, and the view always shows
 * what loadMessagesFromDatabase reads back, diffed against the view's current list. Typed texts,
 * templates and attachments are first stored as messages and then handed to the UI's send worker;
 * idle or failed ones are handed over again. Bus events, network changes and notifications for
 * this conversation trigger a fetch of the newest messages, and initialize must run before any
 * other call.
 */
package com.oblera.domain.messaging.ui.presenters

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.DiffUtil
import androidx.test.espresso.idling.CountingIdlingResource
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.MarkConversationAsRead
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.MessagingConversationInfo
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.events.CloseConversationEvent
import com.oblera.domain.messaging.tracking.events.ConversationAlertDismissedEvent
import com.oblera.domain.messaging.tracking.events.ConversationAlertShownEvent
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent
import com.oblera.domain.messaging.tracking.events.OpenPartnerProfileEvent
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.GetIdleMessages
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.addToCompositeDisposable
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.ui.workers.SendMessageRequestModel
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.DeleteConversationAlert
import com.oblera.domain.messaging.usecases.GetItemInfo
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.usecases.GetNewMessages
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.usecases.RemoveMessageTemplateList
import com.oblera.domain.messaging.usecases.SendRtmEvent
import com.oblera.domain.messaging.utils.FileOpener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Date

/**
 * Presenter of one conversation screen (the Rx form of the other version's conversation
 * presenter): it keeps conversationRequest current as the server and the database fill in the
 * missing ids, shows the database's messages, conversation and partner, relays the real-time and
 * connectivity events, and runs the toolbar's block, unblock, report and delete actions.
 */
class ConversationPresenter(
    override val ui: Ui,
    request: ConversationRequest,
    private val getItemInfo: GetItemInfo,
    private val getMessages: GetMessages,
    private val getNewMessages: GetNewMessages,
    private val getIdleMessages: GetIdleMessages,
    private val isNetworkAvailable: IsNetworkAvailable,
    private val blockingUseCase: BlockingUseCase,
    private val deleteConversation: DeleteConversation,
    private val countUnreadMessages: CountUnreadMessages,
    private val notificationHandlerPool: NotificationHandlerPool,
    private val subject: String?,
    private val sendEvent: SendRtmEvent,
    private val fileOpener: FileOpener,
    private val createConversationData: CreateConversationData?,
    private val conversationHeaderProvider: ConversationHeaderProvider,
    private val generateMessage: GenerateMessage,
    private val attachmentProviders: List<AttachmentProvider>,
    private val extraTrackingData: ExtraTrackingData?,
    private val errorResolver: ErrorResolver<Ui>,
    private val timeProvider: TimeProvider,
    private val markMessageAsRead: MarkMessageAsRead,
    private val markConversationAsRead: MarkConversationAsRead,
    private val loadMessageFromDatabase: LoadMessageFromDatabase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val hasIntegrationsOngoing: HasIntegrationsOngoing,
    private val rtmMessageBus: RtmMessageBus,
    private val trackerManager: TrackerManager,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val conversationToolbarMenuProvider: ConversationToolbarMenuProvider,
    private val realTimeConversation: CountingIdlingResource,
    private val updateAttachmentStatus: UpdateAttachmentStatus,
    private val checkCacheConversations: CheckCacheConversations,
    private var enterToConversation: Boolean,
    private val getMessageTemplateList: GetMessageTemplateList,
    private val removeMessageTemplateList: RemoveMessageTemplateList,
    private val deleteConversationAlert: DeleteConversationAlert,
    override val executionContext: ExecutionContext
) : CoroutineScopePresenter<ConversationPresenter.Ui>(), MessagePresenterBinder, MessageSeenPresenterBinder,
    MessageClickListener, MessageTemplateAction, NotificationHandler {

    // Receives the real-time bus registrations that listenRealTimeEvents adds through
    // addToCompositeDisposable.
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // Only setRequest replaces it, and it publishes the same value, so this field and the
    // publisher's observers hold the same ids. Use cases and tracking events read it when they
    // run, so a call started before an update uses the older ids.
    var conversationRequest: ConversationRequest = request
        private set

    // Set from the partner row or a block bus event; prepareOptionsMenu shows the options only
    // while it is false.
    private var isBlocked = false
    // Starts true, so the toolbar actions are allowed until the first status arrives;
    // listenNetwork keeps it current.
    private var isNetworkUp = true
    // Limits the item load and cache check in requestConversationMessages to the first failed
    // server fetch.
    private var firstLoad = true
    // Keeps markConversationAsReadOnce from marking the same conversation again after later
    // successful fetches.
    private var conversationMarkedAsRead = false
    // The first alert of the last conversation row shown; onConversationAlertClose tracks and
    // deletes this one, not the one passed to trackShowConversationAlert.
    private var conversationAlert: ConversationAlert? = null
    // Time of the last typing start sent. The start value lets any clock reading from 0 up pass
    // the first check: 0 >= -3000 + 3000.
    private var lastComposingTime = -IS_TYPING_TIME

    // Read at each use, so events tracked after the server has given the request an id report
    // false.
    private val isNewConversation: Boolean
        get() = conversationRequest.hasNoConversationId

    // Listeners for the bus, the network and notifications are registered before the request is
    // completed, so events that arrive during loading already reach this presenter. The request is
    // published before the observers in observeConversation subscribe.
    override fun initialize(savedInstanceState: Bundle?) {
        ui.showInitialState()
        conversationRequestPublisher.updateConversationRequest(conversationRequest)
        registerToRtmEvents.execute()
        notificationHandlerPool.register(this)
        listenNetwork()
        listenRealTimeEvents()
        // When ids are missing, the database lookup runs first; if it fails, the screen still
        // loads with the request as it was given.
        if (conversationRequest.isNoComplete) {
            // The database may hold the ids that the screen was opened without.
            executeUseCase(updateConversationRequest.execute(conversationRequest),
                { updated -> onConversationRequestUpdated(updated) },
                { onConversationRequestUpdated(conversationRequest) })
        } else {
            onConversationRequestUpdated(conversationRequest)
        }
    }

    // Only enterToConversation goes into the bundle; the request is not written here.
    override fun save(outState: Bundle) {
        outState.putBoolean(ENTER_TO_CONVERSATION, enterToConversation)
    }

    // Leaving the screen ends typing; typing after resume sends a fresh start.
    override fun pause() {
        // Using -1L means any later clock reading t with t >= 2999 passes the check in
        // onComposingTextChanged, so the next keystroke sends a start.
        lastComposingTime = -1L
        sendComposing(false)
    }

    // Unregisters from the pool before the base terminate, so notifications stop reaching this
    // presenter once it ends.
    override fun terminate() {
        notificationHandlerPool.unregister(this)
        super.terminate()
    }

    // Sets the request, then starts the database observers, the server fetch and the resend of
    // idle messages, each of which reads the request just set.
    private fun onConversationRequestUpdated(request: ConversationRequest) {
        setRequest(request)
        ui.willLoadConversationMessages()
        observeConversation()
        requestConversationMessages()
        sendIdleMessages()
    }

    // The only place that changes conversationRequest. Publishing it makes the switchMap observers
    // reload the rows for the new ids. A non-empty id also cancels that conversation's
    // notification; a null or empty id cancels nothing.
    private fun setRequest(request: ConversationRequest) {
        conversationRequest = request
        conversationRequestPublisher.updateConversationRequest(request)
        request.conversationId?.let { if (it.isNotEmpty()) ui.cancelNotification(it) }
    }

    // The conversation and partner rows are followed while the screen lives, for the request
    // that the publisher holds at the time.
    private fun observeConversation() {
        // switchMap drops the previous database query whenever a new request is published, so only
        // rows for the latest ids reach the UI. A missing conversation row shows the empty info.
        executeUseCase(conversationRequestPublisher.conversationRequest().observeOn(executionContext.subscribeScheduler)
            .switchMap { loadConversationFromDatabase.executeObservable(it) }) { optional ->
            optional.orNull?.let { showConversation(it) } ?: ui.showEmptyInfo()
        }
        // A missing partner row changes nothing, so the last name shown and isBlocked stay as they
        // were.
        executeUseCase(conversationRequestPublisher.conversationRequest().observeOn(executionContext.subscribeScheduler)
            .switchMap { loadPartnerFromDatabase.executeObservable(it) }) { optional ->
            optional.orNull?.let { partner ->
                ui.showPartnerName(partner.name)
                isBlocked = partner.isBlock
                prepareOptionsMenu()
            }
        }
    }

    // Only the first alert in the list is shown and remembered, and an empty list hides the alert.
    // Typing takes precedence over connected, so a row with both flags true shows typing, and a
    // null realTime hides the status.
    private fun showConversation(conversation: ConversationModel) {
        if (conversation.hasBlankInfo) ui.showEmptyInfo() else ui.showItemInfo(conversation)
        val alert = conversation.conversationAlertList.firstOrNull()
        conversationAlert = alert
        if (alert != null) ui.showConversationAlert(alert) else ui.hideConversationAlert()
        val realTime = conversation.realTime
        when {
            realTime?.isTyping == true -> ui.showPartnerTyping(conversationRequest)
            realTime?.isConnected == true -> ui.showPartnerConnected()
            else -> ui.hidePartnerStatus()
        }
    }

    // A conversation that the server doesn't know yet is a new one: its item is loaded instead
    // and the cached list is checked once.
    private fun requestConversationMessages() {
        // A successful fetch may return a newer request, which replaces the current one before the
        // rest runs. Only on success is the reply box enabled, the conversation marked read and
        // the template list requested; both branches end by reloading the stored messages.
        executeUseCase(getMessages.execute(conversationRequest), { optional ->
            optional.orNull?.let { setRequest(it) }
            ui.setReplyBoxEnable(true)
            markConversationAsReadOnce()
            requestMessageTemplateList(null)
            loadMessagesFromDatabase()
        }, { error ->
            if (firstLoad) {
                // Cleared before the calls below, so any later failure only shows the error and
                // reloads.
                firstLoad = false
                // the conversation is read again once the item's details are stored with it
                executeUseCase(getItemInfo.execute(conversationRequest, createConversationData),
                    { conversationRequestPublisher.updateConversationRequest(conversationRequest) }, {})
                // The cache check needs an id, so a request without one skips it.
                conversationRequest.conversationId?.let { id ->
                    executeUseCase(checkCacheConversations.execute(id)) {}
                }
            }
            // The error is shown, and the stored messages are still loaded so the screen lists
            // what the database already holds.
            errorResolver.displayError(error, ui)
            loadMessagesFromDatabase()
        })
    }

    // Called on network return, new-message bus events and notifications. It returns at once while
    // there is no conversation id, and after a successful fetch it reloads the list from the
    // database.
    fun requestNewestMessages() {
        if (conversationRequest.hasNoConversationId) return
        executeUseCase(getNewMessages.execute(conversationRequest), { loadMessagesFromDatabase() },
            { error -> errorResolver.displayError(error, ui) })
    }

    // Results and errors are ignored; the call only starts the fetch for the current request, with
    // templateId passed on as given.
    private fun requestMessageTemplateList(templateId: String?) {
        executeUseCase(getMessageTemplateList.execute(conversationRequest, templateId), {}, {})
    }

    // Marks at most once per presenter. A null or empty id leaves the flag false, so a later fetch
    // that supplies an id still gets the conversation marked.
    private fun markConversationAsReadOnce() {
        val conversationId = conversationRequest.conversationId
        if (!conversationMarkedAsRead && !conversationId.isNullOrEmpty()) {
            conversationMarkedAsRead = true
            executeUseCase(markConversationAsRead.execute(conversationId)) {}
        }
    }

    // The view's current list is compared with the stored messages, so syncMessages gets both the
    // new list and the changes between them. getListInTheView has to return what the adapter holds
    // for the changes to apply to it.
    private fun loadMessagesFromDatabase() {
        executeUseCase(loadMessageFromDatabase.execute(conversationRequest)) { messages: List<MessageModel> ->
            val diff = DiffUtil.calculateDiff(AdapterDiffCallback.create(ui.getListInTheView(), messages))
            ui.syncMessages(UpdatedValues(messages, diff))
        }
    }

    // The messages stored but not sent yet (left by a closed screen or a lost connection) are
    // handed to the send worker again.
    private fun sendIdleMessages() {
        // Every idle message is handed to the worker before the list is reloaded; errors are
        // ignored.
        executeUseCase(getIdleMessages.execute(conversationRequest), { messages ->
            messages.forEach { sendStoredMessage(it) }
            loadMessagesFromDatabase()
        }, {})
    }

    // A stored message is sent by the background worker, so the send outlives the screen.
    private fun sendStoredMessage(message: MessageModel) {
        // The worker's model carries this screen's subject and tracking data, and the current
        // request goes with it.
        ui.notifySendMessageWorker(SendMessageRequestModel(message, subject = subject, extraTrackingData = extraTrackingData),
            conversationRequest)
    }

    // An empty Optional sends nothing but still reloads, so the view matches the database.
    private fun onMessageStored(stored: Optional<MessageModel>) {
        stored.orNull?.let { sendStoredMessage(it) }
        loadMessagesFromDatabase()
    }

    // listenStatus only updates the flag. listenChanges also updates the UI, and when the network
    // returns it fetches the newest messages.
    private fun listenNetwork() {
        executeUseCase(isNetworkAvailable.listenStatus()) { available -> isNetworkUp = available }
        executeUseCase(isNetworkAvailable.listenChanges()) { available ->
            isNetworkUp = available
            if (available) {
                ui.hideReconnectingMessage()
                requestNewestMessages()
            } else {
                ui.showReconnectingMessage()
                ui.showOfflineUi()
            }
        }
    }

    // All three handlers run on the main thread, and their registrations go into
    // compositeDisposable.
    private fun listenRealTimeEvents() {
        val mainThread = AndroidSchedulers.mainThread()
        addToCompositeDisposable(rtmMessageBus.registerK(RtmNewInMessage::class.java, mainThread) {
            if (isThisConversation(it.conversationId)) requestNewestMessages()
        })
        // The partner id is compared exactly, while conversation ids are compared ignoring case.
        addToCompositeDisposable(rtmMessageBus.registerK(RtmBlockedUserInMessage::class.java, mainThread) {
            if (it.partnerId == conversationRequest.partnerId) {
                isBlocked = it.isBlocked
                prepareOptionsMenu()
            }
        })
        // A deletion reported by the bus for this conversation closes the screen the same way a
        // local deletion does.
        addToCompositeDisposable(rtmMessageBus.registerK(RtmDeleteConversationInMessage::class.java, mainThread) {
            if (isThisConversation(it.conversationId)) ui.didDeleteConversation()
        })
    }

    // False while the request has no conversation id; otherwise the case is ignored, so "AB7"
    // matches "ab7".
    private fun isThisConversation(conversationId: String?): Boolean =
        !conversationRequest.hasNoConversationId && conversationId.equals(conversationRequest.conversationId, true)

    //region toolbar
    fun createMenu(menu: Menu, inflater: MenuInflater) {
        conversationToolbarMenuProvider.onCreateMenu(menu, inflater)
    }

    // The options are shown only while the partner is not blocked.
    fun prepareOptionsMenu() {
        ui.prepareOptionsMenu(!isBlocked)
    }

    // The provider gets this presenter and the current request, so it can call back into the
    // toolbar methods here.
    fun onMenuItemSelected(item: MenuItem): Boolean =
        conversationToolbarMenuProvider.onItemClicked(item, this, conversationRequest)

    // Goes through runWhenNoIntegrationOngoing. A false result leaves isBlocked unchanged and
    // tracks nothing.
    fun blockUser() {
        runWhenNoIntegrationOngoing({ ui.showBlockUserErrorWhenIntegrationOnGoing() }) {
            executeUseCase(blockingUseCase.blockUser(conversationRequest.partnerId)) { blocked ->
                if (blocked) {
                    isBlocked = true
                    prepareOptionsMenu()
                    trackerManager.trackEvent(BlockUserEvent(itemType = conversationRequest.itemType,
                        itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
                        conversationId = conversationRequest.conversationId, status = 6,
                        extraTrackingData = extraTrackingData, isNewConversation = isNewConversation,
                        subject = subject))
                }
            }
        }
    }

    // Checks only the network, not ongoing integrations, unlike blockUser and deletion.
    fun unblockUser() {
        if (!isNetworkUp) {
            ui.showActionNotAvailableWhileOffline()
            return
        }
        executeUseCase(blockingUseCase.unblockUser(conversationRequest.partnerId)) { unblocked ->
            if (unblocked) {
                isBlocked = false
                prepareOptionsMenu()
                trackerManager.trackEvent(UnblockUserEvent(itemType = conversationRequest.itemType,
                    itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
                    conversationId = conversationRequest.conversationId, status = 6,
                    extraTrackingData = extraTrackingData, isNewConversation = isNewConversation,
                    subject = subject))
            }
        }
    }

    // Needs a partner id; a missing item type or item id is passed on as an empty string.
    fun reportUser() {
        val partnerId = conversationRequest.partnerId ?: return
        ui.goToReportUserScreen(partnerId, conversationRequest.itemType.orEmpty(), conversationRequest.itemId.orEmpty())
    }

    // Only opens the dialog after the network and integration checks; the deletion itself is
    // doDeleteConversation.
    fun checkIfShouldDeleteConversation() {
        runWhenNoIntegrationOngoing({ ui.showDeleteUserErrorWhenIntegrationOnGoing() }) {
            ui.showDeleteConversationDialog()
        }
    }

    // Runs no network or integration check of its own, because checkIfShouldDeleteConversation
    // runs them before the dialog. Tracking and closing happen only when the deletion reports
    // true.
    fun doDeleteConversation() {
        executeUseCase(deleteConversation.execute(conversationRequest), { deleted ->
            if (deleted) {
                trackerManager.trackEvent(DeleteConversationEvent(itemType = conversationRequest.itemType,
                    itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
                    conversationId = conversationRequest.conversationId, status = 6,
                    extraTrackingData = extraTrackingData, isNewConversation = isNewConversation,
                    subject = subject))
                ui.didDeleteConversation()
            }
        }, { error -> errorResolver.displayError(error, ui) })
    }

    // Offline, the action is refused; with an integration going on, onOngoing is shown instead.
    private fun runWhenNoIntegrationOngoing(onOngoing: () -> Unit, action: () -> Unit) {
        // The network flag is checked locally first, so no integration query is made while
        // offline.
        if (!isNetworkUp) {
            ui.showActionNotAvailableWhileOffline()
            return
        }
        executeUseCase(hasIntegrationsOngoing.execute(conversationRequest)) { ongoing ->
            if (ongoing) onOngoing() else action()
        }
    }
    //endregion

    //region header, alert and navigation
    fun onItemClick() {
        // Both the type and the id are needed; if either is missing, nothing is tracked or opened.
        val itemType = conversationRequest.itemType ?: return
        val itemId = conversationRequest.itemId ?: return
        trackerManager.trackEvent(OpenItemViewEvent(itemType = itemType, itemId = itemId,
            partnerId = conversationRequest.partnerId, conversationId = conversationRequest.conversationId,
            extraTrackingData = extraTrackingData, isNewConversation = isNewConversation, subject = subject))
        ui.goToItemView(itemType, itemId)
    }

    fun onUsernameClicked() {
        val partnerId = conversationRequest.partnerId ?: return
        trackerManager.trackEvent(OpenPartnerProfileEvent(itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId, partnerId = partnerId,
            conversationId = conversationRequest.conversationId, extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation, subject = subject))
        // The argument order is item id, item type, conversation id, partner id.
        ui.goToUserProfile(MessagingConversationInfo(conversationRequest.itemId, conversationRequest.itemType,
            conversationRequest.conversationId, partnerId))
    }

    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    // Tracks the alert passed in by the UI rather than the stored conversationAlert.
    fun trackShowConversationAlert(conversationAlert: ConversationAlert) {
        trackerManager.trackEvent(ConversationAlertShownEvent(itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
            conversationId = conversationRequest.conversationId, alertId = conversationAlert.id,
            alertType = conversationAlert.type, alertTitle = conversationAlert.title,
            extraTrackingData = extraTrackingData, isNewConversation = isNewConversation, subject = subject))
    }

    // Hides the alert first in every case; tracking and deletion need both a stored alert and a
    // conversation id. The stored alert is not cleared here.
    fun onConversationAlertClose() {
        ui.hideConversationAlert()
        val alert = conversationAlert ?: return
        val conversationId = conversationRequest.conversationId ?: return
        trackerManager.trackEvent(ConversationAlertDismissedEvent(itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
            conversationId = conversationId, alertId = alert.id, alertType = alert.type,
            alertTitle = alert.title, extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation))
        // Invoked as a function with the conversation and alert ids; the result and errors are
        // ignored.
        executeUseCase(deleteConversationAlert(conversationId, alert.id), {}, {})
    }

    fun trackCloseConversation() {
        trackerManager.trackEvent(CloseConversationEvent(itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
            conversationId = conversationRequest.conversationId, extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation, subject = subject))
    }
    //endregion

    //region reply bar
    // The reply bar's text is stored as the user's message (blank texts are not) and the send
    // worker sends it; the template list goes, as the user wrote their own text.
    fun onSendMessageClicked(messageText: String) {
        // The trim drops spaces and control characters, so "  \n" is ignored, while any other text
        // is stored exactly as typed.
        if (messageText.trim { it <= ' ' }.isEmpty()) return
        // The template list is removed without waiting, and its result is ignored.
        executeUseCase(removeMessageTemplateList.execute(conversationRequest), {}, {})
        executeUseCase(generateMessage.execute(messageText, null, null, conversationRequest, createConversationData),
            { stored -> onMessageStored(stored) }, { error -> errorResolver.displayError(error, ui) })
    }

    // Sends "start typing" at most once every IS_TYPING_TIME ms while the text is non-empty;
    // emptying the text sends "stop", so the next keystroke sends a start again.
    fun onComposingTextChanged(currentText: String) {
        // Worked example: a start sent at t=10000 blocks the one at 11000 (11000 < 13000) and
        // allows the one at 13000. Emptying the text resets the timer and sends a stop at once.
        if (currentText.isEmpty()) {
            lastComposingTime = -1L
            sendComposing(false)
        } else if (timeProvider.getTime() >= lastComposingTime + IS_TYPING_TIME) {
            sendComposing(true)
            lastComposingTime = timeProvider.getTime()
        }
    }

    // Nothing is sent without a conversation id; results and errors are ignored.
    private fun sendComposing(isTyping: Boolean) {
        if (conversationRequest.hasNoConversationId) return
        executeUseCase(sendEvent.execute(conversationRequest, isTyping), {}, {})
    }
    //endregion

    //region attachments and permissions
    // The preview hands back the picker's intent with the request code of the provider that
    // opened it; that provider extracts the files and stores the message.
    fun sendAttachmentMessageFromPreview(messageText: String, data: Intent, activity: Activity?) {
        // A missing extra gives -1. If no provider has the code, nothing happens and no error is
        // shown.
        val requestCode = data.getIntExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", -1)
        val provider = attachmentProviders.firstOrNull { it.requestCode == requestCode } ?: return
        // Extraction and message generation are chained, so the message is stored only after the
        // files are read; the files Optional may be empty.
        executeUseCase(provider.extractAttachment(activity, data)
            .flatMap { files -> provider.generateMessage(messageText, data, files.orNull, conversationRequest, createConversationData) },
            { stored -> onMessageStored(stored) }, { error -> errorResolver.displayError(error, ui) })
    }

    // Messages held back by a permission error are set to idle and then sent again through
    // sendIdleMessages.
    fun onAllPermissionsGranted() {
        executeUseCase(updateAttachmentStatus.updateErrorPermissionAsIdle(conversationRequest),
            { sendIdleMessages() }, { error -> errorResolver.displayError(error, ui) })
    }

    override fun requestRuntimePermission(permissions: Array<String>, requestCode: Int) {
        ui.requestRuntimePermissions(permissions, requestCode)
    }

    // The UI runs the opening with the FileOpener passed in.
    override fun onOpenFile(file: File, fileExt: String, conversationId: String, openFileDate: Date, wrongFilesWaitTime: Int) {
        ui.executeFileOpener(fileOpener, file, fileExt, "", openFileDate, wrongFilesWaitTime)
    }
    //endregion

    //region messages
    override fun onRetry(message: Message) {
        // The returned Optional holds the message when it has failed, and then it is sent again;
        // an empty one only reloads the list.
        executeUseCase(getIdleMessages.checkIfMessageStatusHasFailed(conversationRequest, message),
            { failed -> onMessageStored(failed) }, { error -> errorResolver.displayError(error, ui) })
    }

    override fun onContentLongPressed(message: Message) {
        ui.copyToClipboard(message.text)
        ui.showToastCopiedToClipboard()
    }

    // Tapping the avatar behaves like tapping the username, tracking included.
    override fun avatarClicked() {
        onUsernameClicked()
    }

    // Only unread incoming messages with a server id are marked. Read tracking fires before the
    // call and again after it, with a different status value on success and on failure.
    override fun onMessagePresented(message: Message) {
        if (message.isNonRead() && message.isDirectionIn && message.hasServerId()) {
            val serverId = message.messageServerId!!
            trackReadMessage(serverId, message.text, 5)
            executeUseCase(markMessageAsRead.execute(conversationRequest, serverId),
                { trackReadMessage(serverId, message.text, 6) }, { trackReadMessage(serverId, message.text, 7) })
        }
    }

    private fun trackReadMessage(serverId: String, text: String, status: Int) {
        trackerManager.trackEvent(ReadMessageEvent(messageId = serverId, itemType = conversationRequest.itemType,
            itemId = conversationRequest.itemId, partnerId = conversationRequest.partnerId,
            conversationId = conversationRequest.conversationId, status = status, messageContent = text,
            extraTrackingData = extraTrackingData, isNewConversation = isNewConversation, subject = subject))
    }

    // Both overloads leave message clicks unhandled and return false.
    override fun <T : Message> onMessageClicked(message: T?): Boolean = false

    override fun onMessageClicked(): Boolean = false

    // A template's text is stored as the user's message, and the list is asked again without it.
    override fun onMessageTemplateClick(messageTemplate: MessageTemplate) {
        executeUseCase(generateMessage.execute(messageTemplate.text, messageTemplate.id, null, conversationRequest,
            createConversationData), { stored -> onMessageStored(stored) }, { error -> errorResolver.displayError(error, ui) })
        // Started right away, not from the store's callback.
        requestMessageTemplateList(messageTemplate.id)
    }

    // A notification of this conversation only refreshes it; the screen shows it already.
    override fun notify(notification: MessagingNotification): Boolean {
        // Returns false for an empty id or another conversation; true means this presenter took
        // the notification.
        val conversationId = notification.conversationId
        if (conversationId.isNullOrEmpty() || !isThisConversation(conversationId)) return false
        requestNewestMessages()
        return true
    }
    //endregion

    interface Ui : Presenter.Ui {
        fun showConversationAlert(conversationAlert: ConversationAlert)
        fun hideConversationAlert()
        fun showReconnectingMessage()
        fun hideReconnectingMessage()
        fun isKeyboardShown(): Boolean
        fun showDeleteConversationDialog()
        fun willLoadConversationMessages()
        fun goToItemView(itemType: String, itemId: String)
        fun goToItemView(itemType: String, itemId: String, originApplication: String?, itemUrl: String?, itemPicture: String?)
        fun goToLoginScreen()
        fun goToUserProfile(conversationInfo: ConversationInfo)
        fun connectivityManager(): ConnectivityManager?
        fun cancelNotification(conversationId: String)
        fun loginRequired()
        fun goToReportUserScreen(partnerId: String, itemType: String, itemId: String)
        fun showBlockUserErrorWhenIntegrationOnGoing()
        fun showDeleteUserErrorWhenIntegrationOnGoing()
        fun showOfflineUi()
        fun showActionNotAvailableWhileOffline()
        fun showInitialState()
        fun showEmptyInfo()
        fun showItemInfo(conversation: Conversation)
        fun showPartnerName(partnerName: String?)
        fun showPartnerConnected()
        fun showPartnerTyping(request: ConversationRequest)
        fun hidePartnerStatus()
        /**
         * Its result is the old list in the diff that loadMessagesFromDatabase passes to
         * syncMessages.
         */
        fun getListInTheView(): MutableList<MessageModel>
        fun prepareOptionsMenu(isShowOptions: Boolean)
        fun hideKeyboardVisibility()
        fun didDeleteConversation()
        fun requestRuntimePermissions(permission: Array<String>, code: Int)
        fun copyToClipboard(text: String)
        fun showToastCopiedToClipboard()
        fun setConversationHeader(conversationHeader: ConversationHeaderModel)
        fun syncMessages(updatedValues: UpdatedValues<MessageModel>)
        fun executeFileOpener(fileOpener: FileOpener, file: File, mimeType: String, messageText: String, messageDate: Date, requestCode: Int)
        fun showGenericError(stringResource: Int)
        fun setReplyBoxEnable(enable: Boolean)
        fun showPicturePreview(attachmentProvider: AttachmentProvider, data: Intent)
        fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent)
        /**
         * Receives each stored message to send, together with the request current at that moment.
         */
        fun notifySendMessageWorker(sendMessageRequestModel: SendMessageRequestModel, request: ConversationRequest)
        fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationMethod: String,
                                    integrationCallback: String, jsonBody: String?)
    }

    // ENTER_TO_CONVERSATION is the bundle key used by save; IS_TYPING_TIME is the gap, in the time
    // provider's milliseconds, between typing starts.
    private companion object {
        const val ENTER_TO_CONVERSATION = "ENTER_TO_CONVERSATION"
        const val IS_TYPING_TIME = 3000L
    }
}
