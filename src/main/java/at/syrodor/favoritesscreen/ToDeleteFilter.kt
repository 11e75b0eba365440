/*
 * Predicate that accepts a folder item when its folderItemId appears in the list of ids to delete.
 */
package at.syrodor.favoritesscreen

import at.syrodor.model.ad.AdvertFolderItem

internal class ToDeleteFilter(private val toDeleteIds: List<Long?>) : (AdvertFolderItem) -> Boolean {
    override fun invoke(it: AdvertFolderItem): Boolean {
        return toDeleteIds.contains(it.folderItemId)
    }
}
