/*
 * A lookup table that turns a SkeletonType ordinal into a case number from 1 to 4, in the form
 * used by switch statements over that enum. Any slot left unset stays 0.
 */
package unnamed;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;

public abstract class SkeletonTypeMappings {
    public static final int[] $SwitchMap$at$syrodor$search_list_new$entries$sharedsearchlist$SearchLoadingState$SkeletonType;

    static {
        int[] mapping = new int[SearchLoadingState.SkeletonType.values().length];
        // Each entry sits in its own try, so if a constant is missing at run time the
        // NoSuchFieldError leaves only that slot at 0 and the rest still fill.
        try {
            mapping[SearchLoadingState.SkeletonType.LARGE_AD_ROW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchLoadingState.SkeletonType.SMALL_AD_ROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchLoadingState.SkeletonType.GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchLoadingState.SkeletonType.CIRCULAR_PROGRESS_INDICATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$search_list_new$entries$sharedsearchlist$SearchLoadingState$SkeletonType = mapping;
    }
}
