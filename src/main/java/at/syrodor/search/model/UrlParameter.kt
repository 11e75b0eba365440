/*
 * Holds a Java-serializable name and value pair whose value is nullable.
 */
package at.syrodor.search.model

import java.io.Serializable

data class UrlParameter(val name: String, val value: String?) : Serializable {
    companion object {
        const val serialVersionUID = 3728633544142151018L
    }
}
