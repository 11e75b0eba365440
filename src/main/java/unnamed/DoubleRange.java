/*
 * Holds a numeric range as two final boxed Double bounds, set once by the constructor.
 */
package unnamed;

public final class DoubleRange extends NumericRange {

    public final Double lowerBound;

    public final Double upperBound;

    public DoubleRange(Double lowerBound, Double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
