/*
 * Request body carrying a single enabled flag, with a serializer-facing constructor that insists
 * the flag was present in the input, and value equality, hashing and a text form based only on
 * that flag.
 */
package unnamed;

@SerializeWith
public final class SaveUserFilterPreferenceRequest {
    /**
     * Companion instance, kept in a static field, that belongs to the serialization support.
     */
    public static final SaveUserFilterPreferenceRequestCompanion Companion = new SaveUserFilterPreferenceRequestCompanion();
    public final boolean enabled;

    /**
     * Bit 1 of seenMask marks the enabled field as read; a mask of 0 reports it missing, while 1
     * or 3 accept the value.
     */
    public SaveUserFilterPreferenceRequest(int seenMask, boolean enabled) {
        if (1 == (seenMask & 1)) {
            this.enabled = enabled;
        } else {
            SerializationUtils.throwMissingFieldException(seenMask, 1, SaveUserFilterPreferenceRequestSerializer.INSTANCE.getDescriptor());
            // throw null means the constructor can never complete here, even if the helper call
            // returns.
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveUserFilterPreferenceRequest)) {
            return false;
        }
        return this.enabled == ((SaveUserFilterPreferenceRequest) other).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return SharedUtils.concatWithFlag("SaveUserFilterPreferenceRequestDto(enabled=", ")", this.enabled);
    }

    /**
     * Direct constructor for code that builds the request itself, with no field-presence check.
     */
    public SaveUserFilterPreferenceRequest(boolean enabled) {
        this.enabled = enabled;
    }
}
