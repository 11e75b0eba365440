/*
 * Pairs a parameter name with an optional value and is serializable.
 */
package at.syrodor.models.search

import java.io.Serializable

data class UrlParameter(
    val name: String,
    val value: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 3728633544142151018L
    }
}
