/*
 * Lookup table from SearchListMode ordinal to switch labels, 1 for MODE_GRID and 2 for MODE_SUPER,
 * with other modes left 0. A constant missing at runtime is skipped by its catch.
 */
package unnamed;

import at.syrodor.models.search.SearchListMode;

public abstract class SearchListModeSwitchMapping {
    public static final int[] $SwitchMap$at$syrodor$models$search$SearchListMode;

    static {
        int[] mapping = new int[SearchListMode.values().length];
        try {
            mapping[SearchListMode.MODE_GRID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[SearchListMode.MODE_SUPER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$at$syrodor$models$search$SearchListMode = mapping;
    }
}
