/*
 * Converts a chat attachment into an AttachmentModel by splitting its single status into an upload
 * status and a download status, and by taking the attachment type from its runtime class. The
 * input must be an Image or a Document. Any other subclass, like an unmatched status, ends in the
 * no-branch-matched throw before a model is built.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;
import at.syrodor.models_new.chat.AttachmentDownloadStatus;
import at.syrodor.models_new.chat.AttachmentType;
import at.syrodor.models_new.chat.AttachmentUploadStatus;

import kotlin.Pair;

public final class AttachmentStatusMapper
  implements ImageMarker
{
  @Override
  public final Object transform(Object input)
  {
    ChatAttachment attachment = (ChatAttachment)input;
    attachment.getClass();
    AttachmentStatus status = attachment.getStatus();
    Pair statuses;
    // Each status maps to an upload/download pair, and only COMPLETED counts as downloaded; for
    // example PROCESSING gives (UPLOADING, NOT_DOWNLOADED).
    switch (status)
    {
    case DRAFT: 
      statuses = new Pair<>(AttachmentUploadStatus.DRAFT, AttachmentDownloadStatus.NOT_DOWNLOADED);
      break;
    case PROCESSING: 
      statuses = new Pair<>(AttachmentUploadStatus.UPLOADING, AttachmentDownloadStatus.NOT_DOWNLOADED);
      break;
    case READY_TO_DOWNLOAD: 
      statuses = new Pair<>(AttachmentUploadStatus.UPLOADED, AttachmentDownloadStatus.NOT_DOWNLOADED);
      break;
    case COMPLETED: 
      statuses = new Pair<>(AttachmentUploadStatus.UPLOADED, AttachmentDownloadStatus.DOWNLOADED);
      break;
    case ERROR: 
      statuses = new Pair<>(AttachmentUploadStatus.ERROR, AttachmentDownloadStatus.NOT_DOWNLOADED);
      break;
    // UNKNOWN gets the same pair as READY_TO_DOWNLOAD: uploaded but not downloaded.
    case UNKNOWN: 
      statuses = new Pair<>(AttachmentUploadStatus.UPLOADED, AttachmentDownloadStatus.NOT_DOWNLOADED);
      break;
    default: 
      ThrowHelper.throwNoWhenBranchMatched();
      return null;
    }
    AttachmentUploadStatus uploadStatus = (AttachmentUploadStatus)statuses.component1();
    AttachmentDownloadStatus downloadStatus = (AttachmentDownloadStatus)statuses.component2();
    String url = attachment.getUrl();
    // url must be non-null; a null url makes getClass() throw NullPointerException here.
    url.getClass();
    String mimeType = attachment.getMimeType();
    String path = attachment.getPath();
    String name = attachment.getName();
    int progress = attachment.getProgress();
    AttachmentType attachmentType;
    if (attachment instanceof Image)
    {
      attachmentType = AttachmentType.IMAGE;
    }
    else
    {
      if (!(attachment instanceof Document))
      {
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
      }
      attachmentType = AttachmentType.DOCUMENT;
    }
    String thumbnailUrl = attachment.getThumbnailUrl();
    // The second and fifth constructor arguments are always null for models built here.
    return new AttachmentModel(url, null, mimeType, path, null, name, progress, uploadStatus, downloadStatus, attachmentType, thumbnailUrl);
  }
}
