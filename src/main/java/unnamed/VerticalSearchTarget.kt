/*
 * Sealed, Parcelable set of the five search destinations, each tied to a vertical id. Three kinds
 * carry only a search URL, keyword suggestions add a suggestions URL, and the filter overview
 * holds an optional initial result-list URL.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class VerticalSearchTarget : Parcelable {

    /**
     * Every subtype sets this through its constructor, so callers can read it without first
     * matching on the subtype.
     */
    public abstract val verticalId: Int

    @Parcelize
    public data class SearchList(
        override val verticalId: Int,
        val searchUrl: String
    ) : VerticalSearchTarget(), Parcelable

    @Parcelize
    public data class SellerProfile(
        override val verticalId: Int,
        val searchUrl: String
    ) : VerticalSearchTarget(), Parcelable

    @Parcelize
    public data class CategoryTreeFilter(
        override val verticalId: Int,
        val searchUrl: String
    ) : VerticalSearchTarget(), Parcelable

    /**
     * The only subtype whose URL may be null.
     */
    @Parcelize
    public data class FilterOverview(
        override val verticalId: Int,
        val initialSearchResultListUrl: String?
    ) : VerticalSearchTarget(), Parcelable

    @Parcelize
    public data class KeywordSuggestions(
        override val verticalId: Int,
        val searchUrl: String,
        val suggestionsUrl: String
    ) : VerticalSearchTarget(), Parcelable
}
