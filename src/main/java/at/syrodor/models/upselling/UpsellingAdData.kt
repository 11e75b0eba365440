/*
 * Serializable upselling ad whose fields are all nullable; price and endDate are kept as unparsed
 * strings.
 */
package at.syrodor.models.upselling

import java.io.Serializable

data class UpsellingAdData(
        val adHeading: String?,
        val adImage: String?,
        val adTypeId: Int?,
        val verticalId: Int?,
        val price: String?,
        val endDate: String?,
        val active: Boolean?
) : Serializable
