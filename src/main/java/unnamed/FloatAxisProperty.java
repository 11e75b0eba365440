/*
 * Exposes one entry of a ButtonState's corner size array as an animatable float property, with the
 * entry chosen by the index fixed at construction. Writes update the array, push a derived integer
 * size to the listening MaterialButton when there is one, and then invalidate the state drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class FloatAxisProperty extends FloatValueProperty {

    /**
     * Position within cornerSizes that this property reads and writes.
     */
    public final int index;

    public FloatAxisProperty(int i) {
        this.index = i;
    }

    @Override
    public final float getValue(Object obj) {
        float[] fArr = ((ButtonState) obj).cornerSizes;
        // A missing array reads as 0.0f rather than throwing.
        return fArr != null ? fArr[this.index] : 0.0f;
    }

    @Override
    public final void setValue(Object obj, float f) {
        ButtonState buttonState = (ButtonState) obj;
        float[] fArr = buttonState.cornerSizes;
        // A missing array or an unchanged value returns early, so repeated animation frames with
        // the same value cause no invalidation.
        if (fArr == null || fArr[this.index] == f) {
            return;
        }
        fArr[this.index] = f;
        MultiplexedCallback multiplexedCallback = buttonState.listener;
        if (multiplexedCallback != null) {
            float cornerSize = buttonState.getCornerSize();
            MaterialButton materialButton = (MaterialButton) multiplexedCallback.target;
            int[] states = MaterialButton.O;
            // The cast truncates toward zero; a corner size of 20.0 gives 2.2, which is stored as
            // 2.
            int i = (int) (cornerSize * 0.11f);
            // The button is only recomputed and redrawn when the derived integer actually changes.
            if (materialButton.F != i) {
                materialButton.F = i;
                materialButton.x();
                materialButton.invalidate();
            }
        }
        // Runs on every real change, even when no listener is attached.
        buttonState.invalidateSelf();
    }
}
