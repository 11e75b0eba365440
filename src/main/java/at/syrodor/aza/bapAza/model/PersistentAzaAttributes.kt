/*
 * Holds a list of selected attributes for Java serialization; setAttrs keeps the caller's list
 * reference rather than copying it.
 */
package at.syrodor.aza.bapAza.model

import java.io.Serializable
import java.util.ArrayList

class PersistentAzaAttributes : Serializable {
    companion object {
        const val serialVersionUID = 3141502278559592917L
    }

    private var attrs: List<SelectedAttribute> = ArrayList()

    fun getAttrs(): List<SelectedAttribute> {
        return attrs
    }

    fun setAttrs(attrs: List<SelectedAttribute>) {
        this.attrs = attrs
    }
}
