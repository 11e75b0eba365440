/*
 * Compares two Comparable values with compareTo and maps only the sign to LESS, GREATER or
 * NATURAL; result always returns 0.
 */
package unnamed;

public final class ComparableOrdering extends Comparison {
    @Override // unnamed.Comparison
    public final Comparison compare(Comparable other, Comparable that) {
        int compared = other.compareTo(that);
        return compared < 0 ? Comparison.LESS : compared > 0 ? Comparison.GREATER : Comparison.NATURAL;
    }

    @Override // unnamed.Comparison
    public final int result() {
        return 0;
    }
}
