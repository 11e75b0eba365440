/*
 * Turns each conversation update into UI state. Upload and send events only set flags on the state
 * holder, while a loaded event rebuilds the whole screen state. For a loaded event, messages are
 * filtered and an unread marker time is fixed once on the message list processor. Each message is
 * then expanded into display items: spacers, text, document and image bubbles, the unread
 * indicator and a date banner. The draft, send button, attachment menu and conversation menu are
 * derived alongside. The result is written with a compare-and-set loop on the holder's uiState,
 * which rebuilds from the fresh value whenever another writer changed it first.
 */
package at.syrodor.chat.features.conversation

import at.syrodor.chat.features.conversation.state.AttachmentStatus
import at.syrodor.models_new.chat.MessageStatus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatMessage
import unnamed.ConversationDraftMessageState
import unnamed.ConversationItem
import unnamed.ConversationLoaded
import unnamed.ConversationModel
import unnamed.ConversationSending
import unnamed.ConversationUpdate
import unnamed.ConversationUploading
import unnamed.DocumentAttachment
import unnamed.DocumentMessageItem
import unnamed.ImageAttachment
import unnamed.ImageMessageItem
import unnamed.LargeSpacer
import unnamed.MessageListProcessorImpl
import unnamed.NewMessagesHorizontalIndicator
import unnamed.SelectedValueModel
import unnamed.SmallSpacer
import unnamed.SystemChatMessage
import unnamed.SystemMessage
import unnamed.UserMessageModel

