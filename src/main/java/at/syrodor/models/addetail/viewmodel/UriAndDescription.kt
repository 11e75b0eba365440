/*
 * Serializable pair of a description text and its URI string.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class UriAndDescription(val description: String, val uri: String) : Serializable
