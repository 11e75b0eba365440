/*
 * Serializable value holding a badge's text, image and image-alt strings, each possibly null.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class BrandedServiceBadgeModel(
    val text: String?,
    val image: String?,
    val imageAlt: String?
) : Serializable
