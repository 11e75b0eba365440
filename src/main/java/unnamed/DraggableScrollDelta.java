/*
 * Passes each scroll delta through the wrapped state's function and returns the result. Two of the
 * state's values record whether that result was positive or negative.
 */
package unnamed;

public final class DraggableScrollDelta
implements DeltaConsumer {
    public final androidx.compose.foundation.gestures.k state;

    public DraggableScrollDelta(androidx.compose.foundation.gestures.k state) {
        this.state = state;
    }

    @Override
    public final float scrollBy(float f) {
        // NaN input returns 0 and leaves the state untouched.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        androidx.compose.foundation.gestures.k state = this.state;
        f = ((Number) state.a.invoke(f)).floatValue();
        boolean positive = f > 0.0f;
        state.e.setValue(positive);
        boolean negative = f < 0.0f;
        state.f.setValue(negative);
        return f;
    }
}
