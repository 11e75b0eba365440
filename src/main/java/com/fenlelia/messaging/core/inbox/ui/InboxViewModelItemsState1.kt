/*
 * Maps each conversation-and-partner pair to an InboxItem for display, keeping the input order and
 * producing one item per entry. A ConversationKey built from the partner server id, item id and
 * item type drives two flags. isSelected is set when the key is in keys, and isSelectedScreen when
 * it equals the given screen key. Integration icons come from matching the conversation's first
 * integration context against the configured integrations by name.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

internal fun InboxViewModel.buildInboxItems(
    inboxList: List<ConversationAndPartnerModel>,
    localConf: Configuration?,
    keys: List<ConversationKey>,
    selectedScreenConversation: ConversationKey?
): List<InboxItem> =
    inboxList.map { conversationAndPartnerModel ->

        val (conversationModel, userModel) = conversationAndPartnerModel
        val conversationKey =
            ConversationKey(
                userServerId = userModel.userServerId,
                itemId = conversationModel.itemId,
                itemType = conversationModel.itemType
            )
        // Only the first integration context is matched against the configured integrations
        val integrationContext =
            conversationModel.integrationContextList.firstOrNull()
        // The result is null when the conversation has no integration context, when localConf or
        // its integrations are null, or when no configured name matches. In each of these cases
        // both icon fields stay null.
        val integration = integrationContext?.let {
            localConf?.integrations?.find { integration ->
                integration.name == integrationContext.integrationName
            }
        }

        // The icon URL is the configured iconUrl with integrationIconExtension appended as plain
        // text. The icon itself is looked up by the integration name through integrationUseCase.
        InboxItem(
            conversationKey = conversationKey,
            itemImage = conversationModel.itemImage,
            avatarUrl = userModel.profilePictureUrl,
            username = userModel.name,
            isBlockedUser = userModel.isBlock,
            itemTitle = conversationModel.itemName,
            lastMessage = conversationModel.lastMessagePreview,
            attachmentCount = conversationModel.lastMessageAttachmentCount,
            unreadMessages = conversationModel.unreadMessages,
            date = conversationModel.lastMessageDate,
            isSelected = keys.contains(conversationKey),
            integrationIcon = integration?.let { integrationUseCase.findIcon(integration.name) },
            integrationIconUrl = integration?.iconUrl?.let { "$it$integrationIconExtension" },
            isPartnerTyping = conversationModel.isTyping,
            isSelectedScreen = conversationKey == selectedScreenConversation
        )
    }
