/*
 * Serializable wrapper around one equipment item id, which may be null.
 */
package at.syrodor.aza.model

import java.io.Serializable

data class EquipmentItem(val itemId: String?) : Serializable {
    companion object {
        const val serialVersionUID = 3600405697497980609L
    }
}
