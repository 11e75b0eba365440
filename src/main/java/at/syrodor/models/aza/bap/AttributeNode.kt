/*
 * Serializable attribute node identified by a nullable code with an optional label.
 */
package at.syrodor.models.aza.bap

import java.io.Serializable

data class AttributeNode(
    val code: String?,
    val label: String? = null
) : Serializable
