/*
 * Maps each SelectType ordinal to a fixed case number for switch statements: MULTIPLE is 1, SINGLE
 * is 2, SINGLE_VALUE is 3 and UNKNOWN is 4. Any other constant maps to 0.
 */
package unnamed;

import at.syrodor.models.aza.immo.markup.SelectType;

public abstract class SelectTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models$aza$immo$markup$SelectType;

    static {
        // The array is sized from the enum at run time, so every ordinal is a valid index.
        int[] map = new int[SelectType.values().length];
        // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[SelectType.MULTIPLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[SelectType.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[SelectType.SINGLE_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[SelectType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$at$syrodor$models$aza$immo$markup$SelectType = map;
    }
}
