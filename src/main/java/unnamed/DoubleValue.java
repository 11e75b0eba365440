/*
 * Serializable wrapper around a single double, with value equality and a readable string form.
 */
package unnamed;

@SerializeWith
public final class DoubleValue implements Api {
    public final double value;

    public static final DoubleValueCompanion Companion = new DoubleValueCompanion();

    public DoubleValue(double value) {
        this.value = value;
    }

    /**
     * Serialization constructor: bit 0 of serialFlags marks the value as present. Without it,
     * throwMissingFields is called with the serializer's descriptor to report field 0 as missing.
     */
    public DoubleValue(double value, int serialFlags) {
        if ((serialFlags & 0b1) != 0) {
            this.value = value;
        } else {
            SerializationUtils.throwMissingFields(serialFlags, 0b1, DoubleValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DoubleValue)) return false;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode.
        return Double.compare(this.value, ((DoubleValue) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "DoubleValue(value=" + this.value + ")";
    }
}
