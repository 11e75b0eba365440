/*
 * Immutable wrapper around one int, with equals and hashCode based on the value and a toString
 * that begins with IntValue(value=.
 */
package unnamed;

@SerializeWith
public final class IntValue implements Api {
    public static final Companion Companion = new Companion();
    public final int value;

    /**
     * Deserialization path where bit 0 of i marks value as present. i = 1 assigns it, while i = 0
     * reports the missing field through SerializationUtils.throwMissingFields against
     * IntValueSerializer's descriptor, and construction never completes in that branch.
     */
    public IntValue(int i, int value) {
        if (1 == (i & 1)) {
            this.value = value;
        } else {
            SerializationUtils.throwMissingFields(i, 1, IntValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public IntValue(int value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) other;
        if (this.value == intValue.value) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return HashUtils.appendValue(new StringBuilder("IntValue(value="), this.value, ')');
    }
}
