/*
 * Converts a chat message model into a database message entity paired with its attachment
 * entities. A SystemMessageModel becomes a SYSTEM_MESSAGE entity with a fixed DELIVERED status,
 * its display fields copied into SystemMessageParams and no attachments. A UserMessageModel
 * becomes a TEXT or ATTACHMENT entity whose status depends on both its MessageStatus and whether
 * it is incoming. Each of its attachments becomes an AttachmentEntity linked by the message's
 * local id and its list position. Any other message kind, status or attachment type goes to
 * throwNoWhenBranch.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.chat.base.database.entities.AttachmentEntity$Status;
import at.syrodor.chat.base.database.entities.AttachmentEntity$Type;
import at.syrodor.chat.base.database.entities.MessageEntity$Status;
import at.syrodor.chat.base.database.entities.MessageEntity$Type;
import at.syrodor.models_new.chat.AttachmentDownloadStatus;
import at.syrodor.models_new.chat.AttachmentUploadStatus;
import at.syrodor.models_new.chat.MessageStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MessageToEntityMapper implements ModelMapper {
    @Override
    public final Object map(Object obj) {
        ArrayList aVar;
        AttachmentUploadStatus attachmentUploadStatus;
        Message2 message = (Message2)obj;
        message.getClass();
        // Despite its name, this holds the mapped message status. type below is reused across loop
        // iterations, and i counts attachment positions.
        MessageEntity$Status messageEntity$Type2 = null;
        AttachmentEntity$Type type = null;
        int i = 0;
        if (message instanceof SystemMessageModel) {
            SystemMessageModel systemMessage = (SystemMessageModel)message;

            EmptyList emptyList = EmptyList.INSTANCE;
            // text goes both into these params and into the entity's text field below.
            SystemMessageParams systemMessageParams = new SystemMessageParams(
                    systemMessage.category,
                    systemMessage.title,
                    systemMessage.text,
                    systemMessage.description,
                    systemMessage.linkText,
                    systemMessage.linkUrl,
                    systemMessage.imageUrl
            );

            MessageEntity$Type messageEntity$Type = MessageEntity$Type.SYSTEM_MESSAGE;
            // The last two arguments are true and the params. The user branch fills the same slots
            // with status == READ and null.
            LocalMessageEntity  messageEntity = new LocalMessageEntity(
                    systemMessage.localId,
                    systemMessage.serverId,
                    systemMessage.localConversationId,
                    systemMessage.timestamp,
                    systemMessage.text,
                    messageEntity$Type,
                    MessageEntity$Status.DELIVERED,
                    systemMessage.outgoing,
                    true, systemMessageParams
            );
            return  new MessageWithAttachmentRelation(messageEntity, emptyList);
        }
        if (message instanceof UserMessageModel) {
            UserMessageModel userMessage = (UserMessageModel)message;
            MessageStatus messageStatus2 = userMessage.status;
            List<AttachmentModel> list = userMessage.attachments;
            boolean is_received = userMessage.incoming;
            String localid = userMessage.localId;
            String serverid = userMessage.serverId;
            String localConversationId = userMessage.localConversationId;
            String text = userMessage.text;
            // Only the presence of attachments picks the type: an empty list gives TEXT whatever
            // the text holds.
            MessageEntity$Type messageEntity$Type3 = list.isEmpty() ? MessageEntity$Type.TEXT : MessageEntity$Type.ATTACHMENT;
            // Only DELIVERED and READ depend on direction. For example, an incoming READ message
            // maps to INCOMING_READ, while an outgoing one maps to READ.
            switch (messageStatus2) {
                case DRAFT:
                    messageEntity$Type2 = MessageEntity$Status.DRAFT;
                    break;
                case LOCALLY_CREATED:
                    messageEntity$Type2 = MessageEntity$Status.LOCALLY_CREATED;
                    break;
                case DELIVERED:
                    messageEntity$Type2 = is_received ? MessageEntity$Status.INCOMING : MessageEntity$Status.DELIVERED;
                    break;
                case READ:
                    messageEntity$Type2 = is_received ? MessageEntity$Status.INCOMING_READ : MessageEntity$Status.READ;
                    break;
                case ERROR:
                    messageEntity$Type2 = MessageEntity$Status.ERROR;
                    break;
                case UNKNOWN:
                    messageEntity$Type2 = MessageEntity$Status.UNKNOWN;
                    break;
                default:
                    ErrorHelpers.throwNoWhenBranch();
                    return null;
            }
            // The outgoing flag is the negation of incoming. The boolean after it is true only for
            // READ, so an INCOMING_READ entity also gets true there.
            LocalMessageEntity  messageEntity2 = new LocalMessageEntity(localid, serverid, localConversationId, userMessage.timestamp, text, messageEntity$Type3, messageEntity$Type2, !is_received, messageStatus2 == MessageStatus.READ, null);
            aVar = new ArrayList(kotlin.collections.v.r0(list, 10));
            for (Object next : list) {
                int index = i++;
                // i++ wraps to a negative number after Integer.MAX_VALUE elements, and a negative
                // index stops the mapping with an exception.
                if (index < 0) {
                    com.uber.rxdogtag.r.k0();
                    throw null;
                }
                AttachmentModel attachmentModel = (AttachmentModel)next;
                String localId = attachmentModel.localId;
                AttachmentDownloadStatus downloadStatus = attachmentModel.downloadStatus;
                String localUri = attachmentModel.localUri;
                // A null local URI is kept as null; otherwise it is parsed with Uri.parse.
                Uri uri = localUri != null ? Uri.parse(localUri) : null;
                String serverid2 = attachmentModel.serverId;
                String filename = attachmentModel.fileName;
                int filesize = attachmentModel.fileSize;
                AttachmentUploadStatus uploadStatus = attachmentModel.uploadStatus;
                // Upload status is checked first, and DRAFT, UPLOADING and ERROR map directly.
                // Only UPLOADED looks at the download status. For example, UPLOADED with
                // NOT_DOWNLOADED gives DELIVERED for an outgoing message and INCOMING for an
                // incoming one. Every other combination gives UNKNOWN.
                AttachmentEntity$Status status = uploadStatus == AttachmentUploadStatus.DRAFT ? AttachmentEntity$Status.DRAFT : (uploadStatus == AttachmentUploadStatus.UPLOADING ? AttachmentEntity$Status.LOCALLY_CREATED : (uploadStatus == AttachmentUploadStatus.ERROR ? AttachmentEntity$Status.ERROR: (uploadStatus == (attachmentUploadStatus = AttachmentUploadStatus.UPLOADED) && downloadStatus == AttachmentDownloadStatus.NOT_DOWNLOADED ? is_received ? AttachmentEntity$Status.INCOMING : AttachmentEntity$Status.DELIVERED : (uploadStatus == attachmentUploadStatus && downloadStatus == AttachmentDownloadStatus.DOWNLOADING ? AttachmentEntity$Status.INCOMING_DOWNLOADING : (uploadStatus == attachmentUploadStatus && downloadStatus == AttachmentDownloadStatus.DOWNLOADED ? AttachmentEntity$Status.INCOMING_DOWNLOADED : (uploadStatus == attachmentUploadStatus && downloadStatus == AttachmentDownloadStatus.ERROR ? AttachmentEntity$Status.INCOMING_ERROR : AttachmentEntity$Status.UNKNOWN))))));

                String mimeType = attachmentModel.mimeType;
                switch (attachmentModel.type) {
                    case IMAGE:
                        type = AttachmentEntity$Type.IMAGE;
                        break;
                    case DOCUMENT:
                        type = AttachmentEntity$Type.DOCUMENT;
                        break;
                    case UNKNOWN:
                        type = AttachmentEntity$Type.UNKNOWN;
                        break;
                    default:
                        ErrorHelpers.throwNoWhenBranch();
                        return null;
                }
                String downloadLink = attachmentModel.downloadLink;
                // Each attachment points at the new entity's local id, and the index passed last
                // records its position in the list.
                String localMessageId = messageEntity2.localId;
                aVar.add(new AttachmentEntity(localId, localMessageId, uri, serverid2, filename, filesize, status, mimeType, type, downloadLink, index));
            }
            return new MessageWithAttachmentRelation(messageEntity2, aVar);
        }
        // Reached for any message that is neither a system message nor a user message.
        ErrorHelpers.throwNoWhenBranch();
        return null;
    }
}
