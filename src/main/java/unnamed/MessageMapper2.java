/*
 * Turns a pair made of a stored message record and its conversation id into a UI message model.
 * System and integration messages become SystemMessageModel with their details flattened. Every
 * other type becomes UserMessageModel with attachment models, an attachment count and a read
 * status. Both paths require localId and serverId, or requireNonNull throws.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto;
import at.syrodor.chat.base.backend.dto.shared.MessageTypeDto;
import at.syrodor.models_new.chat.AttachmentDownloadStatus;
import at.syrodor.models_new.chat.AttachmentType;
import at.syrodor.models_new.chat.AttachmentUploadStatus;
import at.syrodor.models_new.chat.MessageStatus;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class MessageMapper2 implements TrackedTarget {
    @Override
    public final Object map(Object object) {
        Pair from = (Pair) object;
        Objects.requireNonNull(from);
        MessageRecord messageRecord = (MessageRecord) from.component1();
        String conversationId = ((ConversationLocalId) from.component2()).value;
        MessageTypeDto type = messageRecord.type;
        List list = messageRecord.attachments;
        String str = messageRecord.serverId;
        String str2 = messageRecord.localId;

        // Both of these types share one model; a missing systemMessage leaves every detail field
        // null.
        if (type == MessageTypeDto.SYSTEM_MESSAGE || type == MessageTypeDto.INTEGRATION_MESSAGE) {
            Objects.requireNonNull(str2);
            Objects.requireNonNull(str);
            ZonedDateTime zonedDateTime = messageRecord.timestamp;
            String str3 = messageRecord.text;
            SystemMessageDetails systemMessageDetails = messageRecord.systemMessage;
            String str4 = systemMessageDetails != null ? systemMessageDetails.title : null;
            String str5 = systemMessageDetails != null ? systemMessageDetails.subtitle : null;
            String str6 = systemMessageDetails != null ? systemMessageDetails.body : null;
            String str7 = systemMessageDetails != null ? systemMessageDetails.linkUrl : null;
            String str8 = systemMessageDetails != null ? systemMessageDetails.actionLabel : null;
            String str9 = systemMessageDetails != null ? systemMessageDetails.imageUrl : null;
            // Example: a null imageUrl with fallbackImageUrl set yields the fallback; when
            // imageUrl is set, the fallback is ignored.
            if (str9 == null && systemMessageDetails != null) {
                str9 = systemMessageDetails.fallbackImageUrl;
            }
            String str10 = str9;
            // The system model receives outgoing unchanged, while the user model below receives
            // its negation.
            boolean z10 = messageRecord.outgoing;
            return new SystemMessageModel(str2, str, conversationId, zonedDateTime, str3, str4, str5, str6, str7, str8, str10, z10);
        }
        Objects.requireNonNull(str2);
        Objects.requireNonNull(str);
        String str11 = messageRecord.text;
        ZonedDateTime zonedDateTime2 = messageRecord.timestamp;
        boolean z11 = !messageRecord.outgoing;

        Iterable list2;
        // A null attachment list is treated as empty, so a text-only message maps to no attachment
        // models and a count of 0.
        if (list == null) {
            list2 = EmptyList.INSTANCE;
        } else {
            list2 = list;
        }

        ArrayList arrayList = new ArrayList(kotlin.collections.v.r0(list2, 10));

        for (AttachmentDto next : (Iterable<AttachmentDto>) list2) {
            // The attachment id must be non-null. It is passed as both of the first two model
            // arguments, and the next two arguments are null.
            Objects.requireNonNull(next.id);
            Objects.requireNonNull(next.id);
            AttachmentParamsDto attachmentParamsDto = next.params;
            String str12 = attachmentParamsDto.downloadLink;
            String str13 = attachmentParamsDto.fileName;
            int i4 = attachmentParamsDto.fileSize;
            // Every mapped attachment starts as UPLOADED and NOT_DOWNLOADED.
            AttachmentUploadStatus uploadStatus = AttachmentUploadStatus.UPLOADED;
            AttachmentDownloadStatus downloadStatus = AttachmentDownloadStatus.NOT_DOWNLOADED;
            AttachmentTypeDto attachmentTypeDto = next.type;

            AttachmentType attachmentType;
            switch (attachmentTypeDto) {
                case DOCUMENT:
                    attachmentType = AttachmentType.DOCUMENT;
                    break;
                case UNKNOWN:
                    attachmentType = AttachmentType.UNKNOWN;
                    break;
                case IMAGE:
                    attachmentType = AttachmentType.IMAGE;
                    break;
                // Any enum constant other than the three listed goes to throwNoWhenBranchMatched
                // instead of mapping to UNKNOWN.
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }

            arrayList.add(new AttachmentModel(next.id, next.id, null, null, str12, str13, i4, uploadStatus, downloadStatus, attachmentType, attachmentParamsDto.mimeType));
        }

        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The count is taken from the original list, which matches the size of the mapped list
        // built above.
        int size = list.size();

        boolean r10 = messageRecord.read;
        // READ when the record is marked read, otherwise DELIVERED; no other status comes out of
        // this mapper.
        return new UserMessageModel(str2, str, conversationId, str11, zonedDateTime2, z11, arrayList, size, r10 ? MessageStatus.READ : MessageStatus.DELIVERED);
    }
}
