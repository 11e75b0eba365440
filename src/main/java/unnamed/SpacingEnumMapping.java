/*
 * Maps each SpacingEnum constant's ordinal to a fixed case number, from 1 for NONE up to 7 for XL,
 * so a switch over SpacingEnum can use case numbers that do not depend on declaration order.
 */
package unnamed;

import at.syrodor.designsystem.theme.SpacingEnum;

// Ordinal lookup table used by switch statements over SpacingEnum.
public abstract class SpacingEnumMapping {
    public static final int[] $SwitchMap$at$syrodor$designsystem$theme$SpacingEnum;

    static {
        // The array is sized to the enum as loaded at runtime, so every ordinal indexes in range,
        // and a slot left unset stays 0.
        final int[] ordinals = new int[SpacingEnum.values().length];
        try {
            // Each NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot
            // at 0 instead of failing class initialization.
            ordinals[SpacingEnum.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.XXS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.XS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.M.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.L.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpacingEnum.XL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$designsystem$theme$SpacingEnum = ordinals;
    }
}
