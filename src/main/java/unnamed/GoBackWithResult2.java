/*
 * Navigation command that carries a GoBackResultValue. Two commands are equal when their results
 * are equal, while the hash is built from the result's filter alone.
 */
package unnamed;

public final class GoBackWithResult2 implements NavigationCommand2 {
    public final GoBackResultValue result;

    static {
        // Reading the companion forces GoBackResultValue to be initialized
        GoBackResultValue.Companion companion = GoBackResultValue.Companion;
    }

    public GoBackWithResult2(GoBackResultValue result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GoBackWithResult2) && this.result.equals(((GoBackWithResult2)other).result);
    }

    @Override
    public int hashCode() {
        // Only getFilter() feeds the hash, so results with equal filters share a hash code.
        return this.result.getFilter().hashCode();
    }

    @Override
    public String toString() {
        return "GoBackWithResult(result=" + this.result + ")";
    }
}
