/*
 * Serializable link entry with description text, target URL and an optional icon URL.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class TextViewLink(
    val description: String,
    val url: String,
    val iconUrl: String? = null
) : Serializable
