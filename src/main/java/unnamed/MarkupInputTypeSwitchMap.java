/*
 * Lookup table from MarkupInputType ordinals to the case numbers 1 to 10 used by switch statements
 * over that enum. It is filled once, in the static initializer.
 */
package unnamed;

import at.syrodor.models.aza.immo.markup.MarkupInputType;

public abstract class MarkupInputTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models$aza$immo$markup$MarkupInputType;

    static {
        // The array is sized by the enum's constants at run time, so every ordinal has a slot. Any
        // constant not listed below keeps 0, which matches no case.
        int[] map = new int[MarkupInputType.values().length];
        // Each entry is guarded on its own, so a constant that is missing at run time raises an
        // ignored NoSuchFieldError while the other constants still get mapped.
        try {
            map[MarkupInputType.MONEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.PHONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.ALPHANUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.UNIT_INTEGER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[MarkupInputType.UNIT_FLOAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled.
        $SwitchMap$at$syrodor$models$aza$immo$markup$MarkupInputType = map;
    }
}
