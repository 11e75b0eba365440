/*
 * Predicate that matches an ad id against one favorite list item's folder item id.
 */
package at.syrodor.favoritesscreen

import at.syrodor.favorite.FavoriteListItem

internal class SelectedItemMatcher(private val item: FavoriteListItem) : (Long) -> Boolean {
    override fun invoke(adId: Long): Boolean {
        return adId == item.summary.folderItemId
    }
}
