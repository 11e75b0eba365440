/*
 * Builds one my-ads feed item from seller info by mapping the raw status string to an enum and
 * reading two URLs from context link lists.
 */
package at.syrodor.feed.widgets

import at.syrodor.adapter.WhListItem
import at.syrodor.feed.items.FeedMyAdsItem
import at.syrodor.feed.model.FeedMyAdsInfo
import at.syrodor.feed.model.FeedWidget
import common.ui.list.ListItemModel
import common.ui.myads.model.FeedUserModel

class FeedMyAdsWidget(val sellerInfo: FeedMyAdsInfo) : FeedWidget() {

    /**
     * Matching is exact and case-sensitive, so null or "active_single" becomes UNKNOWN.
     */
    private fun parseStatus(status: String?): FeedMyAdsWidgetStatus {
        return when (status) {
            "ACTIVE_SINGLE" -> FeedMyAdsWidgetStatus.ACTIVE_SINGLE
            "ACTIVE_MULTI" -> FeedMyAdsWidgetStatus.ACTIVE_MULTI
            "INACTIVE" -> FeedMyAdsWidgetStatus.INACTIVE
            else -> FeedMyAdsWidgetStatus.UNKNOWN
        }
    }

    /**
     * Read only when getListItems runs, so it must be set beforehand.
     */
    var shouldTag: Boolean = false

    override fun getListItems(): List<WhListItem<out ListItemModel>> {
        return try {
            // A null title becomes an empty string; the image URL comes from the seller info's
            // "adImageUrl" link, while the item's target comes from the widget's own "myAdverts"
            // link.
            val feedUserModel = FeedUserModel(
                title ?: "",
                parseStatus(sellerInfo.status),
                statusDescription = sellerInfo.statusDescription,
                visitDescription = sellerInfo.visitDescription,
                favoritesDescription = sellerInfo.favoritesDescription,
                expiredDescription = sellerInfo.expiredDescription,
                imageUrl = sellerInfo.contextLinkList?.getContext("adImageUrl")?.uri
            )

            listOf(FeedMyAdsItem(feedUserModel, contextLinkList?.getContext("myAdverts")?.uri, shouldTag))
        } catch (nullPointer: NullPointerException) {
            // Any NullPointerException while building drops the whole section instead of
            // propagating.
            emptyList()
        }
    }

    companion object {
        private const val serialVersionUID = 8270451597318565579L
    }
}
