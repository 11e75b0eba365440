/*
 * Serializable error payload holding an ErrorReason and a message; its label is the message text.
 */
package unnamed;

@SerializeWith
public final class ProblemDetails extends LabeledEnum {
    public static final ProblemDetailsCompanion Companion = new ProblemDetailsCompanion();
    public final ErrorReason metadata;
    public final String message;

    @Override
    public final String getLabel() {
        return this.message;
    }

    // Deserialization constructor: both fields are required.
    public ProblemDetails(int i, ErrorReason errorReason, String str) {
        // Mask 3 requires bits 0 and 1; for example, mask 1 (message absent) throws a
        // missing-field error naming ProblemDetailsSerializer's descriptor.
        if (3 != (i & 3)) {
            SerializationUtils.throwMissingFieldException(i, 3, ProblemDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.metadata = errorReason;
        this.message = str;
    }
}
