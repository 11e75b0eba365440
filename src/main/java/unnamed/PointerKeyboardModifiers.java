/*
 * Immutable wrapper around one packed int. Equality and hashing use only that int, and toString
 * prints it through StringFormatter between a fixed prefix and suffix.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(final Object o) {
        // Null or any other type is unequal; the class is final, so no subclass can compare equal.
        if (!(o instanceof PointerKeyboardModifiers)) {
            return false;
        }
        final int packedValue = ((PointerKeyboardModifiers)o).packedValue;
        return this.packedValue == packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
