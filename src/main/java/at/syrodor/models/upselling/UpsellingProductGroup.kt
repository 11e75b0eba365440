/*
 * Groups upselling products under a shared title, description, image and display flags.
 */
package at.syrodor.models.upselling

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.URI

/**
 * Gson reads and writes productGroupId under the JSON key productGroup.
 */
data class UpsellingProductGroup(
    var upsellingProducts: ArrayList<UpsellingProduct>,
    var title: String,
    var description: String,
    var productImageLink: URI?,
    var desktopOnly: Boolean,
    var isSuperkombi: Boolean,
    @SerializedName("productGroup")
    var productGroupId: Int,
) : Serializable
