/*
 * Builds the conversation screen's state by combining a conversation's data flows into one
 * ConversationDataState, which it publishes to conversationState. subscribe combines seven flows
 * from a ConversationDataSource. On each emission it filters the messages and turns each one into
 * list items: content, then an unread separator, then a date header. It then appends a shop action
 * panel and builds ConversationData, carrying the draft text, pending attachments and smiley
 * shortcuts over from the previous state. The pagination flags are kept as fields so they persist
 * across emissions, and any failure in the chain replaces the state with an error.
 */
package at.syrodor.kufar.feature.messaging.ui.conversation.data

import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationItem.MessageContent.ContentLocation
import at.syrodor.kufar.feature.messaging.ui.conversation.view.AttachmentStatusView
import at.syrodor.kufar.messaging.base.data.conversation.ConversationSyncState
import at.syrodor.kufar.messaging.base.dto.Attachment
import at.syrodor.kufar.messaging.base.dto.ConversationType
import at.syrodor.kufar.messaging.base.dto.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import ue.AttachmentDocumentItem
import ue.AttachmentItem

/**
 * Holds one conversation's screen state. The injected conversationItemMapper is used here only for
 * its fileSizeFormatter; the item-building helpers are called on ConversationItemMapper itself.
 */
class ConversationForm(
    private val conversationItemMapper: ConversationItemMapper,
) {

    /**
     * Set by PAGINATION_PROGRESS and cleared by ERROR_PAGINATION or FINISHED. Other sync states
     * leave both flags as they were, so they carry over between emissions and are copied into each
     * ConversationData.
     */
    var isPaginationInProgress = false
    var isPaginationFailed = false
    /**
     * Starts as Loading until the first combined emission; only subscribe's collect and catch
     * write it.
     */
    val conversationState = MutableStateFlow<ConversationDataState>(ConversationDataState.Loading)

    /**
     * Suspends for as long as the combined flows keep running, pushing every computed state into
     * conversationState, so the calling coroutine stays busy until the flows end or fail.
     */
    suspend fun subscribe(conversationId: String, dataSource: ConversationDataSource) {
        // The panel, last-read-time and pagination flows start with null so the combination can
        // emit before they produce a value. The other four must each emit once before any state
        // appears.
        combine(
            dataSource.conversation(conversationId),
            dataSource.messages(conversationId),
            dataSource.shopActionPanel(conversationId).onStart { emit(null) },
            dataSource.lastReadTime(conversationId).onStart { emit(null) },
            dataSource.pagination(conversationId).onStart { emit(null) },
            dataSource.syncState(conversationId),
            dataSource.ctaInfoModels(conversationId),
        ) { conversation, messages, shopActionPanel, lastReadTime, pagination, syncState, ctaInfoModels ->
            if (conversation == null) {
                IllegalStateException("Conversation is null")
                // A missing conversation yields an error state for this emission only; a later
                // emission with a conversation builds normal data again.
                return@combine ConversationDataState.Error()
            }
            val conversationType = conversation.type
            val flags = conversation.flags
            // The previous state is read, not the one being built, so the user's draft,
            // attachments and smileys survive each rebuild. When the previous state is Loading or
            // Error, these fall back to empty text or null.
            val currentConversationData = conversationState.value as? ConversationData
            when (syncState) {
                ConversationSyncState.PAGINATION_PROGRESS -> {
                    isPaginationInProgress = true
                    isPaginationFailed = false
                }
                ConversationSyncState.ERROR_PAGINATION -> {
                    isPaginationInProgress = false
                    isPaginationFailed = true
                }
                ConversationSyncState.FINISHED -> {
                    isPaginationInProgress = false
                    isPaginationFailed = false
                }
                else -> Unit
            }
            // Unknown messages are dropped, and text-like types with blank text are dropped; all
            // other types are kept. Every index below refers to this filtered list.
            val visibleMessages = messages
                .filter {
                    when (it.type) {
                        Message.Type.UNKNOWN -> false
                        Message.Type.TEXT,
                        Message.Type.SYSTEM_MESSAGE,
                        Message.Type.CUSTOM_USER_TEMPLATE -> !it.text.isBlank()
                        else -> true
                    }
                }
            // Each message contributes its content items, then the unread separator, then the date
            // header, in that order.
            val items = visibleMessages.flatMapIndexed { index, _ ->
                val current = visibleMessages.getOrNull(index)
                // Separator after the last message that is not older than the last read time
                val unreadSeparator = if (lastReadTime != null && current != null) {
                    val next = visibleMessages.getOrNull(index + 1)
                    // With lastReadTime 100, a message at 120 followed by one at 90 gets the
                    // separator, while 120 followed by 110 does not, and a message at 80 never
                    // does. A qualifying message with no next message also gets it.
                    if (current.createdAt >= lastReadTime && (next == null || next.createdAt < lastReadTime)) {
                        UnreadMessagesSeparatorItem
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The date header follows the message at which ConversationItemMapper reports a
                // date boundary.
                val dateItem = if (current == null || !ConversationItemMapper.isDateBoundary(index, visibleMessages)) {
                    null
                } else {
                    DateItem(current.formattedDate)
                }
                val contentItems: List<ConversationListItem> = if (current == null) {
                    emptyList()
                } else {
                    val isOwn = current.isOwn
                    val previous = visibleMessages.getOrNull(index - 1)
                    // A group starts at index 0, right after an index reported as a date boundary,
                    // or when the sender side differs from the previous message.
                    val isGroupStart = index == 0 ||
                        ConversationItemMapper.isDateBoundary(index - 1, visibleMessages) ||
                        previous == null ||
                        previous.isOwn != isOwn
                    // Selects default instead of compact spacing for blank-text attachments, and
                    // is passed on to createTextItems.
                    val followsSystemMessage = previous?.type == Message.Type.SYSTEM_MESSAGE
                    when (current.type) {
                        Message.Type.TEXT ->
                            ConversationItemMapper.createTextItems(current, isGroupStart, followsSystemMessage)
                        Message.Type.SYSTEM_MESSAGE -> {
                            // In SYSTEM and SYSTEM_WITH_AD conversations a system message always
                            // closes its group; elsewhere it does so only when it starts one.
                            val location = if (!isGroupStart &&
                                conversationType != ConversationType.SYSTEM &&
                                conversationType != ConversationType.SYSTEM_WITH_AD
                            ) {
                                ContentLocation.FULL
                            } else {
                                ContentLocation.FULL_FINISH_GROUP
                            }
                            val isSystemConversation = conversationType == ConversationType.SYSTEM ||
                                conversationType == ConversationType.SYSTEM_WITH_AD
                            arrayListOf(DefaultSpacingItem, SystemMessageItem(current, location, isSystemConversation))
                        }
                        Message.Type.CUSTOM_USER_TEMPLATE ->
                            ConversationItemMapper.createTextItems(current, isGroupStart, followsSystemMessage)
                        Message.Type.ATTACHMENT -> {
                            val attachments = current.attachments
                            val isTextBlank = current.text.isBlank()
                            // With text, the text items lead. With blank text, only spacing leads
                            // (compact when continuing a group not after a system message), plus
                            // an error item for a failed message.
                            val leadingItems: List<ConversationListItem> = if (!isTextBlank) {
                                ConversationItemMapper.createTextItems(current, isGroupStart, followsSystemMessage)
                            } else {
                                val spacing = if (!isGroupStart && !followsSystemMessage) CompactSpacingItem else DefaultSpacingItem
                                val errorItem = when (current.status) {
                                    Message.Status.ERROR -> MessageErrorItem(current)
                                    else -> null
                                }
                                listOfNotNull(spacing, errorItem)
                            }
                            val documentItems = attachments
                                .filter { it.type == Attachment.Type.DOCUMENT }
                                .map {
                                    AttachmentDocumentItem(
                                        it,
                                        it.status.toViewStatus(),
                                        conversationItemMapper.fileSizeFormatter.format(it.fileSize)
                                    )
                                }
                            // Base position of the document block: TOP under text, otherwise
                            // FULL_FINISH_GROUP at a group start, or plain FULL.
                            val documentsLocation = if (!isTextBlank) {
                                ContentLocation.TOP
                            } else if (isGroupStart) {
                                ContentLocation.FULL_FINISH_GROUP
                            } else {
                                ContentLocation.FULL
                            }
                            val documentViews = documentItems.mapIndexed { documentIndex, documentItem ->
                                val isFirst = documentIndex == 0
                                val isLast = documentIndex == documentItems.size - 1
                                // True whenever there are two or more documents; a single document
                                // takes documentsLocation unchanged. For three documents, blank
                                // text and a group start, this gives TOP, MIDDLE,
                                // BOTTOM_FINISH_GROUP; with text present, the last becomes MIDDLE
                                // instead of a bottom edge.
                                val location = if (!isLast || !isFirst) {
                                    if (isFirst) {
                                        ContentLocation.TOP
                                    } else if (!isLast) {
                                        ContentLocation.MIDDLE
                                    } else {
                                        when (documentsLocation) {
                                            ContentLocation.FULL_FINISH_GROUP -> ContentLocation.BOTTOM_FINISH_GROUP
                                            ContentLocation.FULL -> ContentLocation.BOTTOM
                                            ContentLocation.TOP -> ContentLocation.MIDDLE
                                            else -> documentsLocation
                                        }
                                    }
                                } else {
                                    documentsLocation
                                }
                                // Only the last document of a message with blank text shows the
                                // status.
                                val showStatus = isTextBlank && isLast
                                if (isOwn) {
                                    OutgoingDocumentItem(documentItem, current, location, showStatus, isFirst)
                                } else {
                                    IncomingDocumentItem(documentItem, current, location, showStatus, isFirst)
                                }
                            }
                            val imageItems = attachments
                                .filter { it.type == Attachment.Type.IMAGE }
                                .map { AttachmentItem(it, it.status.toViewStatus()) }
                            val imageViews: List<ConversationListItem> = if (imageItems.isNotEmpty()) {
                                // Compared against all attachments, so any document makes this
                                // false; the images then get a plain FULL location and are
                                // preceded by compact spacing.
                                val onlyImages = imageItems.size == attachments.size
                                val location = if (!onlyImages) {
                                    ContentLocation.FULL
                                } else if (!isTextBlank) {
                                    ContentLocation.TOP
                                } else if (isGroupStart) {
                                    ContentLocation.FULL_FINISH_GROUP
                                } else {
                                    ContentLocation.FULL
                                }
                                val imagesItem = if (isOwn) {
                                    OutgoingImagesItem(imageItems, current, location)
                                } else {
                                    IncomingImagesItem(imageItems, current, location)
                                }
                                listOfNotNull(if (onlyImages) null else CompactSpacingItem, imagesItem)
                            } else {
                                emptyList()
                            }
                            // Documents are added in reverse order
                            leadingItems + documentViews.reversed() + imageViews
                        }
                        else -> emptyList()
                    }
                }
                // Order matters: content first, then the separator, then the date header.
                val messageItems = ArrayList<ConversationListItem>()
                messageItems.addAll(contentItems)
                if (unreadSeparator != null) {
                    messageItems.add(unreadSeparator)
                }
                if (dateItem != null) {
                    messageItems.add(dateItem)
                }
                messageItems
            }.toMutableList()
            // The panel goes after all message items, wrapped in spacing. It is added only for
            // non-system conversations, and only once the panel flow has produced a non-null
            // value.
            if (conversationType != ConversationType.SYSTEM &&
                conversationType != ConversationType.SYSTEM_WITH_AD &&
                shopActionPanel != null
            ) {
                items.add(DefaultSpacingItem)
                items.add(shopActionPanel)
                items.add(DefaultSpacingItem)
            }
            // prepareItems returns the list unchanged.
            val conversationItems = prepareItems(items)
            val messageText = currentConversationData?.lastMessageDraftForDebug ?: ""
            // Sending needs a non-blank draft or at least one pending attachment. The third
            // argument is true while fewer than ATTACHMENT_LIMIT attachments are pending, so 9
            // gives true and 10 false. The INCOMING count covers all messages, not only visible
            // ones, and SYSTEM_WITH_AD counts as non-SYSTEM for the later flag.
            ConversationData(
                messageText,
                canSendMessage(currentConversationData?.lastMessageDraftForDebug ?: "", currentConversationData?.attachments),
                (currentConversationData?.attachments?.size ?: 0) < ATTACHMENT_LIMIT,
                conversation,
                conversationItems,
                currentConversationData?.attachments,
                currentConversationData?.smileyShortcuts,
                messages.count { it.status == Message.Status.INCOMING },
                !flags.isClosed && !flags.isBlocked && !flags.isDeleted,
                conversationType != ConversationType.SYSTEM,
                pagination,
                isPaginationInProgress,
                isPaginationFailed,
                if (!flags.isBlocked && !flags.isDeleted) {
                    // The CTA enums are mapped by constant name. valueOf throws when no constant
                    // matches, and the catch below turns that into an error state. Blocked or
                    // deleted conversations get no CTAs.
                    ctaInfoModels.map { model ->
                        CtaInfo(
                            model.id,
                            model.label,
                            CtaInfo.ButtonStyle.valueOf(model.buttonStyle.name),
                            UrlPresentationStyle.valueOf(model.urlPresentationStyle.name),
                            model.url,
                            model.isExternal,
                            model.trackingId,
                            model.trackingLabel,
                        )
                    }
                } else {
                    emptyList()
                }
            )
        }
            .catch {
                // Any exception upstream, including one from the transform, sets Error and
                // completes the flow, so subscribe returns and no further updates arrive.
                conversationState.update { ConversationDataState.Error() }
            }
            .collect { conversationState.value = it }
    }

    private fun prepareItems(items: List<ConversationListItem>): List<ConversationListItem> = items

    /**
     * A star-projected list, so any pending attachment counts; null and empty both mean there is
     * nothing to send.
     */
    private fun canSendMessage(text: String, attachments: List<*>?): Boolean =
        text.isNotBlank() || !attachments.isNullOrEmpty()

    private companion object {
        private const val ATTACHMENT_LIMIT = 10
    }
}

/**
 * Collapses attachment statuses into five view states: downloaded, error, progress (locally
 * created or still incoming), awaiting download, and unknown. The when has no else branch, so a
 * new status constant needs a branch here.
 */
private fun Attachment.Status.toViewStatus(): AttachmentStatusView.Status = when (this) {
    Attachment.Status.DELIVERED,
    Attachment.Status.INCOMING_DOWNLOADED -> AttachmentStatusView.Status.DOWNLOADED
    Attachment.Status.ERROR,
    Attachment.Status.INCOMING_ERROR -> AttachmentStatusView.Status.ERROR
    Attachment.Status.LOCALLY_CREATED,
    Attachment.Status.INCOMING_DOWNLOADING,
    Attachment.Status.INCOMING -> AttachmentStatusView.Status.PROGRESS
    Attachment.Status.INCOMING_DOWNLOAD -> AttachmentStatusView.Status.DOWNLOAD
    Attachment.Status.UNKNOWN -> AttachmentStatusView.Status.UNKNOWN
}
