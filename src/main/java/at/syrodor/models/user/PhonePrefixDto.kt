/*
 * Gson maps the JSON keys label, prefixCode and germanLabel onto the same-named properties.
 */
package at.syrodor.models.user

import com.google.gson.annotations.SerializedName

data class PhonePrefixDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("prefixCode")
    val prefixCode: String,
    @SerializedName("germanLabel")
    val germanLabel: String,
)
