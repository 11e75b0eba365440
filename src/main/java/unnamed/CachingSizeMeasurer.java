/*
 * Memoizes one offset calculation from a delegate. When both sizes and the layout direction match
 * the previous call, the stored result is returned without calling the delegate again. Only the
 * most recent inputs and result are kept.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachingSizeMeasurer implements AlignmentOffsetProvider {

    public final SynchronousResult delegate;
    public PackedSize lastInputSize;
    public PackedSize lastOtherInputSize;
    public LayoutDirection lastLayoutDirection;
    public PackedOffset cachedResult;

    public CachingSizeMeasurer(SynchronousResult linePositioner) {
        this.delegate = linePositioner;
    }

    @Override
    public long calculateOffset(long inputSize, long otherInputSize, LayoutBounds constraints, LayoutDirection layoutDirection) {
        // Reuse the last result while the inputs are unchanged.
        if(this.cachedResult != null && this.lastInputSize != null && PackedSize.areEqual(this.lastInputSize.packed, inputSize) && this.lastLayoutDirection == layoutDirection && this.lastOtherInputSize != null && PackedSize.areEqual(this.lastOtherInputSize.packed, otherInputSize)) {
            return this.cachedResult.packed;
        }
        // The constraints argument is not compared, so a call that differs only in constraints
        // gets the cached offset.
        long result = this.delegate.calculateOffset(inputSize, otherInputSize, constraints, layoutDirection);
        // All four fields are replaced together after a miss, so the next check compares against
        // this call's inputs.
        this.lastInputSize = new PackedSize(inputSize);
        this.lastLayoutDirection = layoutDirection;
        this.lastOtherInputSize = new PackedSize(otherInputSize);
        this.cachedResult = new PackedOffset(result);
        return result;
    }
}
