/*
 * Serializable pairing of a display description with its target URI string.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable

data class UriAndDescription(
    val description: String,
    val uri: String
) : Serializable
