/*
 * No-argument callback that sends an attachment's client UUID to one of the mapper's handlers
 * chosen by mode: 1 retries the file, while 0 and any other value remove it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClientUuidCallback implements Function0 {
    public final int mode;
    public final FileUploadItemsMapper callbacks;
    public final AttachmentFileInfo clientInfo;

    public ClientUuidCallback(FileUploadItemsMapper fileUploadItemsMapper, AttachmentFileInfo attachmentFileInfo, int i) {
        this.mode = i;
        this.callbacks = fileUploadItemsMapper;
        this.clientInfo = attachmentFileInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        AttachmentFileInfo attachmentFileInfo = this.clientInfo;
        FileUploadItemsMapper composeUtils = this.callbacks;
        // The UUID is read from the attachment info when the callback runs, not when it is built.
        switch (i) {
            case 0:
                composeUtils.onRemoveFile.invoke(attachmentFileInfo.getClientUuid());
                return unit;
            case 1:
                composeUtils.onRetryFile.invoke(attachmentFileInfo.getClientUuid());
                return unit;
            default:
                composeUtils.onRemoveFile.invoke(attachmentFileInfo.getClientUuid());
                return unit;
        }
    }
}
