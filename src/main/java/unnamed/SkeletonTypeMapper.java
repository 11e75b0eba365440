/*
 * Maps an Integer code to a skeleton type: 2 or 3 give LARGE_AD_ROW, 5 gives GRID, 1 gives
 * SMALL_AD_ROW, and any other value, such as 0 or 4, gives CIRCULAR_PROGRESS_INDICATOR.
 */
package unnamed;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;

public final class SkeletonTypeMapper {
    public static SearchLoadingState.SkeletonType toSkeletonType(Integer num) {
        // A null argument fails with a NullPointerException when it is unboxed.
        return (num.intValue() == 3 || num.intValue() == 2) ? SearchLoadingState.SkeletonType.LARGE_AD_ROW : num.intValue() == 5 ? SearchLoadingState.SkeletonType.GRID : num.intValue() == 1 ? SearchLoadingState.SkeletonType.SMALL_AD_ROW : SearchLoadingState.SkeletonType.CIRCULAR_PROGRESS_INDICATOR;
    }
}
