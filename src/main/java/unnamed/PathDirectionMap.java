/*
 * Maps Path$Direction ordinals to switch case numbers, CounterClockwise to 1 and Clockwise to 2,
 * filling a local array before publishing it to the final field.
 */
package unnamed;

import androidx.compose.ui.graphics.Path$Direction;

public abstract class PathDirectionMap {
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] iArr = new int[Path$Direction.values().length];
        // If a constant is missing at runtime, its slot is simply left at 0.
        try {
            iArr[Path$Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Path$Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = iArr;
    }
}
