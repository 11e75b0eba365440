/*
 * Lookup table from androidx.paging LoadType ordinal to a switch case number: REFRESH 1, PREPEND
 * 2, APPEND 3, and 0 for any other constant.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] ordinals = new int[LoadType.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent at run
        // time.
        try {
            ordinals[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$paging$LoadType = ordinals;
    }
}
