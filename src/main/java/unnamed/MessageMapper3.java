/*
 * Maps a pair of a user message and a conversation server id to a SendMessageRequestDto. The
 * message type is TEXT when there are no attachments and ATTACHMENT otherwise. Only attachments
 * that already have both a server id and a download link become DTOs, carrying their file name,
 * link, MIME type and size.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;
import at.syrodor.chat.base.backend.dto.shared.MessageTypeDto;
import at.syrodor.models_new.chat.AttachmentType;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class MessageMapper3 implements FilterMarker {

    @Override
    public final Object map(Object o) {
        Pair pair = (Pair) o;
        return MessageMapper3.mapMessage((UserMessageModel) pair.getFirst(), ((ConversationServerId) pair.getSecond()).value);
    }

    public static SendMessageRequestDto mapMessage(UserMessageModel message, String conversationServerId) {
        String serverConversationId = conversationServerId;

        String localId = message.localId;
        List attachments = message.attachments;
        String text = message.text;

        MessageTypeDto type;
        // The type is decided from the raw attachment list, so a message whose attachments are all
        // skipped below is still sent as ATTACHMENT with an empty list.
        if (attachments.isEmpty()) {
            type = MessageTypeDto.TEXT;
        } else {
            type = MessageTypeDto.ATTACHMENT;
        }

        String typeName = type.toString();
        ZonedDateTime timestamp = message.timestamp;
        ArrayList attachmentDtos = new ArrayList<>();

        for (AttachmentModel attachment : (List<AttachmentModel>) attachments) {
            String attachmentServerId = attachment.serverId;
            AttachmentDto attachmentDto;
            String downloadLink;
            // An attachment lacking a server id or a download link yields null and is left out of
            // the list.
            if (attachmentServerId != null && (downloadLink = attachment.downloadLink) != null) {
                AttachmentType attachmentType = attachment.type;
                AttachmentTypeDto typeDto;
                // Each local attachment type maps to the DTO type of the same name; an unmatched
                // value goes through ThrowHelper, after which mapMessage returns null.
                switch (attachmentType) {
                    case IMAGE:
                        typeDto = AttachmentTypeDto.IMAGE;
                        break;
                    case DOCUMENT:
                        typeDto = AttachmentTypeDto.DOCUMENT;
                        break;
                    case UNKNOWN:
                        typeDto = AttachmentTypeDto.UNKNOWN;
                        break;
                    default:
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                }

                String fileName = attachment.fileName;
                int fileSize = attachment.fileSize;
                String mimeType = attachment.mimeType;
                AttachmentParamsDto params = new AttachmentParamsDto(fileName, downloadLink, mimeType, fileSize);
                attachmentDto = new AttachmentDto(attachmentServerId, typeDto, params);
            } else {
                attachmentDto = null;
            }

            if (attachmentDto != null) {
                attachmentDtos.add(attachmentDto);
            }
        }

        // The type is sent as the enum's toString text rather than as the enum itself.
        return new SendMessageRequestDto(serverConversationId, localId, text, typeName, timestamp, attachmentDtos);
    }

}
