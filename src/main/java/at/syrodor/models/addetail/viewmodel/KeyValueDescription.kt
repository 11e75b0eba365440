/*
 * Holds a key, its description and its value as non-null strings, made java.io.Serializable.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class KeyValueDescription(
    val key: String,
    val description: String,
    val value: String
) : Serializable
