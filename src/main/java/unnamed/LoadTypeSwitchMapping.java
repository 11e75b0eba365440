/*
 * Lookup table from LoadType ordinal to switch labels 1, 2 and 3 for REFRESH, PREPEND and APPEND,
 * with any other slot left 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each catch skips a constant missing at runtime, so the rest of the table still fills in.
        try {
            mapping[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
