/*
 * Bundles an optional picture, its bitmap width and height, and a tag string, all null by default,
 * as a Java Serializable value.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.Picture
import java.io.Serializable

data class EnhancePictureScreenModel(
    val picture: Picture? = null,
    val bitmapWidth: Int? = null,
    val bitmapHeight: Int? = null,
    val oewaTag: String? = null
) : Serializable
