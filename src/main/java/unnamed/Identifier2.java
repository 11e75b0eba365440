/*
 * Wraps one value in a type whose equals compares the wrapped values by reference, so two wrappers
 * holding distinct but equal strings are unequal. hashCode calls value.hashCode, which throws
 * NullPointerException for a null value.
 */
package unnamed;

public final class Identifier2 {
    public final Object value;

    public Identifier2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Identifier2)) {
            return false;
        }
        return this.value == ((Identifier2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
