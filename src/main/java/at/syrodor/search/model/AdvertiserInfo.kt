/*
 * Serializable pair of an optional advertiser label and icon string.
 */
package at.syrodor.search.model

import java.io.Serializable

data class AdvertiserInfo(
    val label: String?,
    val iconSVG: String?
): Serializable
