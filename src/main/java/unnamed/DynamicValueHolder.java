/*
 * Wraps a parcelable mutable state as a value computation that ignores its context.
 */
package unnamed;

public final class DynamicValueHolder implements ValueComputation {
    public final ParcelableMutableState value;

    public DynamicValueHolder(ParcelableMutableState value) {
        this.value = value;
    }

    @Override
    public final Object getValue(CompositionContext context) {
        return value.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) o;
        // Equality is by identity of the state object, while hashCode uses the state's own
        // hashCode. Two holders are therefore equal only when they share one state instance.
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + value + ")";
    }
}
