/*
 * Builds, once when the class loads, a table from each LoadType ordinal to a small integer so a
 * switch can branch on it.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeMapping {
    // Maps LoadType ordinals to switch case indices.
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] ordinals = new int[LoadType.values().length];
        try {
            // REFRESH, PREPEND and APPEND get 1, 2 and 3; any other ordinal stays 0, and a
            // constant missing at runtime is skipped instead of failing class initialization.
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
