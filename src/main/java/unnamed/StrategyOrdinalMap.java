/*
 * Maps VelocityTracker1D$Strategy ordinals to case numbers, Impulse to 1 and Lsq2 to 2, with other
 * slots left at 0. A NoSuchFieldError for a constant absent at runtime is caught, leaving its slot
 * at 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D$Strategy;

public abstract class StrategyOrdinalMap {

    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy;

    static {
        int[] ordinals = new int[VelocityTracker1D$Strategy.values().length];
        try {
            ordinals[VelocityTracker1D$Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityTracker1D$Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy = ordinals;
    }
}
