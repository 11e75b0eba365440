/*
 * Mutable holder for a color resource, an alpha and left, top and right values.
 */
package unnamed;

public final class Metrics {
    public int colorRes;
    public float alpha;
    public int left;
    public int top;
    public int right;

    public Metrics() {
    }
}
