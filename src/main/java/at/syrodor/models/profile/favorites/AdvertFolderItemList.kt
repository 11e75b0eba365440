/*
 * Holds the items of a favorites folder and converts them either into a new list of advert
 * summaries or into list items for display.
 */
package at.syrodor.models.profile.favorites

import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.search.entities.AdvertSummaryListItem
import java.io.Serializable

class AdvertFolderItemList : Serializable {
    var advertFolderItems = ArrayList<AdvertFolderItem>()

    fun getAdvertSummaries(): ArrayList<AdvertSummary> {
        val advertSummaries = ArrayList<AdvertSummary>()
        advertSummaries.addAll(advertFolderItems)
        return advertSummaries
    }

    val listItems: ArrayList<AdvertSummaryListItem>
        get() {
            val items: ArrayList<AdvertSummaryListItem> = ArrayList()
            // Each list item gets the item's vertical id, its position in this list and its folder
            // item id, and the last argument is always false.
            advertFolderItems.forEachIndexed { index, it ->
                items.add(it.generateListItem(it.verticalId, index, it.folderItemId, false))
            }
            return items
        }

    companion object {
        private const val serialVersionUID = 8710985289866466074L
    }
}
