/*
 * Maps each SearchEntryBarTab ordinal to a case number from 1 to 4 for switch statements, filled
 * once during class initialization; unmapped ordinals stay 0.
 */
package unnamed;

import at.syrodor.convenience.constants.SearchEntryBarTab;

public abstract class SearchEntryBarTabSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab;

    static {
        int[] is = new int[SearchEntryBarTab.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if a constant is missing at run
            // time.
            is[SearchEntryBarTab.BAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchEntryBarTab.IMMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchEntryBarTab.MOTOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchEntryBarTab.JOBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab = is;
    }
}
