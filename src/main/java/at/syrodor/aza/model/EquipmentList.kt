/*
 * Holds a replaceable, possibly null list of equipment items as one serializable value.
 */
package at.syrodor.aza.model

import java.io.Serializable

data class EquipmentList(var items: MutableList<EquipmentItem>?) : Serializable {
    companion object {
        const val serialVersionUID: Long = -1384410967546838654L
    }
}
