/*
 * Lookup table from Orientation ordinals to small case numbers for switch statements, mapping
 * Vertical to 1 and Horizontal to 2. If a constant is missing at run time, its slot stays 0
 * instead of failing class initialization.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] iArr = new int[Orientation.values().length];
        try {
            iArr[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = iArr;
    }
}
