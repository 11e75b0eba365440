/*
 * Serializable request payload listing the ad ids for a bulk change.
 */
package at.syrodor.model.bulkchange

import java.io.Serializable

class BulkChange(var bulkChangeAdIds: ArrayList<Long>) : Serializable {
    companion object {
        const val serialVersionUID = 3049093614322009259L
    }
}
