/*
 * Immutable triple of total, peak and flag that combines pairwise through merge.
 */
package unnamed;

public final class Accumulator {
    public final boolean flagged;
    public final long peak;
    public final long total;

    public Accumulator(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    /**
     * Peak keeps the larger value and flagged is true if either side is; totals combine through
     * Offset2.add.
     */
    public final Accumulator merge(Accumulator item) {
        return new Accumulator(Offset2.add(this.total, item.total), Math.max(this.peak, item.peak), this.flagged || item.flagged);
    }
}
