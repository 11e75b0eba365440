/*
 * Marks the end of the similar-ads list and carries the search link and the entity. Its bind
 * leaves the view untouched, and SimilarAdsListViewWidget reads url and similarAdsEntity from it
 * when it is clicked.
 */
package at.syrodor.favorites.screens.favoriteads.common.views

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.feed.FeedSearchHorizontalLastViewHolder
import at.syrodor.models.profile.favorites.entities.FavoriteSimilarAdsEntity

class SimilarAdWidgetLastItem(
    val url: String?,
    val similarAdsEntity: FavoriteSimilarAdsEntity) : WhListItem<FeedSearchHorizontalLastViewHolder>(2131558963) {

    override fun bind(vh: FeedSearchHorizontalLastViewHolder) {
    }
}
