/*
 * Runs the inbox screen. initialize registers with the notification pool and real-time events,
 * clears empty conversations, then follows the database's conversation list, the network state and
 * incoming real-time messages, and finally fetches conversations; terminate unregisters from the
 * notification pool. Every database emission is diffed against the list the Ui currently holds,
 * the list and diff go to the Ui, and that step is also where the next page is requested. Row
 * callbacks arrive through InboxItemPresenterBinder; menu actions and bulk deletion check
 * connectivity first, map IntegrationOnGoingException to their own messages and send other errors
 * to the ErrorResolver. A saved scroll position travels through the Bundle and is applied once, on
 * the first list sync.
 */
package com.oblera.domain.messaging.ui.presenters

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.model.rtm.`in`.RtmInMessage
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.addToCompositeDisposable
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.errors.isClassOf
import com.oblera.domain.messaging.ui.errors.isOffline
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.BulkRequestIdGenerator
import com.oblera.domain.messaging.usecases.BulkSelection
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.DeleteConversationList
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase
import com.oblera.domain.messaging.usecases.GetMoreConversationList
import com.oblera.domain.messaging.usecases.GetNewConversationList
import com.oblera.domain.messaging.usecases.InitialiseConversationList
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.disposables.CompositeDisposable

/**
 * Presents the inbox: the stored conversation list (kept in step with the database, fetched
 * from the server when the inbox opens, again when a message comes in, and page by page as the
 * list asks for more), the row menu (delete, report, block or unblock the partner), the bulk
 * selection and its deletion, and the offline and login-required states. Acting on a conversation
 * while offline is refused; a conversation that runs an integration can't be deleted nor its
 * partner blocked.
 */
