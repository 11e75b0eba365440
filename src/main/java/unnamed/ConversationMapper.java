/*
 * Builds a ConversationModel from a ConversationInput and returns MappingFailure.INSTANCE instead
 * when the input has no ad. The ad DTO becomes an AdModel, with its status mapped to the
 * AdInfoStatus of the same name and its vertical parsed from the vertical id. The partner user
 * info and the two partner flags become a PartnerUser, and the last message becomes a
 * UserMessageModel. Several model fields get empty strings rather than values from the input.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AdInfoStatusDto;
import at.syrodor.chat.base.backend.dto.shared.ConversationTypeDto;
import at.syrodor.models.vertical.Vertical;
import at.syrodor.models_new.chat.AdInfoStatus;
import at.syrodor.models_new.chat.MessageStatus;

import kotlin.collections.EmptyList;

/**
 * Maps a ConversationInput composite to a ConversationModel.
 * Converts nested DTOs (ad, partnerUser, lastMessage) to their domain models.
 */
public final class ConversationMapper implements SearchFilterContract {

    public ConversationMapper() {
        super();
    }

    @Override
    public Object transform(final Object o) {
        final ConversationInput conversationInput = (ConversationInput)o;
        final AdInfoDto ad = conversationInput.ad;
        if (ad == null) {
            return MappingFailure.INSTANCE;
        }
        final long id2 = ad.id;
        final String uuid = ad.uuid;
        final String subject = ad.subject;
        final String price = ad.price;
        final String imageUrl = ad.imageUrl;
        final AdInfoStatusDto status = ad.status;
        AdInfoStatus adInfoStatus = null;
        // Each of the five DTO statuses maps to the AdInfoStatus of the same name. Any other value
        // reaches the default branch and throws through ThrowHelper. A null status throws
        // NullPointerException from the enum switch itself.
        switch (status) {
            default: {
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
            case DELETED: {
                adInfoStatus = AdInfoStatus.DELETED;
                break;
            }
            case SOLD: {
                adInfoStatus = AdInfoStatus.SOLD;
                break;
            }
            case EXPIRED: {
                adInfoStatus = AdInfoStatus.EXPIRED;
                break;
            }
            case ACTIVE: {
                adInfoStatus = AdInfoStatus.ACTIVE;
                break;
            }
            case INACTIVE: {
                adInfoStatus = AdInfoStatus.INACTIVE;
                break;
            }
        }
        final AdModel ad2 = new AdModel(id2, uuid, subject, price, imageUrl, adInfoStatus, Vertical.Companion.parseVerticalId(ad.vertical));
        final String serverId = conversationInput.serverId;
        // getClass serves as a null check: a null serverId throws NullPointerException here,
        // before any model is built.
        serverId.getClass();
        final PartnerUserInfo partnerUser = conversationInput.partnerUser;
        final boolean flag1 = conversationInput.partnerFlag1;
        final boolean flag2 = conversationInput.partnerFlag2;
        final PartnerUser partnerUser2 = new PartnerUser(partnerUser.displayName, partnerUser.userId, partnerUser.userUuid, partnerUser.avatarUrl, flag1, flag2);
        final LastMessageDto lastMessage = conversationInput.lastMessage;
        // The same null check applies to the last message id, which is used for both id fields of
        // the message model.
        lastMessage.id.getClass();
        // Incoming is the negation of isMine, read messages get READ and all others DELIVERED, and
        // attachments start as an empty list with only the count kept.
        final UserMessageModel userMessageModel = new UserMessageModel(lastMessage.id, lastMessage.id, "", lastMessage.preview, lastMessage.timestamp, !lastMessage.isMine, EmptyList.INSTANCE, lastMessage.attachmentsCount, lastMessage.read ? MessageStatus.READ : MessageStatus.DELIVERED);
        // The system flag is true only for the SYSTEM and SYSTEM_WITH_AD conversation types.
        return new ConversationModel("", serverId, ad2, partnerUser2, userMessageModel, conversationInput.unseenCount, conversationInput.markedAsUnread, "", conversationInput.type == ConversationTypeDto.SYSTEM_WITH_AD || conversationInput.type == ConversationTypeDto.SYSTEM);
    }
}
