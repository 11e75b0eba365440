/*
 * Serializable value pairing a URL with a showLeaveDialog flag, with a fixed serial version.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class WebExternal(
    val url: String,
    val showLeaveDialog: Boolean
) : Serializable {

    companion object {
        private const val serialVersionUID = 2123845593172494088L
    }
}
