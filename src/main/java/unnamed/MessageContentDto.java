/*
 * Deserialized message content that carries sync page metadata and a text string, and can be built
 * only when both fields were present.
 */
package unnamed;

@SerializableType
public final class MessageContentDto extends ApiResponseBase {
    public static final MessageContentDtoCompanion Companion = new MessageContentDtoCompanion();
    public final SyncPageResponse metadata;
    public final String text;

    public MessageContentDto(int i, SyncPageResponse syncPageResponse, String str) {
        super();
        // Both low bits of the presence mask must be set; for example i = 1 gives 1 & 3 = 1, not
        // 3, so the missing-fields error is raised.
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFields(i, 3, MessageContentDtoSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null still ends the constructor with a
            // NullPointerException before any field is assigned.
            throw null;
        }
        this.metadata = syncPageResponse;
        this.text = str;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
