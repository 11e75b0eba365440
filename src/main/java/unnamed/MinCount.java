/*
 * Immutable CountBound holding a single count n. Equality and hash depend only on n, withN returns
 * a new instance instead of changing this one, and toString prints, for n = 5, Min(n=5).
 */
package unnamed;

/**
 * Describes a minimum count of [n].
 */
public final class MinCount implements CountBound {
    public final int n;

    public MinCount(int i) {
        this.n = i;
    }

    @Override
    public final int getN() {
        return this.n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct instances are equal when both are MinCount with the same n; other
            // CountBound types never match.
            return (obj instanceof MinCount) && this.n == ((MinCount) obj).n;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.n);
    }

    @Override
    public final CountBound withN(int i) {
        return new MinCount(i);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Min(n="), this.n, ')');
    }
}
