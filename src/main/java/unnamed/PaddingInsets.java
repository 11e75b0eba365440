/*
 * Value type with no fields. Any two instances are equal, and every instance has the same hash,
 * built from the constants 8 and 0.
 */
package unnamed;

public final class PaddingInsets {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof PaddingInsets)) return false;
        if (Float.compare(0.0f, 0.0f) != 0 || Float.compare(8.0f, 8.0f) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(8.0f) + (Float.hashCode(0.0f) * 31);
    }
}
