/*
 * A Serializable entry that pairs a key and value with a description and an optional icon URL.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class IconKeyValueDescription(val key: String, val description: String, val iconUrl: String?, val value: String) : Serializable
