/*
 * Describes one downloadable file with its description text, a download URL and an optional icon
 * URL, and is Serializable.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class Download(
    val description: String,
    val downloadUrl: String,
    val iconUrl: String?
): Serializable