class ConversationStateCollector(
    val viewModel: ConversationViewModel,
) : FlowCollector<ConversationUpdate> {

    override suspend fun emit(value: ConversationUpdate) {
        val event = value
        val viewModel = this.viewModel
        // Uploading and Sending are matched by equality and only set a flag on the state holder;
        // they return before the rebuild and leave uiState untouched.
        if (event == ConversationUploading) {
            viewModel.stateHolder.setUploading()
            return
        }
        else if (event == ConversationSending) {
            viewModel.stateHolder.setSending()
            return
        }
        else if (event !is ConversationLoaded) {
            throw NoWhenBranchMatchedException()
        }
        val stateHolder = viewModel.stateHolder
        val receiver = event.draft
        val overview = event.details
        // The cast requires the view model's holder to be a ConversationStateHolder; the mappers,
        // processor and menu builders used below all come from it.
        val conversationStateHolder = stateHolder as ConversationStateHolder
        val uiState = conversationStateHolder.uiState
        // Everything inside the loop is recomputed from the current uiState value on each attempt,
        // so a retry after a failed compare-and-set works on fresh state; the unread marker is set
        // only on the first pass and reused afterwards.
        do {
            val value2 = uiState.value
            val receiver2 = value2
            val creator = overview.creator
            val title = overview.title
            val isSeller = overview.isSeller
            val conversationModel = ConversationModel(creator.id, creator.name, creator.avatarUrl, isSeller, creator.isBlocked, creator.label)
            val draftText = receiver.text
            // A single attachment in ERROR status is enough to disable sending further down.
            val hasError = receiver.attachments.isNotEmpty() && receiver.attachments.any { it.status == AttachmentStatus.ERROR }
            val currentActions = receiver2.conversationActions
            val currentDraftText = currentActions.draft.text
            // Text edited locally for the same conversation is kept
            val keepCurrentText = conversationStateHolder.isInitialized && currentActions.draft.conversationId == receiver.conversationId
            val resolvedText = if (keepCurrentText) currentDraftText else draftText
            conversationStateHolder.isInitialized = resolvedText != draftText
            val networkState = event.networkState
            val adModel = overview.ad
            val mappedAd = conversationStateHolder.adMapper.map(adModel)
            val avatarUrlMap = conversationStateHolder.avatarMapper.map(event.avatarUrls)
            val processor = conversationStateHolder.messageListProcessor as MessageListProcessorImpl
            val currentMessages = event.messages
            val currentUserId = creator.userId
            val messageInfoMapper = processor.messageInfoMapper
            val updatedMessages = ArrayList<ChatMessage>()
            // Drops system messages with blank text and user messages that have neither
            // attachments nor non-blank text, so no empty bubbles are built.
            for (message in currentMessages) {
                val keep = when (message) {
                    is SystemChatMessage -> !message.text.isBlank()
                    is UserMessageModel -> message.attachmentsCount > 0 || !message.text.isBlank()
                }
                if (keep) {
                    updatedMessages.add(message)
                }
            }
            // The marker time is fixed once per processor, so later updates keep the divider where
            // it was even when new messages arrive or statuses change.
            if (!processor.unreadMarkerComputed) {
                processor.unreadMarkerComputed = true
                var lastAgentMessage: ChatMessage? = null
                // Walks backwards from the end of the filtered list and stops at the first
                // incoming user message still in DELIVERED status; its timestamp becomes
                // firstUnreadTime, or null when there is none, which suppresses the indicator.
                val iterator = updatedMessages.listIterator(updatedMessages.size)
                while (iterator.hasPrevious()) {
                    val msg = iterator.previous()
                    val matches = when (msg) {
                        is SystemChatMessage -> false
                        is UserMessageModel -> msg.incoming && msg.status == MessageStatus.DELIVERED
                    }
                    if (matches) {
                        lastAgentMessage = msg
                        break
                    }
                }
                processor.firstUnreadTime = lastAgentMessage?.timestamp
            }
            val displayItems = ArrayList<ConversationItem>()
            var index = 0
            for (element in updatedMessages) {
                // currentIndex is this element's position; index already points at the following
                // element and serves as the next position below.
                val currentIndex = index++
                var timeSeparator: NewMessagesHorizontalIndicator? = null
                val firstUnreadTime = processor.firstUnreadTime
                if (firstUnreadTime != null) {
                    val currentItem = updatedMessages.getOrNull(currentIndex)
                    if (currentItem != null) {
                        val nextItem = updatedMessages.getOrNull(index)
                        // The indicator follows the item at or above the marker time whose next
                        // item is older or absent; with timestamps 30, 20, 10 and marker 20, only
                        // the item at 20 qualifies, since 30 is followed by 20, which is not below
                        // 20.
                        val showUnreadHeader = currentItem.timestamp >= firstUnreadTime && (nextItem?.timestamp == null || nextItem.timestamp < firstUnreadTime)
                        if (showUnreadHeader) timeSeparator = NewMessagesHorizontalIndicator
                    }
                }
                var dateBanner: SelectedValueModel? = null
                val anchor = updatedMessages.getOrNull(currentIndex)
                if (anchor != null) {
                    val formatted = messageInfoMapper.map(anchor, currentUserId)
                    // A date banner with the formatted time is added when this message ends a time
                    // group; isLast flags the banner of the final message in the list.
                    if (processor.isTimeGroupEnd(currentIndex, updatedMessages)) {
                        val isLast = currentIndex == updatedMessages.size - 1
                        dateBanner = SelectedValueModel(formatted.timeText, isLast)
                    }
                }
                val timeSeparators: List<ConversationItem>
                val currentMsg = updatedMessages.getOrNull(currentIndex)
                if (currentMsg == null) {
                    timeSeparators = emptyList()
                } else {
                    val prevIndex = currentIndex - 1
                    val previousMsg = updatedMessages.getOrNull(prevIndex)
                    // result is true when this message starts a new group: it comes first, the
                    // previous message closed a time group, or the two are not both user messages
                    // in the same direction.
                    val groupBoundary = currentIndex == 0 || processor.isTimeGroupEnd(prevIndex, updatedMessages)
                    val result = groupBoundary || !(previousMsg is UserMessageModel && currentMsg is UserMessageModel && previousMsg.incoming == currentMsg.incoming)
                    // Following a system message is treated like a group start when spacers and
                    // bubble positions are chosen below.
                    val isSystemMessage = previousMsg is SystemChatMessage
                    val isSystemCurrent = currentMsg is SystemChatMessage
                    // A system message always gets a large spacer plus a standalone system item,
                    // whatever precedes it.
                    timeSeparators = if (isSystemCurrent) {
                        val systemState = processor.systemMessageMapper.map(currentMsg as SystemChatMessage)
                        buildList<ConversationItem> {
                            add(LargeSpacer)
                            add(SystemMessage(ConversationListItem.Message.ContentLocation.FULL_FINISH_GROUP, systemState))
                        }
                    } else if (currentMsg is UserMessageModel) {
                        val hasAttachment = currentMsg.attachmentsCount > 0
                        if (hasAttachment) {
                            val mapper = processor.attachmentMapper
                            val text = currentMsg.text
                            val attachments = currentMsg.attachments
                            val isTextEmpty = text.isBlank()
                            val hasText = !isTextEmpty
                            // Text goes through the same helper as plain messages, with the flag
                            // set to true because attachments follow; without text only a spacer
                            // is added, small when the message continues the previous group and
                            // large otherwise.
                            val textOnlyItems: List<ConversationItem> = if (!isTextEmpty) {
                                processor.getTextMessageItems(currentMsg, result, isSystemMessage, true, currentUserId)
                            } else {
                                listOf(if (!result && !isSystemMessage) SmallSpacer else LargeSpacer)
                            }
                            buildList<ConversationItem> {
                                addAll(textOnlyItems)
                                // Build document items
                                val docSeq = attachments.asSequence()
                                // Non-image attachments are mapped, and any mapped result that is
                                // not a DocumentAttachment is dropped by filterIsInstance.
                                val filteredDocs = docSeq.filter { !it.isImage }
                                val docMapper = DocumentItemMapper(mapper)
                                val docSeq2 = filteredDocs.map(docMapper)
                                val documents = docSeq2.filterIsInstance<DocumentAttachment>().toList()
                                val docItems: Collection<ConversationItem>
                                if (documents.isEmpty()) {
                                    docItems = emptyList()
                                } else {
                                    // Base position for the document run: TOP when text sits above
                                    // it, otherwise a full bubble that also closes the group when
                                    // this message starts one.
                                    val loc = if (hasText) {
                                        ConversationListItem.Message.ContentLocation.TOP
                                    } else if (result || isSystemMessage) {
                                        ConversationListItem.Message.ContentLocation.FULL_FINISH_GROUP
                                    } else {
                                        ConversationListItem.Message.ContentLocation.FULL
                                    }
                                    val formatted = messageInfoMapper.map(currentMsg, currentUserId)
                                    val docMapped = ArrayList<DocumentMessageItem>(documents.size)
                                    var docIdx = 0
                                    for (document in documents) {
                                        val docPos = docIdx++
                                        val isFirstDoc = docPos == 0
                                        val isLastDoc = docPos == documents.size - 1
                                        // Positions spread over the run; with three documents, no
                                        // text and base FULL_FINISH_GROUP they become TOP, MIDDLE
                                        // and BOTTOM_FINISH_GROUP, while a single document keeps
                                        // the base position.
                                        val docLoc = if (isLastDoc && isFirstDoc) {
                                            loc
                                        } else if (isFirstDoc) {
                                            ConversationListItem.Message.ContentLocation.TOP
                                        } else if (isLastDoc) {
                                            when (loc) {
                                                ConversationListItem.Message.ContentLocation.FULL_FINISH_GROUP -> ConversationListItem.Message.ContentLocation.BOTTOM_FINISH_GROUP
                                                ConversationListItem.Message.ContentLocation.FULL -> ConversationListItem.Message.ContentLocation.BOTTOM
                                                // A TOP base only occurs when text is present, and
                                                // the last document then becomes MIDDLE rather than
                                                // a bottom piece.
                                                ConversationListItem.Message.ContentLocation.TOP -> ConversationListItem.Message.ContentLocation.MIDDLE
                                                else -> loc
                                            }
                                        } else {
                                            ConversationListItem.Message.ContentLocation.MIDDLE
                                        }
                                        // Only the last document of a message without text is
                                        // flagged to finish the group.
                                        val needsFinishGroup = isTextEmpty && isLastDoc
                                        val showsInfo = MessageListProcessorImpl.showsMessageInfo(formatted, docLoc)
                                        val docItem = DocumentMessageItem(formatted, docLoc, showsInfo, hasText, document, needsFinishGroup, isFirstDoc)
                                        docMapped.add(docItem)
                                    }
                                    // asReversed yields a reversed view, so the first document,
                                    // marked TOP, is added after the others.
                                    docItems = docMapped.asReversed()
                                }
                                addAll(docItems)
                                // Build image items
                                val imgSeq = attachments.asSequence()
                                // Images are mapped the same way, but all of them go into one
                                // ImageMessageItem rather than one item per attachment.
                                val filteredImgs = imgSeq.filter { it.isImage }
                                val imgMapper = ImageItemMapper(mapper)
                                val imgSeq2 = filteredImgs.map(imgMapper)
                                val images = imgSeq2.filterIsInstance<ImageAttachment>().toList()
                                val imgItems: Collection<ConversationItem>
                                if (images.isEmpty()) {
                                    imgItems = emptyList()
                                } else {
                                    // When the images are fewer than all attachments, the image
                                    // block is a plain FULL bubble preceded by a small spacer;
                                    // only an all-image message takes the text and group based
                                    // positions.
                                    val allImages = images.size == attachments.size
                                    val loc = if (!allImages) {
                                        ConversationListItem.Message.ContentLocation.FULL
                                    } else if (hasText) {
                                        ConversationListItem.Message.ContentLocation.TOP
                                    } else if (result || isSystemMessage) {
                                        ConversationListItem.Message.ContentLocation.FULL_FINISH_GROUP
                                    } else {
                                        ConversationListItem.Message.ContentLocation.FULL
                                    }
                                    val formatted = messageInfoMapper.map(currentMsg, currentUserId)
                                    val imgText = currentMsg.text
                                    val showsInfo = MessageListProcessorImpl.showsMessageInfo(formatted, loc)
                                    // Bottom padding is dropped only for the TOP position.
                                    val hasBottomPadding = loc != ConversationListItem.Message.ContentLocation.TOP
                                    val imgItem = ImageMessageItem(formatted, loc, showsInfo, hasText, imgText, hasBottomPadding, images)
                                    val spacer = if (allImages) null else SmallSpacer
                                    imgItems = listOfNotNull(spacer, imgItem)
                                }
                                addAll(imgItems)
                            }
                        } else {
                            processor.getTextMessageItems(currentMsg, result, isSystemMessage, false, currentUserId)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Each message contributes its own items first, then the unread indicator, then
                // the date banner, in that order.
                displayItems.addAll(buildList<ConversationItem> {
                    addAll(timeSeparators)
                    if (timeSeparator != null) add(timeSeparator)
                    if (dateBanner != null) add(dateBanner)
                })
            }
            val retryNotificationState = ConversationDraftMessageState.withText(receiver, resolvedText)
            // Sending needs no attachment in error plus either non-blank text or at least one
            // attachment, so attachments alone are enough.
            val isButtonEnabled = !hasError && (!resolvedText.isBlank() || receiver.attachments.isNotEmpty())
            // The limit flag turns on at ten attachments and stays on above that.
            val hasMaxItems = receiver.attachments.size >= 10
            // The attachment menu is built from the first attachment only, or from null when the
            // draft has none.
            val menu = conversationStateHolder.buildAttachmentMenu(receiver.attachments.firstOrNull())
            val actionState = currentActions.copy(
                attachmentMenu = menu,
                hasMaxAttachments = hasMaxItems,
                isSendEnabled = isButtonEnabled,
                draft = retryNotificationState,
            )
            val hasTitle = title != null
            val isBlocked = creator.isBlocked
            // With a title the menu has four entries: mark as unread, block toggle, report and
            // delete; without one only the block toggle remains, carrying the opposite of the
            // current blocked state and picking its label id from that state.
            val menuItems = buildList {
                if (hasTitle) add(conversationStateHolder.createConversationMenuItem(ConversationViewModel.Action.ConversationMenu.MarkAsUnread, 2131953038))
                add(conversationStateHolder.createConversationMenuItem(ConversationViewModel.Action.ConversationMenu.ToggleUserBlockedState(!isBlocked), if (isBlocked) 2131953037 else 2131953034))
                if (hasTitle) {
                    add(conversationStateHolder.createConversationMenuItem(ConversationViewModel.Action.ConversationMenu.ReportConversation, 2131953511))
                    add(conversationStateHolder.createConversationMenuItem(ConversationViewModel.Action.ConversationMenu.DeleteConversation, 2131953035))
                }
            }
            // copy keeps every field not listed here, and each rebuild clears loading, error and
            // refreshing.
            val built = receiver2.copy(
                title = title,
                conversationId = overview.id,
                conversation = conversationModel,
                ad = mappedAd,
                networkState = networkState,
                items = displayItems,
                isLoading = false,
                isError = false,
                isRefreshing = false,
                conversationActions = actionState,
                avatars = avatarUrlMap,
                menuItems = menuItems,
            )
        } while (!uiState.compareAndSet(value2, built))
    }
}
