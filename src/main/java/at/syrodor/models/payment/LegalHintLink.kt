/*
 * Serializable pair of a link's display text and its URL.
 */
package at.syrodor.models.payment

import java.io.Serializable

data class LegalHintLink(val text: String, val url: String) : Serializable
