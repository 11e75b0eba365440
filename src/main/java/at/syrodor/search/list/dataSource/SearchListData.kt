/*
 * Carries everything a search list screen needs to open or be restored: its URLs, list config,
 * default texts, search config, tagging data, header image, list mode, feature flags and category
 * suggestions. The class is both `Parcelable` and `Serializable`. `writeToParcel` and
 * `SearchListDataCreator.createFromParcel` must stay exact mirrors in field order and encoding. A
 * field added, removed or moved on one side only shifts every later read. Enums travel by name and
 * are restored with `valueOf`.
 */
package at.syrodor.search.list.dataSource

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.suggestions.SearchSuggestion
import at.syrodor.tracking.TaggingData
import java.io.Serializable

class SearchListData(
    var baseUrl: String,
    var restoreUrl: String? = null,
    var listConfig: SearchListScreenConfig.Config,
    val defaultTitle: String? = null,
    val defaultErrorMessage: String? = null,
    var searchConfig: SearchConfig? = null,
    var searchConfigLink: String? = null,
    var taggingData: TaggingData? = null,
    var headerImageUrl: String? = null,
    var mode: SearchListMode? = SearchListMode.MODE_LIST,
    var saveResultToBds: Boolean,
    var isQuickLink: Boolean = false,
    var shouldShowRatingView: Boolean = false,
    var isLLP: Boolean = false,
    var suggestionsWithCategories: List<SearchSuggestion>? = null,
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // `baseUrl` is never null, and the reader relies on that with `!!`.
            writeString(this@SearchListData.baseUrl)
            writeString(this@SearchListData.restoreUrl)
            // The enum is written by its name. `valueOf` on the reading side throws
            // `IllegalArgumentException` if a constant has been renamed.
            writeString(this@SearchListData.listConfig.name)
            writeString(this@SearchListData.defaultTitle)
            writeString(this@SearchListData.defaultErrorMessage)
            // `searchConfig` and `taggingData` go through Java serialization, so their types must
            // stay `Serializable`. A null value round-trips as null.
            writeSerializable(this@SearchListData.searchConfig)
            writeString(this@SearchListData.searchConfigLink)
            writeSerializable(this@SearchListData.taggingData)
            writeString(headerImageUrl)
            // Nullable values are preceded by a presence marker (1 = present, 0 = absent).
            mode?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (saveResultToBds) 1 else 0)
            writeInt(if (isQuickLink) 1 else 0)
            writeInt(if (shouldShowRatingView) 1 else 0)
            writeInt(if (isLLP) 1 else 0)
            // Layout is a marker, a count, then each suggestion. A list of two gives 1, 2, s1, s2,
            // and null gives a single 0. An empty list gives 1, 0 and comes back as an empty list,
            // not null.
            suggestionsWithCategories?.let { searchSuggestions ->
                writeInt(1)
                val size = searchSuggestions.size
                writeInt(size)
                // Each suggestion writes itself and is read back by `SearchSuggestion.CREATOR`, so
                // those two must agree as well.
                searchSuggestions.forEach { suggestion ->
                    suggestion.writeToParcel(this, 0)
                }
            } ?: dest.writeInt(0)
        }
    }

    class SearchListDataCreator : Parcelable.Creator<SearchListData> {
        override fun createFromParcel(source: Parcel): SearchListData {
            with(source)
            {
                // Kotlin evaluates named arguments in the order written at the call site, so this
                // argument order is the read order and must match the writes above.
                return SearchListData(
                    baseUrl = readString()!!,
                    restoreUrl = readString(),
                    listConfig = SearchListScreenConfig.Config.valueOf(readString()!!),
                    defaultTitle = readString(),
                    defaultErrorMessage = readString(),
                    searchConfig = readSerializable() as SearchConfig?,
                    searchConfigLink = readString(),
                    taggingData = readSerializable() as TaggingData?,
                    headerImageUrl = readString(),
                    mode = if (readInt() != 0) SearchListMode.valueOf(readString()!!) else null,
                    saveResultToBds = readInt() != 0,
                    isQuickLink = readInt() != 0,
                    shouldShowRatingView = readInt() != 0,
                    isLLP = readInt() != 0,
                    suggestionsWithCategories = if (readInt() != 0) {
                        // The count read here both presizes the list and bounds the loop.
                        val size = readInt()
                        ArrayList<SearchSuggestion>(size).apply {
                            repeat(size) {
                                add(
                                    SearchSuggestion.CREATOR.createFromParcel(source)
                                )
                            }
                        }
                    } else {
                        null
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<out SearchListData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchListData> = SearchListDataCreator()
    }
}
