/*
 * Serializable download entry with required description and URL and an optional icon URL.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class Download(
    val description: String,
    val downloadUrl: String,
    val iconUrl: String?
) : Serializable
