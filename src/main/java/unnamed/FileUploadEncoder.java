/*
 * Singleton encoder that copies a file-upload payload's files and orgId into multipart metadata
 * under matching keys.
 */
package unnamed;

import java.util.List;

public final class FileUploadEncoder implements MarkerType {
    public static final FileUploadEncoder instance;
    public static final FieldKey filesKey = FieldKey.named("files");
    public static final FieldKey orgIdKey = FieldKey.named("orgId");

    static {
        FileUploadEncoder anon = new FileUploadEncoder();
        instance = anon;
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Both arguments are cast without checks, and the payload is cast again to
        // FileUploadPayload, so other types fail with ClassCastException.
        MultipartPayload anon = (MultipartPayload) object;
        MultipartMetadata payload = (MultipartMetadata) object2;
        List files = ((FileUploadPayload) anon).files;
        payload.putObject(FileUploadEncoder.filesKey, files);
        String orgId = ((FileUploadPayload) anon).orgId;
        payload.putObject(orgIdKey, orgId);
    }
}
