/*
 * Converts a stored message with its attachments into a display model. System messages become
 * SystemMessage, built from entity fields and optional system parameters. Every other type becomes
 * UserMessageModel with its attachments sorted, mapped through the injected AttachmentMapper and
 * its status translated to MessageStatus.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity$Status;
import at.syrodor.chat.base.database.entities.MessageEntity$Type;
import at.syrodor.models_new.chat.MessageStatus;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ChatMessageMapper2 implements MessageMapper {
    public final AttachmentMapper attachmentMapper;

    public ChatMessageMapper2(AttachmentMapper attachmentMapper) {
        this.attachmentMapper = attachmentMapper;
    }

    @Override
    public final Object transform(Object o) {
        MessageWithAttachmentRelation messageWithAttachmentRelation = (MessageWithAttachmentRelation) o;
        MessageStatus status;
        List attachments = messageWithAttachmentRelation.attachments;
        LocalMessageEntity messageEntity = messageWithAttachmentRelation.messageEntity;
        String id = messageEntity.id;
        String localConversationId = messageEntity.localConversationId;
        // System messages ignore attachments and status. Each parameter field is null when
        // systemMessageParams is absent.
        if (messageEntity.type == MessageEntity$Type.SYSTEM_MESSAGE) {
            String localId = messageEntity.localId;
            if (id == null) {
                id = null;
            }
            ZonedDateTime timestamp = messageEntity.timestamp;
            String message = messageEntity.message;
            SystemMessageParams systemMessageParams = messageEntity.systemMessageParams;
            String headline = systemMessageParams != null ? systemMessageParams.headline : null;
            String body = systemMessageParams != null ? systemMessageParams.body : null;
            String linkLabel = systemMessageParams != null ? systemMessageParams.linkLabel : null;
            String kind = systemMessageParams != null ? systemMessageParams.kind : null;
            String linkUrl = systemMessageParams != null ? systemMessageParams.linkUrl : null;
            String userProfile = systemMessageParams != null ? systemMessageParams.userProfile : null;
            // mine is passed unchanged here, whereas user messages receive its negation as
            // incoming.
            return new SystemMessage(localId, id, localConversationId, timestamp, message, headline, body, linkLabel, kind, linkUrl, userProfile, messageEntity.mine);
        }
        String localId2 = messageEntity.localId;
        if (id == null) {
            id = null;
        }
        String message2 = messageEntity.message;
        ZonedDateTime timestamp2 = messageEntity.timestamp;
        boolean incoming = !messageEntity.mine;
        // Attachments are sorted with a position comparator before mapping, so the mapped list
        // follows that order rather than the order they were loaded in.
        List sortedAttachments = kotlin.collections.u.m1(attachments, new ComparatorByPosition(7));
        ArrayList attachmentList = this.attachmentMapper.mapAttachments(sortedAttachments);
        // The count is taken from the raw attachments list, not from the mapped attachmentList.
        int size = attachments.size();
        MessageEntity$Status status2 = messageEntity.status;
        // INCOMING and DELIVERED both become DELIVERED, and INCOMING_READ and READ both become
        // READ, so the model status does not keep direction. A value outside these cases throws
        // through ThrowHelper.
        switch (status2) {
            case DRAFT:
                status = MessageStatus.DRAFT;
                break;
            case LOCALLY_CREATED:
                status = MessageStatus.LOCALLY_CREATED;
                break;
            case ERROR:
                status = MessageStatus.ERROR;
                break;
            case INCOMING:
            case DELIVERED:
                status = MessageStatus.DELIVERED;
                break;
            case INCOMING_READ:
            case READ:
                status = MessageStatus.READ;
                break;
            case UNKNOWN:
                status = MessageStatus.UNKNOWN;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
        return new UserMessageModel(localId2, id, localConversationId, message2, timestamp2, incoming, attachmentList, size, status);
    }
}
