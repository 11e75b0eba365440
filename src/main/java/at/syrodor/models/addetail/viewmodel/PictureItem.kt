/*
 * Serializable picture entry whose similar-search URL is optional and defaults to null.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class PictureItem(
    val referenceUrl: String,
    val description: String,
    val similarSearchUrl: String? = null
) : Serializable
