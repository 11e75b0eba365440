/*
 * Holds one required string, built by the serialization constructor from a presence mask. A mask
 * without bit 0 is reported against StringValueDataSerializer's descriptor and the constructor
 * throws. getText returns the stored string.
 */
package unnamed;

@SerializeWith
public final class StringValueData extends ApiResponseBase {
    public static final StringValueDataCompanion Companion = new StringValueDataCompanion();
    public final String value;

    public StringValueData(int seen0, String value) {
        super();
        // bit 0 marks the required value field as present
        if (1 != (seen0 & 1)) {
            // Called with the received mask and the required mask 1. For example, seen0 = 0 gives
            // 0 & 1 = 0, which lands here.
            MissingFieldReporter.report(seen0, 1, StringValueDataSerializer.INSTANCE.getDescriptor());
            // If report returns, throwing null raises NullPointerException, so no instance is ever
            // built without the value field.
            throw null;
        }
        this.value = value;
    }

    @Override
    public final String getText() {
        return this.value;
    }
}
