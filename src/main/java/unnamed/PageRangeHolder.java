/*
 * Keeps a state holding bounds around the current index, recomputed only when the index changes.
 * getValue returns that state's current value.
 */
package unnamed;

public final class PageRangeHolder implements ValueProvider {
    public int index;
    public final ParcelableMutableState visibleRange;

    public PageRangeHolder(int n) {
        // Range around the index, aligned to pages of 30 items.
        int n2 = n / 30 * 30;
        // For example, n=75 gives n2=60 and bounds max(-40,0)=0 and 190. n=250 gives n2=240 and
        // bounds 140 and 370.
        this.visibleRange = new ParcelableMutableState(kotlin.math.a.V(Math.max(n2 - 100, 0), n2 + 130), SharedInstances2.variantTwentyNine);
        this.index = n;
    }

    public final void setIndex(int n) {
        // An unchanged index skips both the field write and the state update.
        if (n != this.index) {
            this.index = n;
            int n2 = n / 30 * 30;
            this.visibleRange.setValue(kotlin.math.a.V(Math.max(n2 - 100, 0), n2 + 130));
        }
    }

    @Override
    public final Object getValue() {
        return this.visibleRange.getValue();
    }
}
