/*
 * Pager scroll callbacks chosen by caseIndex, both acting on one pager state. Index 0 takes a
 * delta and moves the position by its whole part, limited through l with h and g. It shifts the
 * cached layout when possible; otherwise it moves the page offset and requests remeasurement. It
 * then returns the amount to report as consumed. Any other index hands state.e to a callback while
 * reads are not observed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerFlingAction implements Function1 {

    public final int caseIndex;
    public final androidx.compose.foundation.pager.e pagerState;

    public PagerFlingAction(androidx.compose.foundation.pager.e pagerState, int i) {
        this.caseIndex = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 readObserver = null;
        PagerLayoutResult shifted = null;
        androidx.compose.foundation.pager.e state = this.pagerState;
        switch (this.caseIndex) {
            case 0:
                Float delta = (Float) obj;
                Number originalDelta = delta;
                float floatValue = delta;
                long position = PagerScrollUtils.currentPosition(state);
                // Whole pixels are applied now, the fractional remainder is kept for the next delta.
                float accumulated = state.i + floatValue;
                long rounded = kotlin.math.a.N(accumulated);
                state.i = accumulated - rounded;
                // A delta below 0.0001 in magnitude only updates the remainder and is returned
                // unchanged.
                if (!(Math.abs(floatValue) < 0.0001F)) {
                    long target = position + rounded;
                    long clamped = kotlin.math.a.l(target, state.h, state.g);
                    // Example: from position 100 with rounded 50, if l returns 120 for the target
                    // 150, wasClamped is true and consumed is 20.
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - position;
                    float consumedFloat = consumed;
                    state.j = consumedFloat;
                    float noOffset = 0.0F;
                    // E and F are written only when something was consumed: a positive amount sets
                    // E true and F false, and a negative amount does the reverse.
                    if (Math.abs(consumed) != 0L) {
                        state.E.setValue(consumedFloat > 0.0F);
                        state.F.setValue(consumedFloat < 0.0F);
                    }
                    PagerLayoutResult layoutResult = (PagerLayoutResult) state.m.getValue();
                    int consumedInt = (int) consumed;
                    int shift = -consumedInt;
                    // shifted ends non-null only when the current layout shifts and, if a previous
                    // layout exists, that one shifts too. In that case the previous layout is
                    // replaced by its shifted copy.
                    PagerLayoutResult shiftedResult = layoutResult.shiftedBy(shift);
                    if (shiftedResult != null) {
                        PagerLayoutResult previousResult = state.b;
                        if (previousResult != null) {
                            PagerLayoutResult shiftedPrevious = previousResult.shiftedBy(shift);
                            if (shiftedPrevious != null) {
                                state.b = shiftedPrevious;
                                shifted = shiftedResult;
                            }
                        } else {
                            shifted = shiftedResult;
                        }
                    } else {
                        shifted = shiftedResult;
                    }
                    if (shifted != null) {
                        // With a shifted layout in hand, it is applied directly and the remeasure
                        // path below is not taken.
                        state.h(shifted, state.a_6, true);
                        state.A.setValue(unit);
                    } else {
                        PagerScrollPosition scrollPosition = state.d;
                        androidx.compose.foundation.pager.e owner = (androidx.compose.foundation.pager.e) scrollPosition.owner;
                        MutableFloatValue offset = (FloatStateImpl) scrollPosition.offsetState;
                        // The consumed amount becomes a page fraction by dividing by p(); a p() of
                        // 0 adds nothing instead of dividing by zero. Example: 30 consumed with
                        // p() of 300 adds 0.1.
                        float pageDelta = owner.p() != 0 ? (float) consumedInt / owner.p() : noOffset;
                        offset.setFloatValue(offset.getFloatValue() + pageDelta);
                        androidx.compose.ui.node.b remeasurement = (androidx.compose.ui.node.b) state.x.getValue();
                        if (remeasurement != null) {
                            remeasurement.k();
                        }
                    }
                    // Returns consumed when l changed the target, and the whole incoming delta
                    // otherwise.
                    floatValue = (wasClamped ? (Number) Long.valueOf(consumed) : originalDelta).floatValue();
                }
                return floatValue;
            default:
                PagerStateCallback callback = (PagerStateCallback) obj;
                StateSnapshot snapshot = SnapshotThreadUtils.current();
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                }
                // The callback runs with read observation off. The finally block restores the
                // earlier snapshot and observer even if accept throws.
                StateSnapshot previous = SnapshotThreadUtils.enterNonObservable(snapshot);
                try {
                    callback.accept(state.e);
                } finally {
                    SnapshotThreadUtils.restore(snapshot, previous, readObserver);
                }
                return unit;
        }
    }
}
