/*
 * Wraps one boolean as a FieldValue that compares by value.
 */
package unnamed;

public final class BooleanModel implements FieldValue {
    public final boolean value;

    public BooleanModel(boolean value) {
        this.value = value;
    }

    /**
     * Two models are equal only when both are BooleanModel with the same value. hashCode uses that
     * same value, so equal models hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BooleanModel)) {
            return false;
        } else {
            BooleanModel model = (BooleanModel) other;
            return this.value == model.value;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    /**
     * The text is built by SharedUtils.concatWithFlag from the prefix, the suffix and the flag.
     */
    @Override
    public final String toString() {
        return SharedUtils.concatWithFlag("BooleanModel(value=", ")", this.value);
    }
}
