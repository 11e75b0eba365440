/*
 * Visual styles of a widget; Gson maps "rectangle" and "capsule" to constants through
 * @SerializedName.
 */
package at.syrodor.models.search_entry.widgets

import com.google.gson.annotations.SerializedName

enum class SearchEntryStoryblokWidgetsStyle(val type: String) {
    @SerializedName("rectangle")
    RECTANGLE("rectangle"),

    @SerializedName("capsule")
    CAPSULE("capsule")
}
