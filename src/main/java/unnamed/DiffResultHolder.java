/*
 * Immutable pair of a list diff result and the flag that records whether move detection was
 * requested.
 */
package unnamed;

public final class DiffResultHolder {
    public final ListDiffResult diffResult;
    public final boolean moveDetectionRequested;

    public DiffResultHolder(ListDiffResult listDiffResult, boolean moveDetection) {
        this.diffResult = listDiffResult;
        this.moveDetectionRequested = moveDetection;
    }
}
