/*
 * Immutable value for a list that is loading, identified only by the kind of placeholder shown;
 * the loading flag is not stored but fixed as true in both hashCode and toString.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist;

public final class SearchLoadingState {
    public final SkeletonType skeletonType;

    public SearchLoadingState(SkeletonType skeletonType) {
        this.skeletonType = skeletonType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchLoadingState)) {
            return false;
        }
        SearchLoadingState state = (SearchLoadingState) other;

        return skeletonType == state.skeletonType;
    }

    @Override
    public final int hashCode() {
        // Adds the hash of a constant true, so equal skeleton types always give equal hashes; a
        // null skeleton type throws here.
        return skeletonType.hashCode() + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        return "SearchLoadingState(isLoading=true, skeletonType=" + skeletonType + ")";
    }

    /**
     * The kind of placeholder that the list shows while it loads.
     */
    public enum SkeletonType {
        LARGE_AD_ROW,
        SMALL_AD_ROW,
        GRID,
        CIRCULAR_PROGRESS_INDICATOR
    }
}
