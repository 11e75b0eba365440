/*
 * Builds the screen's ConversationState from a conversation, its messages, the last-read time, the
 * sync state, CTAs and a typing notifier, or an ErrorState when the conversation is missing. It
 * writes the pagination flags into the shared ConversationForm and reads them back later in the
 * same call. It also reads the form's current state so it can carry the composer text and
 * attachments forward. Messages are filtered, and buildItems expands each one into list items,
 * followed by optional unread and date separators. The form's buildMessageRows then turns the flat
 * list into rows. Item shapes and group positions depend on the factory's date-header rule and on
 * whether neighbouring messages come from the same side.
 */
package at.syrodor.chat.features.conversation

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto
import at.syrodor.chat.base.data.conversation.ConversationSyncState
import at.syrodor.chat.base.dto.Attachment
import at.syrodor.chat.base.dto.ConversationType
import at.syrodor.chat.base.dto.Message
import at.syrodor.chat.features.conversation.ConversationItem.MessageContent.ContentLocation
import java.time.ZonedDateTime
import unnamed.Call
import unnamed.ConversationCta
import unnamed.ConversationState
import unnamed.ConversationV2
import unnamed.DateSeparator
import unnamed.DocumentAttachment
import unnamed.ErrorState
import unnamed.GroupSpacer
import unnamed.ImageAttachment
import unnamed.ListItem
import unnamed.OtherDocumentItem
import unnamed.OtherImageItem
import unnamed.OwnDocumentItem
import unnamed.OwnImageItem
import unnamed.PendingAttachment
import unnamed.SmallSpacer
import unnamed.Spacer
import unnamed.StateBase
import unnamed.SystemMessageItem
import unnamed.TypingNotifier
import unnamed.UnreadSeparator

