/*
 * Serializable value carrying one vertical id, with a fixed serial version.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class VerticalEntry(val verticalId: Int) : Serializable {
    companion object {
        private const val serialVersionUID = 6288447060217205909L
    }
}
