/*
 * A serializable wrapper around a single piano page name, such as Browse.
 */
package at.syrodor.models.tagging

import java.io.Serializable

class TaggingPage(val piano: String) : Serializable {
    companion object {
        private const val serialVersionUID = 4906665731278863524L
    }
}
