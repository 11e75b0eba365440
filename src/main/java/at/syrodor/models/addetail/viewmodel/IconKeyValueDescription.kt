/*
 * Serializable key, value and description with an optional icon URL.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class IconKeyValueDescription(
    val key: String,
    val description: String,
    val iconUrl: String?,
    val value: String
) : Serializable