/** Combines the conversation, its messages, the composer contents and the CTAs into the screen state. */
internal class SyncedStateMapper(
    private val conversationForm: ConversationForm
) : suspend (ConversationV2?, List<Message>, ZonedDateTime?, ConversationSyncState, List<Call>, TypingNotifier) -> StateBase {

    override suspend operator fun invoke(
        conversation: ConversationV2?,
        messages: List<Message>,
        lastRead: ZonedDateTime?,
        syncState: ConversationSyncState,
        ctas: List<Call>,
        tn: TypingNotifier
    ): StateBase {
        // Without a conversation the result is a bare ErrorState, and the pagination flags keep
        // the values from earlier calls.
        if (conversation == null) {
            IllegalStateException("Conversation is null")
            return ErrorState()
        }
        val conversationType = conversation.type
        val flags = conversation.flags
        val isDeleted = flags.isDeleted
        val isBlocked = flags.isBlocked

        // Null when the current state is not a ConversationState, for example after an ErrorState;
        // in that case the composer is rebuilt from the typing notifier below.
        val oldState = conversationForm.state.value as? ConversationState

        // Update paginating flags
        when (syncState) {
            // The flags live on the form, so any sync state not listed here leaves the previous
            // call's values in place, and those values are read back further down.
            ConversationSyncState.PAGINATION_PROGRESS -> {
                conversationForm.paginating = true
                conversationForm.errorPaginating = false
            }

            ConversationSyncState.ERROR_PAGINATION -> {
                conversationForm.paginating = false
                conversationForm.errorPaginating = true
            }

            ConversationSyncState.FINISHED -> {
                conversationForm.paginating = false
                conversationForm.errorPaginating = false
            }

            else -> {} // do nothing
        }

        // Drop unknown messages and text-like messages with blank text
        val filteredMessages = messages.filterNot {
            // UNKNOWN messages are always dropped; types not named here stay even when their text
            // is blank.
            when (it.type) {
                Message.Type.UNKNOWN -> true
                Message.Type.TEXT, Message.Type.SYSTEM_MESSAGE, Message.Type.CUSTOM_USER_TEMPLATE -> it.text.isBlank()
                else -> false
            }
        }

        val itemFactory = conversationForm.messageItemFactory

        // Build the list items for display
        val listItems = filteredMessages.flatMapIndexed { index, message ->
            // Marks the boundary between messages newer and older than the last read time
            val unreadItem = if (lastRead != null) {
                // The separator goes with a message dated at or after lastRead whose following
                // entry is dated before lastRead or does not exist. Example: dates 10:05, 10:03,
                // 10:01 with lastRead 10:02 mark only index 1; if every message is at or after
                // lastRead, only the final index is marked.
                filteredMessages.getOrNull(index)?.takeIf { current ->
                    current.date >= lastRead && filteredMessages.getOrNull(index + 1)?.date.let { nextMessageDate ->
                        nextMessageDate == null || nextMessageDate < lastRead
                    }
                }?.let { UnreadSeparator }
            } else {
                null
            }

            // A DateSeparator holding the message's formattedDate is added only where the
            // factory's needsDateHeader says so for this index.
            val dateItem = filteredMessages.getOrNull(index)
                ?.takeIf { itemFactory.needsDateHeader(index, filteredMessages) }
                ?.let { DateSeparator(it.formattedDate) }

            // Each message contributes its own items first, then the unread separator, then the
            // date separator, so both separators follow their message in list order.
            buildItems(
                filteredMessages.getOrNull(index),
                index,
                filteredMessages,
                filteredMessages.getOrNull(index - 1),
                conversationType
            ).let { arrayListOf<ListItem>().apply { addAll(it); unreadItem?.let { add(it) }; dateItem?.let { add(it) } } }
        }

        val messagesWithMeta = conversationForm.buildMessageRows(listItems)

        // Keep the composer contents of the previous state as long as the draft is the same
        val previousDraft = oldState?.typingNotifier
        // Example: if the previous state's notifier id equals tn.id, the text and attachments
        // already on screen are kept and tn's own text and attachments are ignored; a new id, or
        // no previous ConversationState, takes both from tn.
        val (text, attachments) = if (oldState != null && previousDraft != null && previousDraft.id == tn.id) {
            oldState.text to oldState.attachments
        } else {
            // Draft attachments without a uri are dropped.
            val pendingAttachments = tn.attachments.mapNotNull { attachment ->
                attachment.uri?.let { uri ->
                    PendingAttachment(
                        uri,
                        attachment.position,
                        attachment.fileName,
                        attachment.mimeType,
                        AttachmentTypeDto.fromEntityType(attachment.type)
                    )
                }
            }
            // Only attachments of the first known type are kept
            val attachmentType = pendingAttachments.firstNotNullOfOrNull { it.type }
            // Example: pending types [null, IMAGE, DOCUMENT, IMAGE] give IMAGE, so only the two
            // image entries reach the attachment mapper; null mapper results are dropped and the
            // rest are ordered by position.
            val draftAttachments = if (attachmentType == null) {
                emptyList()
            } else {
                pendingAttachments
                    .filter { it.type == attachmentType }
                    .mapNotNull { conversationForm.attachmentMapper.map(it, attachmentType) }
                    .sortedBy { it.position }
            }
            tn.text to draftAttachments
        }

        // The form decides canSend from the final text and attachments, whichever source they came
        // from.
        val canSend = conversationForm.canSend(text, attachments)
        // With 9 attachments more can be added; with 10 none can.
        val canAddAttachments = attachments.size < 10
        // Counts over the unfiltered messages, so INCOMING messages dropped above as unknown or
        // blank still count.
        val incomingCount = messages.count { it.status == Message.Status.INCOMING }
        val inputEnabled = !flags.isReadOnly && !isBlocked && !isDeleted
        val isNotSystem = conversationType != ConversationType.SYSTEM
        val paginating = conversationForm.paginating
        val errorPaginating = conversationForm.errorPaginating

        // Blocked or deleted conversations show no CTAs. Each style is converted by enum name, so
        // valueOf throws IllegalArgumentException if the target enum has no constant with the same
        // name.
        val ctaInfos = if (!isBlocked && !isDeleted) {
            ctas.map { cta ->
                ConversationCta(
                    cta.id,
                    cta.title,
                    ConversationForm.CtaInfo.ButtonStyle.valueOf(cta.buttonStyle.name),
                    UrlPresentationStyle.valueOf(cta.presentationStyle.name),
                    cta.url,
                    cta.enabled,
                    cta.trackingAction,
                    cta.trackingLabel
                )
            }
        } else {
            emptyList()
        }

        return ConversationState(
            text,
            tn,
            canSend,
            canAddAttachments,
            conversation,
            messagesWithMeta,
            attachments,
            incomingCount,
            inputEnabled,
            isNotSystem,
            paginating,
            errorPaginating,
            ctaInfos
        )
    }

    /**
     * Returns the list items for one message, and none for a null message. The index and the full
     * list are passed so that the factory's needsDateHeader can be asked about the neighbour at
     * currentIndex - 1.
     */
    private fun buildItems(
        current: Message?,
        currentIndex: Int,
        messages: List<Message>,
        prevMessage: Message?,
        conversationType: ConversationType
    ) : List<ListItem> {
        if (current == null) {
            return emptyList()
        }
        val itemFactory = conversationForm.messageItemFactory
        val isOwn = current.isOwnMessage
        // A message starts a new group unless the previous one is from the same side on the same day
        val finishesGroup = currentIndex == 0 ||
            itemFactory.needsDateHeader(currentIndex - 1, messages) ||
            prevMessage == null ||
            prevMessage.isOwnMessage != isOwn
        // Also looks at the neighbour at index - 1, and is false at index 0 where there is none.
        val afterSystemMessage = prevMessage?.type == Message.Type.SYSTEM_MESSAGE

        // Dispatches on the ordinal of Message.Type
        return when (current.type.ordinal) {
            // These ordinals produce only the factory's text items.
            0, 3 -> itemFactory.textItems(current, finishesGroup, afterSystemMessage)

            // Example: a message that continues a group in a non-system conversation gets FULL;
            // the first message of a group, or any message in a SYSTEM or SYSTEM_WITH_AD
            // conversation, gets FULL_FINISH_GROUP. A GroupSpacer always precedes the item.
            2 -> {
                val location = if (!finishesGroup &&
                    conversationType != ConversationType.SYSTEM &&
                    conversationType != ConversationType.SYSTEM_WITH_AD
                ) {
                    ContentLocation.FULL
                } else {
                    ContentLocation.FULL_FINISH_GROUP
                }
                val isSystemConversation = conversationType == ConversationType.SYSTEM ||
                    conversationType == ConversationType.SYSTEM_WITH_AD
                listOf<ListItem>(GroupSpacer, SystemMessageItem(current, location, isSystemConversation))
            }

            // Builds a leading part, then the document items, then at most one image item.
            1 -> {
                val textBlank = current.text.isBlank()
                val hasText = !textBlank
                var spacer: Spacer = GroupSpacer
                // With text, the factory's text items lead; without text a spacer leads, which is
                // small only when the message continues a group and does not follow a system
                // message.
                val leadingItems = if (!textBlank) {
                    itemFactory.textItems(current, finishesGroup, afterSystemMessage)
                } else {
                    if (!finishesGroup && !afterSystemMessage) {
                        spacer = SmallSpacer
                    }
                    listOf(spacer)
                }

                val documents = current.attachments
                    .filter { it.type == Attachment.Type.DOCUMENT }
                    .map { DocumentAttachment(it, itemFactory.fileSizeFormatter.format(it.fileSize)) }
                // Documents sit under text as TOP; without text they take the whole bubble,
                // closing the group when finishesGroup is set.
                val documentsLocation = when {
                    !textBlank -> ContentLocation.TOP
                    finishesGroup -> ContentLocation.FULL_FINISH_GROUP
                    else -> ContentLocation.FULL
                }
                val documentItems: List<ListItem> = documents.mapIndexed { documentIndex, document ->
                    val isFirst = documentIndex == 0
                    val isLast = documentIndex == documents.size - 1
                    // Example: with text and three documents, the indices get TOP, MIDDLE and
                    // MIDDLE, because a TOP base turns the last one into MIDDLE; without text and
                    // finishing a group, two documents get TOP and BOTTOM_FINISH_GROUP, and a
                    // single document keeps the base location.
                    val location = when {
                        isFirst && isLast -> documentsLocation
                        isFirst -> ContentLocation.TOP
                        !isLast -> ContentLocation.MIDDLE
                        else -> when (documentsLocation) {
                            ContentLocation.FULL_FINISH_GROUP -> ContentLocation.BOTTOM_FINISH_GROUP
                            ContentLocation.FULL -> ContentLocation.BOTTOM
                            ContentLocation.TOP -> ContentLocation.MIDDLE
                            else -> documentsLocation
                        }
                    }
                    // Only the last document of a message without text shows the time.
                    val showsTime = textBlank && isLast
                    if (isOwn) {
                        OwnDocumentItem(document, current, location, showsTime, hasText)
                    } else {
                        OtherDocumentItem(document, current, location, showsTime)
                    }
                }

                val images = current.attachments
                    .filter { it.type == Attachment.Type.IMAGE }
                    .map { ImageAttachment(it) }
                val imageItems = if (images.isNotEmpty()) {
                    // When other attachments are present too, images take FULL and get a
                    // SmallSpacer before them; otherwise their location follows the same text and
                    // group rules as documents.
                    val onlyImages = images.size == current.attachments.size
                    val imagesLocation = when {
                        !onlyImages -> ContentLocation.FULL
                        !textBlank -> ContentLocation.TOP
                        finishesGroup -> ContentLocation.FULL_FINISH_GROUP
                        else -> ContentLocation.FULL
                    }
                    val imageItem = if (isOwn) {
                        OwnImageItem(images, current, imagesLocation, hasText)
                    } else {
                        OtherImageItem(images, current, imagesLocation)
                    }
                    listOfNotNull<ListItem>(if (onlyImages) null else SmallSpacer, imageItem)
                } else {
                    emptyList()
                }

                arrayListOf<ListItem>().apply {
                    addAll(leadingItems)
                    // Documents are added in reverse, so the last document, which carries the
                    // bottom location, comes right after the leading items, and the images follow.
                    addAll(documentItems.reversed())
                    addAll(imageItems)
                }
            }

            else -> emptyList()
        }
    }
}
