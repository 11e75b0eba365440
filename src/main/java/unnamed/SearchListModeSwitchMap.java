/*
 * Maps the grid and super search list modes' ordinals to cases 1 and 2. Every other mode stays 0,
 * and a mode missing from the runtime enum is skipped through NoSuchFieldError.
 */
package unnamed;

import at.syrodor.models.search.SearchListMode;

public abstract class SearchListModeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models$search$SearchListMode;

    static {
        int[] iArr = new int[SearchListMode.values().length];
        try {
            iArr[SearchListMode.MODE_GRID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SearchListMode.MODE_SUPER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // The table is published only after it is fully filled.
        $SwitchMap$at$syrodor$models$search$SearchListMode = iArr;
    }
}
