/*
 * Abstract comparison step whose compare returns the next Comparison so calls chain, with result
 * giving the final int; NATURAL, LESS (-1) and GREATER (1) are shared instances.
 */
package unnamed;

public abstract class Comparison {
    public static final ComparableOrdering NATURAL = new ComparableOrdering();
    public static final IntComparisonResult LESS = new IntComparisonResult(-1);
    public static final IntComparisonResult GREATER = new IntComparisonResult(1);

    public abstract Comparison compare(Comparable left, Comparable right);

    public abstract int result();
}
