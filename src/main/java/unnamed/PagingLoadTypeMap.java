/*
 * Builds a table from each paging LoadType ordinal to a small case number: REFRESH 1, PREPEND 2,
 * APPEND 3, and any other ordinal 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class PagingLoadTypeMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] ordinals = new int[LoadType.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            ordinals[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = ordinals;
    }
}
