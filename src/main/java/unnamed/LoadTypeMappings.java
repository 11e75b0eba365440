/*
 * Lookup table from androidx.paging LoadType ordinals to case numbers for switch statements:
 * APPEND maps to 1, PREPEND to 2, REFRESH to 3, and any other slot stays 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeMappings {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        // Each assignment has its own try, so a constant missing from LoadType at runtime leaves
        // only its slot at 0.
        try {
            mapping[LoadType.APPEND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$paging$LoadType = mapping;
    }

}
