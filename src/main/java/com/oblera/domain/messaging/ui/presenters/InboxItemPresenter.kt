/*
 * Binds one inbox row to a ConversationModel. render first drops loads still pending for the row,
 * stores the new conversation, then draws item, last message, counter, integration badge and
 * partner; the badge and partner come from asynchronous loads. The stored conversation is the
 * state that click, long press and bulk toggling read later, and before the first render those do
 * nothing. A click either hands the conversation to the InboxItemPresenterBinder to open it or
 * changes its bulk selection through BulkSelection, and the binder then receives the new selected
 * count. A menu click loads the partner first and passes conversation and partner to the binder.
 */
package com.oblera.domain.messaging.ui.presenters

import android.view.View
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.usecases.BulkSelection
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Presents one inbox row: the conversation's item (title and image, or that it is no longer
 * available), its partner (name, highlighted while messages are unread, and avatar when avatars
 * are on), the last message (typing, its text or its attachments, after the elapsed time), the
 * unread counter, the badge of the integration that the conversation runs, and its place in the
 * bulk selection. A click opens the conversation, or toggles it in the bulk selection while that
 * is on; a long press starts the bulk selection with this conversation.
 */
@Mockable
open class InboxItemPresenter(
    override val ui: Ui,
    private val inboxPresenter: InboxItemPresenterBinder,
    private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val isAvatarActive: Boolean,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val getConfiguration: GetConfiguration,
    private val getIconForIntegration: GetIconForIntegration,
    private val getIntegrationByName: GetIntegrationByName,
    private val integrationIconUrlExtension: String,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val bulkSelection: BulkSelection,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : InboxPresenterInterface {

    interface Ui : Presenter.Ui {
        fun showAvatarContainer(show: Boolean)
        fun selectItem()
        fun setCounterBubbleText(countBubbleText: String?)
        fun setPartnerName(partnerName: String?)
        fun setTitle(title: String?)
        fun showItemNotAvailableTitle()
        fun showIsTyping()
        fun showItemImage(adImage: String)
        fun showItemPlaceholder()
        fun showLastMessagePreview(timeToShow: String, messagePreview: String?)
        fun showLastMessagePreviewWithAttachments(timeToShow: String, attachments: Int)
        fun showIntegrationImage(imageUrl: String?, imageId: Int?, integrationIconUrlExtension: String)
        fun hideIntegrationImage()
        fun showPlaceHolderAvatar()
        fun syncBulkSelection(isSelected: Boolean)
        fun animateBulkSelectionStatus(enable: Boolean)
        fun showRemoteProfileImage(profileImageUrl: String)
        fun enableCounterBubble(showBubble: Boolean)
        fun highlightPartnerName(highlighted: Boolean)
    }

    /**
     * Set only by render and null until then, so click and long press return early on a row that
     * was never rendered.
     */
    private var conversation: ConversationModel? = null

    override fun render(conversation: ConversationModel) {
        // A recycled row drops what it still loads for the conversation it showed before.
        compositeDisposable.clear()
        // Stored before the renders start, so a click that arrives while the badge or partner is
        // still loading acts on this conversation.
        this.conversation = conversation
        renderItem(conversation)
        renderLastMessage(conversation)
        renderCounter(conversation)
        renderIntegration(conversation)
        renderPartner(conversation)
        // The selection mark follows the model's flag, which toggleBulkSelection writes only after
        // BulkSelection reports success.
        ui.syncBulkSelection(conversation.selectedToBulkDeletion)
        // This only selects: nothing here clears the selection when the conversation is not the
        // remembered one.
        if (memCacheSelectedConversation.isConversationSelected(conversation)) {
            ui.selectItem()
        }
    }

    private fun renderItem(conversation: ConversationModel) {
        // An unavailable conversation shows the not-available title instead of its item name,
        // while its image is still chosen separately below.
        if (conversation.isAvailable) {
            ui.setTitle(conversation.itemName)
        } else {
            ui.showItemNotAvailableTitle()
        }
        val itemImage = conversation.itemImage
        // Null and blank strings (for example " ") both fall back to the placeholder.
        if (itemImage.isNullOrBlank()) {
            ui.showItemPlaceholder()
        } else {
            ui.showItemImage(itemImage)
        }
    }

    private fun renderLastMessage(conversation: ConversationModel) {
        // The elapsed time is computed even when the typing state is shown, where it goes unused.
        val timeToShow = elapsedTimeDisplay.elapsedTimeToString(conversation.lastMessageDate)
        when {
            // Order matters: typing wins over any preview, and attachments show only when there is
            // no text. Text "hi" with 2 attachments shows "hi"; blank text with 0 attachments
            // passes the blank preview on as it is.
            conversation.isTyping -> ui.showIsTyping()
            conversation.lastMessagePreview.isNullOrBlank() && conversation.lastMessageAttachmentCount > 0 ->
                ui.showLastMessagePreviewWithAttachments(timeToShow, conversation.lastMessageAttachmentCount)
            else -> ui.showLastMessagePreview(timeToShow, conversation.lastMessagePreview)
        }
    }

    /**
     * The text is always set, "0" included; only a count above zero enables the bubble and
     * highlights the name. For example, 3 unread shows "3" highlighted, while 0 disables both.
     */
    private fun renderCounter(conversation: ConversationModel) {
        val hasUnreadMessages = conversation.unreadMessages > 0
        ui.setCounterBubbleText(conversation.unreadMessages.toString())
        ui.enableCounterBubble(hasUnreadMessages)
        ui.highlightPartnerName(hasUnreadMessages)
    }

    /**
     * The badge of the conversation's (first) integration, when the configuration offers an
     * integration of that name: its own icon where the app has one, else its icon URL.
     */
    private fun renderIntegration(conversation: ConversationModel) {
        // Only the first integration context counts. An empty list and a first context with a null
        // name both hide the badge.
        val integrationName = conversation.integrationContextList.firstOrNull()?.integrationName
        if (integrationName == null) {
            ui.hideIntegrationImage()
            return
        }
        // firstOrError takes only the first configuration the stream emits, so later configuration
        // changes do not redraw the badge; an empty stream ends in onError, which hides it.
        executeUseCase(SingleExecutor.Parameters(
            single = getConfiguration.execute().firstOrError(),
            onSuccess = { configuration ->
                val integration = getIntegrationByName.execute(configuration, integrationName)
                if (integration == null) {
                    ui.hideIntegrationImage()
                } else {
                    ui.showIntegrationImage(integration.iconUrl, getIconForIntegration.execute(integration.name),
                        integrationIconUrlExtension)
                }
            },
            onError = {
                Timber.tag("MESSAGING_TAG").e(it)
                ui.hideIntegrationImage()
            }))
    }

    private fun renderPartner(conversation: ConversationModel) {
        // The avatar container's visibility is set at once, before the partner loads. With avatars
        // off, the load below only sets the name.
        ui.showAvatarContainer(isAvatarActive)
        // partner.orNull is null when no partner is stored; the name is then set to null and, with
        // avatars on, the placeholder avatar shows.
        executeUseCase(SingleExecutor.Parameters(
            single = loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversation.partnerId),
            onSuccess = { partner ->
                val partnerModel = partner.orNull
                ui.setPartnerName(partnerModel?.name)
                if (isAvatarActive) {
                    val profilePictureUrl = partnerModel?.profilePictureUrl
                    if (profilePictureUrl.isNullOrBlank()) {
                        ui.showPlaceHolderAvatar()
                    } else {
                        ui.showRemoteProfileImage(profilePictureUrl)
                    }
                }
            },
            onError = {
                Timber.tag("MESSAGING_TAG").e(it)
                if (isAvatarActive) ui.showPlaceHolderAvatar()
            }))
    }

    override fun onConversationClicked() {
        // Before render has run there is no conversation and the click is ignored.
        val conversation = conversation ?: return
        // While bulk selection is active, a click only toggles the row: it neither opens the
        // conversation nor changes the remembered selection.
        if (bulkSelection.isActive()) {
            toggleBulkSelection(conversation)
        } else {
            // The selection is written to the cache before the binder opens the conversation, so a
            // row rendered afterwards shows as selected.
            memCacheSelectedConversation.setConversationSelected(conversation)
            inboxPresenter.onConversationClicked(conversation)
        }
    }

    override fun onLongClicked() {
        val conversation = conversation ?: return
        // Bulk selection is activated only if it is not already on. The row is then added, but an
        // already selected row stays selected rather than being toggled off.
        if (bulkSelection.isNotActive()) {
            inboxPresenter.onActivateBulkSelectionClicked()
        }
        if (!conversation.selectedToBulkDeletion) {
            toggleBulkSelection(conversation)
        }
    }

    /** Opens the row's menu for the conversation and its partner, once the partner is loaded. */
    override fun onMenuItemClick(view: View, conversation: ConversationModel) {
        // When no partner is stored, the menu is not opened and nothing is shown.
        executeUseCase(SingleExecutor.Parameters(
            single = loadPartnerFromDatabase.executeSingleFromLocalDatabaseId(conversation.partnerId),
            onSuccess = { partner ->
                partner.orNull?.let { inboxPresenter.onMenuItemClick(view, conversation, it) }
            }))
    }

    private fun toggleBulkSelection(conversation: ConversationModel) {
        // The target state is the inverse of the model's flag, which is written only in onSuccess.
        // A flag of false calls addConversation and becomes true once that succeeds; a failed
        // update leaves flag and animation as they were.
        val select = !conversation.selectedToBulkDeletion
        val update = if (select) {
            bulkSelection.addConversation(conversation)
        } else {
            bulkSelection.removeConversation(conversation)
        }
        // When the returned count is empty the binder is not told, but the flag and the animation
        // still change.
        executeUseCase(SingleExecutor.Parameters(
            single = update,
            onSuccess = { selectedCount ->
                conversation.selectedToBulkDeletion = select
                ui.animateBulkSelectionStatus(select)
                selectedCount.orNull?.let { inboxPresenter.onBulkSelectionChanged(it) }
            }))
    }
}
