/*
 * Value type for a count of exactly one, so every instance is equal to every other one.
 */
package unnamed;

public final class CountOne implements CountSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountOne)) {
            return false;
        }
        // Has no fields, so any other CountOne is equal; this matches hashCode returning the same
        // value for all of them.
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Count(count=1)";
    }
}
