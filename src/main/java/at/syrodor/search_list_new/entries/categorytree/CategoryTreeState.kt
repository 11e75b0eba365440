/*
 * Holds the parcelable state of the category tree screen: display mode, two optional titles, the
 * current filter, and the initial-loading and error flags.
 */
package at.syrodor.search_list_new.entries.categorytree

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeFilterState

@Parcelize
data class CategoryTreeState(
    val displayMode: CategoryTreeDisplayMode?,
    val topBarTitle: String?,
    val contentTitle: String?,
    val filter: CategoryTreeFilterState,
    val isInitialLoading: Boolean,
    val initialLoadingErrorState: ErrorState?
) : Parcelable {
    /**
     * Error content for a failed initial load, with a flag for the offline case.
     */
    @Parcelize
    data class ErrorState(
        val title: String,
        val message: String,
        val isOffline: Boolean
    ) : Parcelable
}
