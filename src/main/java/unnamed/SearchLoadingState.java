package unnamed;

import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState$SkeletonType;

/**
 * Always describes a loading state; only the skeleton type varies.
 */
public final class SearchLoadingState {
    public final SearchLoadingState$SkeletonType skeletonType;

    public SearchLoadingState(SearchLoadingState$SkeletonType skeletonType) {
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
        // Includes the constant true loading flag so the hash matches the two-field form shown by
        // toString.
        return skeletonType.hashCode() + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        return "SearchLoadingState(isLoading=true, skeletonType=" + skeletonType + ")";
    }
}
