package at.syrodor.aza.bapAza.model

import java.io.Serializable

/**
 * Represents a selected attribute in a simple format.
 */
data class AdvertBapTreeAttribute(var attributeTreeId : Int, var selectedValueTreeIds : List<Int>) : Serializable{
    companion object {
        /**
         * Fixed serial version so instances serialized earlier still deserialize after the class
         * changes.
         */
        const val serialVersionUID : Long = -3762046365174254744
    }
}
