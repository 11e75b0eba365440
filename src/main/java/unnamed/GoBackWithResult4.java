/*
 * Value object for an effect that carries a SegmentedMultiSelectResult. equals compares the
 * results, and hashCode is taken from the result's filter.
 */
package unnamed;

public final class GoBackWithResult4 implements SegmentedMultiSelectEffect {
    public final SegmentedMultiSelectResult result;

    static {
        // Makes sure the result class is initialized.
        SegmentedMultiSelectResult.Companion companion = SegmentedMultiSelectResult.Companion;
    }

    public GoBackWithResult4(SegmentedMultiSelectResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // Any other type, including null, is unequal.
        if (o instanceof GoBackWithResult4 goBackWithResult4) {
            return this.result.equals(goBackWithResult4.result);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.getFilter().hashCode();
    }

    @Override
    public final String toString() {
        return "GoBackWithResult(result=" + this.result + ")";
    }
}
