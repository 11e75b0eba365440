/*
 * Navigation command wrapping one MultiSelectFilterResult; two commands are equal only when their
 * results are equal, and the hash code matches that rule.
 */
package unnamed;

public final class GoBackWithResult3 implements NavigationCommand2 {
    public final MultiSelectFilterResult result;

    static {
        // Reading the Companion field makes sure MultiSelectFilterResult is initialised before
        // this class is used.
        MultiSelectFilterResult.Companion companion = MultiSelectFilterResult.Companion;
    }

    public GoBackWithResult3(MultiSelectFilterResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        // result must be non-null, since both equals and hashCode call methods on it.
        if (this != o) {
            if (o instanceof GoBackWithResult3) {
                GoBackWithResult3 other = (GoBackWithResult3) o;
                if (this.result.equals(other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "GoBackWithResult(result=" + this.result + ")";
    }
}
