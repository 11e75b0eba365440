/*
 * Serializable rule: a priority, a string match map and three optional id maps.
 */
package at.syrodor.store

import java.io.Serializable

data class Rule(
    val priority: Int,
    val matches: Map<String, String>,
    val aditionIds: Map<String, String>?,
    val googleIds: Map<String, String>?,
    val prebidIds: Map<String, String>?
) : Serializable
