/*
 * Serializable payload pairing a url with the folder item ids to delete in bulk; both properties
 * are mutable and non-null.
 */
package at.syrodor.model.bulkchange

import java.io.Serializable

class BulkDeleteFavorites(var url: String, var bulkChangeFolderItemIds: ArrayList<Long>) : Serializable {
    companion object {
        const val serialVersionUID = -597143823171733028L
    }
}
