/*
 * Holds a validated window into a source: a start index of at least 0 and a size of at least 1.
 * The fields are set before the checks run.
 */
package unnamed;

public final class PagingRange {

    public final int startIndex;

    public final int size;
    public final KeyTypeProvider source;

    public PagingRange(int startIndex, int size, KeyTypeProvider source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Checks2.throwIllegalArgument("startIndex should be >= 0");
        }
        // A size of 0 fails here, so (startIndex 0, size 0) is rejected while (0, 1) passes.
        if (size > 0) {
            return;
        }
        Checks2.throwIllegalArgument("size should be > 0");
    }
}
