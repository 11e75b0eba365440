/*
 * Immutable, serializable pair of large and medium URLs for one image.
 */
package at.syrodor.model.common

import java.io.Serializable

data class AdvertImageUrls(val largePictureUrl: String, val mediumPictureUrl: String) : Serializable
