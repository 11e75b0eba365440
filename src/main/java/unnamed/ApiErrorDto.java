/*
 * Serializable error payload holding a type object and a message, built by the deserializer with a
 * bit mask that records which fields were read; the constructor rejects the object when either
 * field is missing.
 */
package unnamed;

@Serializable
public final class ApiErrorDto extends ApiResponseBase {
    public final ConversationSyncResponseDto types;
    public final String message;

    public static final ApiErrorCompanion Companion = new ApiErrorCompanion();

    static {
        ConversationSyncResponseDtoCompanion companion = ConversationSyncResponseDto.Companion;
    }

    public ApiErrorDto(int bitMask, ConversationSyncResponseDto type, String message) {
        super();
        // both properties are required
        if (3 != (bitMask & 3)) {
            // A mask of 1 means only the type was read, so 1 & 3 = 1 differs from 3 and the
            // missing-field exception is raised.
            SerializationUtils.throwMissingFieldException(bitMask, 3, ApiErrorDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.types = type;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

}
