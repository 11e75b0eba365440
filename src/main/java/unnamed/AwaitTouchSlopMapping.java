/*
 * Builds a lookup table from each DragDetectionState$AwaitDown$AwaitTouchSlop ordinal to a switch
 * case number, so a switch can branch on ordinals; NotInitialized maps to 1 and any other constant
 * keeps 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class AwaitTouchSlopMapping {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] ordinals = new int[DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at
            // 0, which no case matches.
            ordinals[DragDetectionState$AwaitDown$AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = ordinals;
    }
}
