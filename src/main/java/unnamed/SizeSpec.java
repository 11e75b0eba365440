/*
 * Stores a start position and a count, keeps a second copy of start in startOrigin, and sets
 * enabled to true for every instance.
 */
package unnamed;

public final class SizeSpec {

    public final int count;
    public final int start;
    public final int startOrigin;
    public final boolean enabled;

    public SizeSpec(final int start, final int count, final int defaultsMask) {
        this.start = start;
        this.startOrigin = start;
        this.enabled = true;
        this.count = count;
    }

}
