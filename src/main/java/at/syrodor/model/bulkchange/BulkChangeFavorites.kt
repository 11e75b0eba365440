/*
 * Serializable payload listing folder item ids for a bulk change, shaped like the ad-id variant.
 */
package at.syrodor.model.bulkchange

import java.io.Serializable

class BulkChangeFavorites(var bulkChangeFolderItemIds: ArrayList<Long>) : Serializable {
    companion object {
        const val serialVersionUID = -597143804871733028L
    }
}
