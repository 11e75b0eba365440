/*
 * Shows a favorites widget: an optional title and show-all link above a horizontal RecyclerView of
 * advert cards. Each bind builds a new layout manager and FeedItemAdapter, then fills the adapter
 * with framing items around one card per advert. It then reports the shown adverts for Pulse
 * tracking through the callback, at most once per item.
 */
package at.syrodor.feed.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.feed.R
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import feedadapter.FeedItemAdapter
import viewutils.setVisibleOrHidden

class FeedFavoritesItem(
    override val type: FeedWidgetType,
    val title: String?,
    val ads: AdvertSummaryList?,
    val showTitleAndShowAllText: Boolean,
    val pulseMetadata: PulseMetaData?
) : FeedItem<FavoritesViewHolder>(R.layout.feed_item_favorites) {

    @Transient
    var callback: FavoritesCallback? = null

    override fun bind(vh: FavoritesViewHolder) {
        var recyclerView = vh.recyclerView
        var showAllView = vh.showAllView
        var titleView = vh.titleView

        // The holder's views are nullable, so each one is touched only when present.
        if (titleView != null) {
            titleView.setVisibleOrHidden(View.GONE, showTitleAndShowAllText)
        }

        if (showAllView != null) {
            showAllView.setVisibleOrHidden(View.GONE, showTitleAndShowAllText)
        }

        if (showTitleAndShowAllText) {
            if (titleView != null) {
                titleView.text = title ?: ""
            }
            if (showAllView != null) {
                // Registered only when the title row is shown. The callback is read at tap time,
                // so it may be set after bind.
                showAllView.setOnClickListener {
                    callback?.openFavorites(type)
                }
            }
        }

        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(vh.context, LinearLayoutManager.HORIZONTAL, false)
        }

        val feedItemAdapter = FeedItemAdapter(vh, null, vh)
        if (recyclerView != null) {
            recyclerView.adapter = feedItemAdapter
        }

        // With two adverts the list is padding, advert, advert, last item, padding. With null ads
        // only the three framing items remain.
        val items = mutableListOf<FeedItem<*>>()
        items.add(FeedSearchHorizontalPaddingItem(type))
        ads?.advertSummary?.forEach { advert ->
            items.add(FeedSearchHorizontalItem(type, advert, null, false, true))
        }
        items.add(FeedSearchHorizontalLastItem(type, null, null, null))
        items.add(FeedSearchHorizontalPaddingItem(type))

        feedItemAdapter.setItems(items)

        ads?.advertSummary?.let {
            // Positions are 1-based, so three adverts become positions 1, 2 and 3.
            val pulseAdverts = it.mapIndexed { index, advert ->
                PulseWidgetItem(advert.id, index + 1, null)
            }
            // shouldTag is cleared after the first bind with adverts, whether or not a callback
            // was set, so rebinding does not resend the event.
            if (shouldTag) {
                callback?.trackPulse(type, pulseAdverts, pulseMetadata)
                shouldTag = false
            }
        }
    }

    companion object {
        const val serialVersionUID = 5604234202402927918L
    }
}
