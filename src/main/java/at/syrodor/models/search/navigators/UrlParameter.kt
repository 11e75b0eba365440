/*
 * A serializable query parameter name with a value that may be null.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class UrlParameter(val name: String, val value: String?) : Serializable {

    companion object {
        private const val serialVersionUID = 3728633544142151018L
    }
}
