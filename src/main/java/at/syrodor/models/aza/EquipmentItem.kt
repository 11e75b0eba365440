/*
 * Wraps one nullable itemId; the fixed serialVersionUID pins its serialized identity.
 */
package at.syrodor.models.aza

import java.io.Serializable

data class EquipmentItem(val itemId: String?) : Serializable {
    companion object {
        private const val serialVersionUID = 3600405697497980609L
    }
}
