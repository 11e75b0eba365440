/*
 * Converts a database attachment entity into an AttachmentModel. It copies ids, URI strings,
 * server fields, size and MIME type, splits the one entity status into separate upload and
 * download statuses, and maps the entity type to the model type. Any value without a branch ends
 * in ThrowHelper.throwNoWhenBranchMatched.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.chat.base.database.entities.AttachmentEntity$Status;
import at.syrodor.chat.base.database.entities.AttachmentEntity$Type;
import at.syrodor.models_new.chat.AttachmentDownloadStatus;
import at.syrodor.models_new.chat.AttachmentType;
import at.syrodor.models_new.chat.AttachmentUploadStatus;

public final class AttachmentEntityMapper implements EntityMapper {
    @Override
    public Object map(Object obj) {
        // A wrong type fails with ClassCastException; the getClass calls here and on the id make a
        // null entity or a null id throw NullPointerException.
        AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
        attachmentEntity.getClass();
        AttachmentEntity$Status status = attachmentEntity.status;
        Uri uri = attachmentEntity.uri;
        String str = attachmentEntity.id;
        str.getClass();
        String str2 = attachmentEntity.remoteId;
        String localUri = null;
        if (str2 == null) {
            str2 = null;
        }
        // Both URI-derived strings stay null when the entity has no URI; otherwise localUri holds
        // the full string form and str3 only the path part.
        if (uri != null) {
            localUri = uri.toString();
        }
        String str3 = uri != null ? uri.getPath() : null;
        String str4 = attachmentEntity.serverUri;
        String serverUri = str4 != null ? str4 : null;
        String str5 = attachmentEntity.serverFilename;
        String serverFilename = str5 != null ? str5 : null;
        int i = attachmentEntity.size;

        AttachmentUploadStatus uploadStatus;
        // The lookup table turns the status ordinal into a number from 1 to 10, and both status
        // decisions below branch on that same number.
        int i2 = AttachmentStatusSwitchMap.$SwitchMap$at$syrodor$chat$base$database$entities$AttachmentEntity$Status[status.ordinal()];
        if (i2 == 1) {
            uploadStatus = AttachmentUploadStatus.DRAFT;
        } else if (i2 == 2) {
            uploadStatus = AttachmentUploadStatus.UPLOADING;
        } else if (i2 == 3) {
            uploadStatus = AttachmentUploadStatus.UPLOADED;
        } else if (i2 == 4) {
            uploadStatus = AttachmentUploadStatus.ERROR;
        } else if (i2!= 5 && i2!= 6 && i2!= 7 && i2!= 8 && i2!= 9 && i2 != 10) {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        } else {
            uploadStatus = AttachmentUploadStatus.UPLOADED;
        }
        AttachmentDownloadStatus downloadStatus;
        // Download status: 1 to 6 and 10 give NOT_DOWNLOADED, 7 gives DOWNLOADING, 8 gives
        // DOWNLOADED and 9 gives ERROR; for example, 8 yields UPLOADED with DOWNLOADED.
        if (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 4 || i2 == 10) {
            downloadStatus = AttachmentDownloadStatus.NOT_DOWNLOADED;
        } else if (i2 == 5 || i2 == 6) {
            downloadStatus = AttachmentDownloadStatus.NOT_DOWNLOADED;
        } else if (i2 == 7) {
            downloadStatus = AttachmentDownloadStatus.DOWNLOADING;
        } else if (i2 == 8) {
            downloadStatus = AttachmentDownloadStatus.DOWNLOADED;
        } else if (i2 == 9) {
            downloadStatus = AttachmentDownloadStatus.ERROR;
        } else {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }

        AttachmentType type;
        AttachmentEntity$Type entityType = attachmentEntity.type;
        // A null type throws NullPointerException at the switch; each known constant maps to the
        // model constant of the same name.
        switch (entityType) {
            case IMAGE:
                type = AttachmentType.IMAGE;
                break;
            case DOCUMENT:
                type = AttachmentType.DOCUMENT;
                break;
            case UNKNOWN:
                type = AttachmentType.UNKNOWN;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }

        return new AttachmentModel(
                str,
                str2,
                localUri,
                str3,
                serverUri,
                serverFilename,
                i,
                uploadStatus,
                downloadStatus,
                type,
                attachmentEntity.mimeType
        );
    }
}
