package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the category tree was opened, for the filter [categoryTreeFilterId] of the search at
 * [searchUrl]: from a filter sheet, where the chosen category goes back to the filter, or on its
 * own, where the chosen category opens the search result.
 */
sealed interface CategoryTreeDisplayMode : Parcelable {
    val categoryTreeFilterId: String
    val searchUrl: String?

    /** Shown inside a filter's sheet; the chosen category is handed back to the filter. */
    @Parcelize
    data class FilterResultState(
        override val categoryTreeFilterId: String,
        override val searchUrl: String?,
    ) : CategoryTreeDisplayMode

    /** Shown as a screen of its own, under its own top bar; the chosen category opens the search result. */
    @Parcelize
    data class SearchResultsState(
        override val categoryTreeFilterId: String,
        override val searchUrl: String?,
    ) : CategoryTreeDisplayMode
}
