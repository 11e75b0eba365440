/*
 * A comparison step whose outcome is already fixed: compare ignores both arguments and returns
 * itself, so result always reports the constructor value.
 */
package unnamed;

public final class IntComparisonResult extends Comparison {
    public final int value;

    public IntComparisonResult(int i) {
        this.value = i;
    }

    @Override
    public final Comparison compare(Comparable left, Comparable right) {
        return this;
    }

    @Override
    public final int result() {
        return this.value;
    }
}
