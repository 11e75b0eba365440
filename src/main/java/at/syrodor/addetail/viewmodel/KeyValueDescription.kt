/*
 * A Serializable key-value entry with a description, with the same fields as
 * IconKeyValueDescription except for the icon URL.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class KeyValueDescription(val key: String, val description: String, val value: String) : Serializable
