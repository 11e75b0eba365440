/*
 * Serializable product record whose fields are all mutable; Gson fills productGroupId from the
 * JSON key productGroup.
 */
package at.syrodor.models.upselling

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class IncludedUpsellingProduct(
        var productId: Int,
        var label: String,
        var productClass: Int,
        @SerializedName("productGroup")
        var productGroupId: Int
) : Serializable
