/*
 * Serializable data for one picture: its reference URL and description, with optional
 * similar-search and virtual-view links.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class PictureItem(
    val referenceUrl: String,
    val description: String,
    val similarSearchUrl: String? = null,
    val virtualViewLink: String? = null
) : Serializable
