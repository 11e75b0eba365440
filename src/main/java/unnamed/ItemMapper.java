/*
 * Maps an AttachmentUploadDto to a JobApplicationAttachmentModel holding its id and name, and
 * throws NullPointerException on null input.
 */
package unnamed;

public final class ItemMapper implements Mapper {
    @Override
    public final Object map(Object obj) {
        AttachmentUploadDto attachmentUploadDto = (AttachmentUploadDto) obj;
        attachmentUploadDto.getClass();
        return new JobApplicationAttachmentModel(attachmentUploadDto.id, attachmentUploadDto.name);
    }
}
