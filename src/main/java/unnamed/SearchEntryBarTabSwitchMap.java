/*
 * Maps each SearchEntryBarTab constant's ordinal to a case number from 1 to 4 for use in switch
 * statements; any other ordinal keeps 0.
 */
package unnamed;

import at.syrodor.convenience.constants.SearchEntryBarTab;

public abstract class SearchEntryBarTabSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab;

    static {
        int[] mapping = new int[SearchEntryBarTab.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0 while the others are still filled.
        try {
            mapping[SearchEntryBarTab.BAP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[SearchEntryBarTab.IMMO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[SearchEntryBarTab.MOTOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[SearchEntryBarTab.JOBS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$at$syrodor$convenience$constants$SearchEntryBarTab = mapping;
    }
}
