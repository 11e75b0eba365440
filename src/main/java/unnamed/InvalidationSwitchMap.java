/*
 * Maps each Invalidation constant's ordinal to a case number from 1 to 4, so switches do not
 * depend on the enum's ordinal order. A constant missing at run time is skipped by catching
 * NoSuchFieldError. Its slot keeps 0, which matches no case.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;

public abstract class InvalidationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$node$Invalidation;

    static {
        // The array is sized from the enum at run time, so every ordinal is in range.
        int[] ordinals = new int[Invalidation.values().length];
        try {
            ordinals[Invalidation.LookaheadMeasurement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.LookaheadPlacement.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.Measurement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.Placement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$Invalidation = ordinals;
    }
}
