/*
 * Read-only contract for a chat attachment's name, MIME type, path, URLs, thumbnail, progress,
 * status and error message.
 */
package unnamed;

import at.syrodor.chat.features.conversation.state.AttachmentStatus;

public interface ChatAttachment
{
    String getErrorMessage();
    
    String getMimeType();
    
    String getName();
    
    String getPath();
    
    int getProgress();
    
    AttachmentStatus getStatus();
    
    String getThumbnailUrl();
    
    String getUrl();
}
