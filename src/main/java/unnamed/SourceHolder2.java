/*
 * Holds fixed layout metrics, plus a pointer change and a position that are set later.
 */
package unnamed;

public final class SourceHolder2 {
    public final LayoutMetrics source;
    public PointerInputChange callback;
    public int position;

    public SourceHolder2(LayoutMetrics metrics) {
        this.source = metrics;
    }
}
