/*
 * A value marker whose instances all equal one another and share one fixed hash, so any two behave
 * as the same key in sets and maps.
 */
package unnamed;

public final class ConstantEquality implements ValueMarker {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstantEquality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.1f);
    }
}
