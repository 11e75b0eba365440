/*
 * Serializable data class pairing failed ad and folder item ids, either possibly null, with a
 * mutable non-null toDelete list; equality and copy cover all three.
 */
package at.syrodor.model.bulkchange

import java.io.Serializable

data class BulkChangeResponseData (
        val failedAdIds: ArrayList<Long>?,
        val failedFolderItemIds:  ArrayList<Long>?,
        var toDelete: ArrayList<Long>
):Serializable{
    companion object {
        const val serialVersionUID = 6262345698133859830L
    }
}
