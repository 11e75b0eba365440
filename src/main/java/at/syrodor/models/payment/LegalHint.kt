/*
 * Legal notice text with optional links, each stored in a map under a string key.
 */
package at.syrodor.models.payment

import java.io.Serializable

data class LegalHint(val text: String, val links: Map<String, LegalHintLink>? = null) : Serializable
