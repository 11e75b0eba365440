/*
 * A Serializable record of one attribute id and the ids of its chosen values.
 */
package at.syrodor.aza.bapAza.model

import java.io.Serializable

data class SelectedAttribute(
    var attributeId: String,
    var selectedValueIds: List<String>
) : Serializable {
    companion object {
        const val serialVersionUID = 2508896055897261955L
    }
}
