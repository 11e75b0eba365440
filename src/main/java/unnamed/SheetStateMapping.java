/*
 * Table from SheetValue ordinal to a small case number: Hidden is 1, PartiallyExpanded is 2 and
 * Expanded is 3. Each store is guarded against NoSuchFieldError, so a constant absent at run time
 * leaves its slot at the default 0.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public abstract class SheetStateMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SheetValue;

    static {
        int[] iArr = new int[SheetValue.values().length];
        try {
            iArr[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$material3$SheetValue = iArr;
    }
}
