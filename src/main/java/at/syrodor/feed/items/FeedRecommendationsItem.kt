/*
 * Renders a widget of recommended adverts as a horizontal list nested inside one feed row. Each
 * bind creates a new adapter and fills it with a leading padding item, one horizontal item per
 * advert, a closing item and trailing padding. It then reports each advert's 1-based position
 * through the callback for tracking.
 */
package at.syrodor.feed.items

import adapter.FeedItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem

class FeedRecommendationsItem(
    override val type: FeedWidgetType,
    val ads: AdvertSummaryList?,
    val url: String?,
    val pulseMetadata: PulseMetaData?
) : FeedItem<RecommendationsViewHolder>(R.layout.item_feed_search) {

    /**
     * Transient keeps the callback out of Java serialization; after deserialization it is null and
     * no tagging happens until it is set again.
     */
    @kotlin.jvm.Transient var callback: FavoritesCallback? = null

    override fun bind(viewHolder: RecommendationsViewHolder) {
        viewHolder.rv?.let {
            it.setLayoutManager(LinearLayoutManager(viewHolder.getContext(), LinearLayoutManager.HORIZONTAL, false))
        }
        // A fresh adapter per bind replaces whatever a recycled holder showed before.
        val itemAdapter = FeedItemAdapter(viewHolder, null, viewHolder)
        viewHolder.rv?.adapter = itemAdapter
        val list = ArrayList<FeedItem<*>>()

        // padding
        list.add(FeedSearchHorizontalPaddingItem(type))

        // With ads null the list still holds padding, the closing item and padding.
        ads?.getAdvertSummary().orEmpty().forEach {
            list.add(FeedSearchHorizontalItem(type, it, null))
        }

        list.add(
            FeedSearchHorizontalLastItem(
                type = type,
                sellerProfileUrl = null,
                searchUrl = url,
                newAds = null,
                searchListIndex = -1,
                verticalId = ads?.getAdvertSummary()?.firstOrNull()?.verticalId
            ).apply {
                clearBubble = true
            }
        )

        // padding
        list.add(FeedSearchHorizontalPaddingItem(type))

        // Example: three adverts give a list of six items, padding at both ends.
        itemAdapter.submitItems(list)
        // Positions start at 1, so the first advert is reported with position 1.
        ads?.getAdvertSummary()?.mapIndexed { index, advertSummary ->
            PulseWidgetItem(advertSummary.id, index + 1, null)
        }?.let {
            // shouldTag is cleared after the first attempt, so rebinding the same item does not
            // tag again.
            if (shouldTag) {
                callback?.tagWidgetItems(type, it, pulseMetadata)
                shouldTag = false
            }
        }
    }
}
