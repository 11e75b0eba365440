/*
 * Wraps a nullable mutable list of ImmoAzaPdfImage entries as one Serializable value.
 */
package at.syrodor.network_usecases.aza

import java.io.Serializable

data class ImmoAzaPdfImageList(
    val images: MutableList<ImmoAzaPdfImage>?
) : Serializable
