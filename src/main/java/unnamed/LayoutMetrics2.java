/*
 * Mutable holder for a scale, an offset and a count, all starting at zero.
 */
package unnamed;

public final class LayoutMetrics2 {

    public float scale;
    public int offset;
    public int count;

    public LayoutMetrics2() {}
}
