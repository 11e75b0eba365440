/*
 * Maps AzaData.Action ordinals to switch case numbers: EDIT to 1, FINISH to 2 and any other
 * constant to 0. Each store is guarded, so a constant missing at runtime just stays 0.
 */
package unnamed;

import at.syrodor.models.aza.AzaData;

public abstract class AzaDataActionMapping {
    public static final int[] $SwitchMap$at$syrodor$models$aza$AzaData$Action;

    static {
        int[] map = new int[AzaData.Action.values().length];
        try {
            map[AzaData.Action.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AzaData.Action.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models$aza$AzaData$Action = map;
    }
}
