/*
 * Serializable holder for a list of SelectedAttribute, with a fixed serialVersionUID.
 */
package at.syrodor.models.aza.bap

import java.io.Serializable

class PersistentAzaAttributes : Serializable {
    var attrs: List<SelectedAttribute> = mutableListOf()

    companion object {
        private const val serialVersionUID = 3141502278559592917L
    }
}