@Mockable
open class InboxPresenter(
    override val ui: Ui,
    private val blockingUseCase: BlockingUseCase,
    private val countUnreadMessages: CountUnreadMessages,
    private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
    private val errorResolver: ErrorResolver<Ui>,
    private val deleteConversation: DeleteConversation,
    private val deleteConversationList: DeleteConversationList,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val initialiseConversationList: InitialiseConversationList,
    private val getNewConversations: GetNewConversationList,
    private val getMoreConversations: GetMoreConversationList,
    private val checkCacheConversations: CheckCacheConversations,
    private val rtmMessageBus: RtmMessageBus,
    private val trackerManager: TrackerManager,
    private val loadConversationListFromDatabase: LoadConversationListFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val bulkSelection: BulkSelection,
    private val isNetworkAvailable: IsNetworkAvailable,
    private val conversationRequestFromConversationModel: ConversationRequestFromConversationModel,
    private val deleteEmptyConversationsFromDatabase: DeleteEmptyConversationsFromDatabase,
    private val bulkRequestIdGenerator: BulkRequestIdGenerator,
    override val compositeDisposable: CompositeDisposable,
    override val executionContext: ExecutionContext
) : Presenter<InboxPresenter.Ui>, InboxItemPresenterBinder, NotificationHandler {

    // Bundle key for the scroll position, written by save and read in initialize.
    companion object {
        private const val RECYCLER_VIEW_POSITION = "inbox_recycler_view_position"
    }

    interface Ui : Presenter.Ui {
        fun showOfflineUi()
        fun showContentContainer()
        fun showMessage(stringId: Int)
        fun showGenericErrorMessage(stringResource: Int)
        fun showMessage(message: Int, action: UndoAction)
        fun launchReportUserScreen(userServerId: String)
        fun syncConversations(updatedValues: UpdatedValues<ConversationModel>)
        fun loginRequired()
        fun showDeleteConversationDialog(conversationModel: ConversationModel, selectedConversations: Int)
        fun showBulkDeletionConfirmationDialog(selectedConversations: Int)
        fun getListInTheView(): List<ConversationModel>
        fun getRecyclerViewPosition(): Int
        fun removePreviousSelection()
        fun setRecyclerViewPosition(position: Int)
        fun showDeleteConversationSnackBar(selectedConversations: Int)
        fun didDeleteConversation(conversationModel: ConversationModel)
        fun didUserCheckedIsNotBlocked(blockUserId: String)
        fun didUserCheckedIsBlocked(blockUserId: String, isUserBlocked: Boolean)
        fun activateBulkSelection()
        fun deactivateBulkSelection()
        fun updateBulkSelection(selectedConversationsCount: Int)
        fun notifyConversationListService()
        fun goToLoginScreen()
        fun launchConversationScreen(conversationModel: ConversationModel, partnerId: String)
        fun connectivityManager(): ConnectivityManager?
        fun showActionNotAvailableWhileOffline()
        fun showDeleteUserErrorWhenIntegrationOnGoing()
        fun showBlockUserErrorWhenIntegrationOnGoing()
        fun onMenuItemClick(view: View, conversationModel: ConversationModel, partnerModel: PartnerModel)
    }

    /** What a message's action button undoes. */
    fun interface UndoAction {
        fun undo()
    }

    // Scroll position still to be restored; null when there is none or once it has been applied.
    private var savedPosition: Int? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing key yields -1, and any negative value is dropped. For example, a saved 12
        // restores 12, while an absent key gives null.
        savedPosition = savedInstanceState?.getInt(RECYCLER_VIEW_POSITION, -1)?.takeIf { it >= 0 }
        initialize()
    }

    // Only the database subscription passes lists to the Ui; the fetch callbacks below and in
    // loadConversations ignore their results.
    override fun initialize() {
        registerToNotificationHandlerPool.register(this)
        registerToRtmEvents.execute()
        deleteEmptyConversationsFromDatabase.execute()
        // An empty Optional counts as an empty list, so the Ui is synced to no rows rather than
        // left as it was.
        executeUseCase(loadConversationListFromDatabase.execute(), { conversations ->
            syncConversations(conversations.orElse(listOf()))
        }, { errorResolver.displayError(it, ui) })
        // Each connectivity change either shows the offline state or, when the network is back,
        // fetches new conversations.
        executeUseCase(isNetworkAvailable.listenChanges()) { available: Boolean ->
            if (!available) ui.showOfflineUi() else getNewConversations()
        }
        // Any message of type RtmInMessage, whatever its content, triggers a fetch of new
        // conversations. The registration is held in the compositeDisposable.
        addToCompositeDisposable(
            rtmMessageBus.registerK(RtmInMessage::class.java, executionContext.observeScheduler) { getNewConversations() }
        )
        loadConversations()
    }

    override fun save(outState: Bundle?) {
        // A null Bundle saves nothing.
        outState?.putInt(RECYCLER_VIEW_POSITION, ui.getRecyclerViewPosition())
    }

    override fun terminate() {
        registerToNotificationHandlerPool.unregister(this)
        super.terminate()
    }

    /** A notification of a new message while the inbox is open brings the new conversations in; it is still shown. */
    override fun notify(notification: MessagingNotification): Boolean {
        getNewConversations()
        return false
    }

    /** With conversations cached, only the new ones are fetched; else the list is fetched from its start. */
    private fun loadConversations() {
        // The fetch runs inside the cache check's success, so a failed check shows an error and
        // fetches nothing.
        executeUseCase(checkCacheConversations.execute(), { hasCache: Boolean ->
            executeUseCase(
                if (hasCache) getNewConversations.execute() else initialiseConversationList.execute(),
                { _: Boolean -> ui.notifyConversationListService() },
                { errorResolver.displayError(it, ui) })
        }, { errorResolver.displayError(it, ui) })
    }

    private fun getNewConversations() {
        // Called on reconnect, on each real-time message and on each notification. Nothing stops
        // several such fetches from running at the same time.
        executeUseCase(getNewConversations.execute(), { _: Boolean -> }, { errorResolver.displayError(it, ui) })
    }

    private fun syncConversations(conversations: List<ConversationModel>) {
        // The diff compares the rows the Ui shows now with the new list, so it has to be computed
        // before the Ui receives that list.
        val diff = DiffUtil.calculateDiff(AdapterDiffCallback.create(ui.getListInTheView(), conversations))
        ui.syncConversations(UpdatedValues(conversations, diff))
        // Applied after the first sync only and then cleared, so later emissions keep the user's
        // scroll position.
        savedPosition?.let {
            ui.setRecyclerViewPosition(it)
            savedPosition = null
        }
        // The last row of a page marks that the server holds more conversations after it.
        conversations.lastOrNull()?.takeIf { it.shouldLoadMoreConversations }?.let { loadMoreConversations(it) }
    }

    // Every sync whose last row still asks for more calls this, so a later database emission can
    // request the same anchor again. succeeded or failed receives that same anchor.
    private fun loadMoreConversations(lastConversation: ConversationModel) {
        executeUseCase(getMoreConversations.execute(lastConversation), { _: Boolean ->
            getMoreConversations.succeeded(lastConversation)
        }, {
            getMoreConversations.failed(lastConversation)
            errorResolver.displayError(it, ui)
        })
    }

    // Reads connectivity from the Ui's ConnectivityManager at call time and shows the offline
    // message as a side effect, so callers only need to return when it is true.
    private fun isOffline(): Boolean = isOffline(ui.connectivityManager()).also { offline ->
        if (offline) ui.showActionNotAvailableWhileOffline()
    }

    // Rows

    override fun onConversationClicked(conversation: ConversationModel) {
        // The previous selection is cleared before the partner loads, even if the load then fails.
        ui.removePreviousSelection()
        // A missing partner still opens the conversation, with an empty string as the partner id.
        executeUseCase(loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversation.partnerId), { partner ->
            ui.launchConversationScreen(conversation, partner.getOrNull()?.userServerId ?: "")
        }, { errorResolver.displayError(it, ui) })
    }

    override fun onMenuItemClick(view: View, conversation: ConversationModel, partner: PartnerModel) {
        ui.onMenuItemClick(view, conversation, partner)
    }

    // Row menu

    /** The partner's stored block state shows at once; the server's answer then corrects it. */
    fun checkUserBlocked(userServerId: String, isBlock: Boolean) {
        ui.didUserCheckedIsBlocked(userServerId, isBlock)
        // A server error leaves the stored state on screen and shows the error.
        executeUseCase(blockingUseCase.isBlockedUser(userServerId), { blocked: Boolean ->
            if (blocked) ui.didUserCheckedIsBlocked(userServerId, true) else ui.didUserCheckedIsNotBlocked(userServerId)
        }, { errorResolver.displayError(it, ui) })
    }

    fun checkIfShouldDeleteConversation(conversationModel: ConversationModel) {
        // Only the dialog opens here, with a count of 1; the deletion itself runs in
        // doDeleteConversation.
        if (!isOffline()) ui.showDeleteConversationDialog(conversationModel, 1)
    }

    fun doDeleteConversation(conversationModel: ConversationModel) {
        // Connectivity is checked again because it can change between the dialog and its
        // confirmation.
        if (isOffline()) return
        // The conversation is first turned into a ConversationRequest. A false result removes
        // nothing from the Ui and shows no message.
        executeUseCase(
            conversationRequestFromConversationModel.execute(conversationModel).flatMap { deleteConversation.execute(it) },
            { deleted: Boolean ->
                if (deleted) {
                    ui.didDeleteConversation(conversationModel)
                    ui.showDeleteConversationSnackBar(1)
                }
            },
            {
                if (isClassOf(it, IntegrationOnGoingException::class.java)) ui.showDeleteUserErrorWhenIntegrationOnGoing()
                else errorResolver.displayError(it, ui)
            })
    }

    /** The partner's server id comes from the stored partner (the row holds its local id). */
    fun reportUser(partnerId: Long) {
        // When no partner is stored, no report screen opens and no message is shown.
        executeUseCase(loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(partnerId), { partner ->
            partner.getOrNull()?.let { ui.launchReportUserScreen(it.userServerId) }
        }, { errorResolver.displayError(it, ui) })
    }

    fun blockUser(conversation: ConversationModel) {
        if (isOffline()) return
        // Blocking uses the partner id of the request built from the conversation, and success
        // shows nothing here.
        executeUseCase(
            conversationRequestFromConversationModel.execute(conversation).flatMap { blockingUseCase.blockUser(it.partnerId) },
            { _: Boolean -> },
            {
                if (isClassOf(it, IntegrationOnGoingException::class.java)) ui.showBlockUserErrorWhenIntegrationOnGoing()
                else errorResolver.displayError(it, ui)
            })
    }

    fun unblockUser(userServerId: String) {
        if (isOffline()) return
        // Unlike blockUser, this takes the server id directly and builds no request.
        executeUseCase(blockingUseCase.unblockUser(userServerId), { _: Boolean -> }, { errorResolver.displayError(it, ui) })
    }

    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    // Bulk selection

    override fun onActivateBulkSelectionClicked() {
        // BulkSelection is activated first, so rows that check isActive see the new mode; the Ui
        // then switches to bulk mode with a count of 0.
        bulkSelection.activate()
        ui.activateBulkSelection()
        ui.updateBulkSelection(0)
    }

    override fun onBulkSelectionChanged(selectedConversationsCount: Int) {
        ui.updateBulkSelection(selectedConversationsCount)
    }

    fun selectAllBulkSelection() {
        // An empty count leaves the counter unchanged.
        executeUseCase(bulkSelection.addAllConversationList(), { count ->
            count.getOrNull()?.let { ui.updateBulkSelection(it) }
        }, { errorResolver.displayError(it, ui) })
    }

    fun onDeactivateBulkSelectionClicked() {
        deactivateBulkSelection()
    }

    fun deactivateBulkSelection() {
        bulkSelection.removeConversationList()
        ui.deactivateBulkSelection()
    }

    /** True when the back press only ended the bulk selection. */
    fun onBackButtonPressed(): Boolean =
        bulkSelection.isActive().also { active -> if (active) deactivateBulkSelection() }

    fun onAttemptsToDeleteBulkConversations() {
        if (isOffline()) return
        // The confirmation shows only for a count above zero; zero or an empty result does
        // nothing.
        executeUseCase(bulkSelection.conversationListSize(), { count ->
            count.getOrNull()?.takeIf { it > 0 }?.let { ui.showBulkDeletionConfirmationDialog(it) }
        }, { errorResolver.displayError(it, ui) })
    }

    fun onDeleteBulkConversationAfterVerificationClicked() {
        if (isOffline()) return
        // The count is read again when the user confirms, not carried over from the dialog.
        executeUseCase(bulkSelection.conversationListSize(), { count ->
            val selected = count.getOrNull() ?: 0
            // Everything counts as selected when the count equals the number of rows the Ui shows.
            // For example, 5 selected of 5 shown passes true and 5 of 7 passes false; a missing
            // count is 0 and matches only an empty list.
            val allSelected = selected == ui.getListInTheView().size
            // Each bulk deletion gets a fresh request id from bulkRequestIdGenerator.
            executeUseCase(deleteConversationList.execute(bulkRequestIdGenerator.generate(), allSelected), { _: Boolean ->
                ui.deactivateBulkSelection()
                ui.showDeleteConversationSnackBar(selected)
            }, {
                if (isClassOf(it, IntegrationOnGoingException::class.java)) ui.showDeleteUserErrorWhenIntegrationOnGoing()
                else errorResolver.displayError(it, ui)
            })
        }, { errorResolver.displayError(it, ui) })
    }
}
