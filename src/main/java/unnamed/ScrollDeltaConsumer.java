/*
 * Applies a scroll delta to a stored offset and returns the change applied. consumeDelta reads the
 * current value, computes a new value from the sum and the range's lower and upper bounds, pushes
 * that value to the offset sink, and returns the new value minus the current one.
 */
package unnamed;

public final class ScrollDeltaConsumer implements DeltaConsumer {
    public final androidx.compose.material3.u scrollState;
    public final ScrollOffsetSink offsetConsumer;

    public ScrollDeltaConsumer(androidx.compose.material3.u state, ScrollOffsetSink scrollOffsetSink) {
        this.scrollState = state;
        this.offsetConsumer = scrollOffsetSink;
    }

    @Override
    public final float consumeDelta(float f) {
        androidx.compose.material3.u state = this.scrollState;
        androidx.compose.foundation.gestures.g draggable = state.d;
        double d = draggable.f.getFloatValue();
        // A NaN current value is treated as 0, so the sum with the delta stays a number.
        if (Float.isNaN((float) d)) {
            d = 0.0d;
        } else {
            d = draggable.f.getFloatValue();
        }
        float current = (float) d;
        // The new value comes from the helper call on the sum and the two bounds, and the returned
        // delta is measured against this result, not against the raw sum.
        d = (double) kotlin.math.a.i(f + (float) d, ((ScrollRange) draggable.c()).lowerBound(), ((ScrollRange) draggable.c()).upperBound());
        f = (float) d - current;
        ScrollOffsetSink.update(offsetConsumer, (float) d);
        return f;
    }
}
