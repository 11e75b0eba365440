/*
 * Serializable value pair of an advertiser label and an icon string, both nullable.
 */
package at.syrodor.models.model

import java.io.Serializable

data class AdvertiserInfo(val label: String?, val iconSVG: String?) : Serializable
