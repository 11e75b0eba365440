/*
 * Serializable response with failed ad ids; the list starts null and its setter is private, so
 * outside code can only read it.
 */
package at.syrodor.model.bulkchange

import java.io.Serializable

class BulkChangeResponse : Serializable {
    var failedAdIds: ArrayList<Long>? = null
        private set

    companion object {
        const val serialVersionUID = 6262307756133859830L
    }
}
