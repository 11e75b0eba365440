/*
 * Lookup table from paging LoadType ordinals to switch case numbers: PREPEND is 1, APPEND is 2,
 * REFRESH is 3, and any other ordinal is 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap2 {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];

        // Each entry has its own guard, so a missing constant leaves only its own slot at 0.
        try {
            mapping[LoadType.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LoadType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
