/*
 * Gson maps the JSON strings through SerializedName, and value repeats the same string for use in
 * code.
 */
package at.syrodor.models.addetail.dto

import com.google.gson.annotations.SerializedName

enum class UserTypeDto(val value: String) {
    @SerializedName("dealer")
    DEALER("dealer"),

    @SerializedName("similar-ads")
    SIMILAR_ADS("similar-ads");
}
