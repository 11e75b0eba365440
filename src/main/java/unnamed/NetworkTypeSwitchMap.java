/*
 * Maps each WorkManager NetworkType ordinal to a case number: METERED 1, UNMETERED 2, NOT_ROAMING
 * 3, and 0 for all others. Each entry has its own try, so an enum constant missing at runtime
 * leaves that slot at 0.
 */
package unnamed;

import androidx.work.NetworkType;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$work$NetworkType;

    static {
        int[] map = new int[NetworkType.values().length];
        try {
            map[NetworkType.METERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkType.UNMETERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkType.NOT_ROAMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$NetworkType = map;
    }
}
