/*
 * Serializable link with display text and URL, plus an optional icon and extra description.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class TextViewLink(
    val description: String,
    val url: String,
    val iconUrl: String? = null,
    val dmpTextLinkDescription: String? = null,
) : Serializable
