/*
 * A serializable wrapper around one non-null string, with a companion object and a deserializing
 * constructor checked against the PayloadSerializer descriptor.
 */
package unnamed;

@SerializeWith
public final class SerializableStringWrapper {
    public static final StringWrapperCompanion Companion = new StringWrapperCompanion();
    public final String value;


    public SerializableStringWrapper(String value) {
        // getClass() rejects a null value with NullPointerException.
        value.getClass();
        this.value = value;
    }

    /**
     * Bit 0 of seen shows that value was read; without it the missing-field error is raised, and
     * throw null ends the constructor if that call returns.
     */
    public SerializableStringWrapper(int seen, String value) {
        if (1 == (seen & 1)) {
            this.value = value;
        } else {
            SerializationUtils.throwMissingFields(seen, 1, PayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
