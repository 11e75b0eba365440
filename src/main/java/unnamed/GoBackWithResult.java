/*
 * Navigation command that goes back and carries the result of a single-select filter.
 */
package unnamed;

public final class GoBackWithResult implements NavigationCommand2 {
    public final SingleSelectFilterResult result;

    public GoBackWithResult(SingleSelectFilterResult singleSelectFilterResult) {
        this.result = singleSelectFilterResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoBackWithResult)) {
            return false;
        }
        GoBackWithResult goBackWithResult = (GoBackWithResult) obj;
        return this.result.equals(goBackWithResult.result);
    }

    /**
     * Hashes only the result's filter, while equals compares whole results.
     */
    @Override
    public final int hashCode() {
        return this.result.getFilter().hashCode();
    }

    @Override
    public final String toString() {
        return "GoBackWithResult(result=" + this.result + ")";
    }
}
