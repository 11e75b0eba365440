/*
 * Immutable value holding a single count n for MaxBound. withN returns a new instance and leaves
 * this one unchanged, and equals and hashCode depend on n alone.
 */
package unnamed;

public final class MaxCount implements MaxBound {
    public final int n;

    public MaxCount(int i) {
        this.n = i;
    }

    @Override
    public final int getN() {
        return this.n;
    }

    @Override
    public final MaxBound withN(int i) {
        return new MaxCount(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxCount)) {
            return false;
        }
        MaxCount maxCount = (MaxCount) obj;
        return this.n == maxCount.n;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.n);
    }

    @Override
    public final String toString() {
        // Renders as Max(n=5) when n is 5.
        return HashUtils.buildWithSuffix(new StringBuilder("Max(n="), this.n, ')');
    }
}
