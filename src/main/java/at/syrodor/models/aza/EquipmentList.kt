/*
 * Holds a nullable list of EquipmentItem entries, declared var so it can be replaced after
 * construction.
 */
package at.syrodor.models.aza

import java.io.Serializable

data class EquipmentList(var items: List<EquipmentItem>?) : Serializable {
    companion object {
        private const val serialVersionUID = -1384410967546838654L
    }
}
