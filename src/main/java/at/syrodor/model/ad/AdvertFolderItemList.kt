/*
 * Wraps a folder's items and gives two views of them: a copy typed as AdvertSummary, and list-item
 * entries for display.
 */
package at.syrodor.model.ad

import at.syrodor.search.entities.AdvertSummaryListItem
import at.syrodor.search.model.AdvertSummary
import java.io.Serializable

class AdvertFolderItemList : Serializable {
    var advertFolderItems: ArrayList<AdvertFolderItem> = ArrayList()

    /**
     * Copies into a new list, so adding or removing entries does not change advertFolderItems.
     */
    fun getAdvertSummaries(): ArrayList<AdvertSummary> {
        val list = ArrayList<AdvertSummary>()
        list.addAll(advertFolderItems)
        return list
    }

    companion object {
        private val serialVersionUID = 8710985289866466074L
    }

    val listItems: ArrayList<AdvertSummaryListItem>
        get() {
            val listItems = ArrayList<AdvertSummaryListItem>()
            for (i in advertFolderItems.indices) {
                val item = advertFolderItems.get(i)
                // Each entry gets its position i and its folderItemId, so the third item is built
                // with index 2.
                listItems.add(item.generateListItem(item.getVerticalId(), i, item.folderItemId, false))
            }
            return listItems
        }
}
