/*
 * Screens an item can open; Gson reads each constant from its @SerializedName string, which equals
 * type.
 */
package at.syrodor.models.search_entry.widgets

import com.google.gson.annotations.SerializedName

enum class SearchEntryStoryblokLandingScreen(val type: String) {
    @SerializedName("filter")
    FILTER("filter"),

    @SerializedName("searchResultList")
    SEARCH_RESULT_LIST("searchResultList")
}
