/*
 * Binds one feed search widget into its view holder. It shows the keyword and an optional coloured
 * info bubble, and fills a horizontal list with the search's adverts, framed by padding items and
 * a trailing item. It also reports advert positions for tracking and wires a dismiss button. The
 * callback and authentication flag are @Transient, so they are not kept in serialized copies and
 * must be set again before bind for tagging and dismissal to work.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.RectangleShape
import at.syrodor.feed.R
import at.syrodor.feed.entities.widgets.FeedSearch
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import viewutils.hide
import viewutils.show

/**
 * searchIndex identifies this widget to the callback and the trailing list item; bubbleColor is a
 * colour resource id, resolved against the holder's context on every bind.
 */
class FeedSearchItem(
    override val type: FeedWidgetType,
    val search: FeedSearch,
    val searchIndex: Int,
    var clearBubble: Boolean = false,
    var bubbleColor: Int = com.syrodor.common_utils_module.R.color.search_bubble_grey
) : FeedItem<FeedSearchViewHolder>(R.layout.feed_item_search) {

    @Transient
    var callback: FavoritesCallback? = null

    @Transient
    var isUserAuthenticated: Boolean = false

    override fun bind(vh: FeedSearchViewHolder) {
        with(vh) {
        keywordView.text = search.keyword
        with(infoView) {
            if (search.infoText.isNullOrBlank()) {
                hide()
            } else {
                show()
                text = search.infoText
                background = PlatformUtils.createRectangle(RectangleShape().apply {
                    cornerRadius = PlatformUtils.dpToPx(vh.context, 8f)
                    color = vh.context.getColor(bubbleColor)
                })
            }
            // Measured here so measuredWidth is current for the padding below, even before layout;
            // a hidden bubble adds no width.
            measure(
                View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED)
            )
            // Keep the keyword clear of the info bubble on the right
            keywordView.setPadding(0, 0, (vh.context.resources.getDimension(R.dimen.spacing_base) + if (visibility == View.VISIBLE) measuredWidth else 0).toInt(), 0)
        }

        // Null when there is no context link list or no "execute" entry; every advert item and the
        // trailing item then receive a null URI.
        val searchUri = search.contextLinkList?.getContext("execute")?.uri
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val verticalAdapter = FeedItemAdapter(vh, clickListener = vh)
        recyclerView?.adapter = verticalAdapter
        val itemList = mutableListOf<FeedItem<*>>()
        // The list is padding, one item per advert, the trailing item, then padding, so two
        // adverts give five items and no adverts give three.
        itemList.add(FeedSearchHorizontalPaddingItem(this@FeedSearchItem.type))
        val adList: MutableList<AdvertSummary>? = search.ads?.advertSummary
        adList?.forEach { item ->
            itemList.add(FeedSearchHorizontalItem(this@FeedSearchItem.type, item, searchUri))
        }
        // The trailing item gets the info bubble view and the first advert's verticalId, which is
        // null when there are no adverts.
        itemList.add(
            FeedSearchHorizontalLastItem(
                this@FeedSearchItem.type, null, searchUri, infoView, searchIndex, search.ads?.advertSummary?.firstOrNull()?.verticalId
            )
        )
        itemList.add(FeedSearchHorizontalPaddingItem(this@FeedSearchItem.type))
        verticalAdapter.setItemList(itemList)
        // clearBubble turns true 500 ms after bind; nothing is posted when the holder has no
        // recycler view.
        recyclerView?.postDelayed({ enableClearBubble(this@FeedSearchItem) }, 500)
        search.ads?.advertSummary?.let {
            // Positions are reported starting at 1
            val metadata = it.mapIndexed { index, advert ->
                PulseWidgetItem(advert.id, index + 1, null) }
            // Tagging runs only while shouldTag is true and then clears it, so later binds of this
            // item skip it; a null callback still clears the flag.
            if (shouldTag) {
                callback?.tagPulseItems(this@FeedSearchItem.type, metadata, search.pulseMetadata)
                shouldTag = false
            }
        }

        val dismissUri = search.contextLinkList?.getUri("dismiss")
        dismissView?.let { startButton ->
            if (dismissUri.isNullOrEmpty() || !isUserAuthenticated) {
                startButton.hide()
            } else {
                startButton.show()
                startButton.setOnClickListener { dismissWidget(this@FeedSearchItem, dismissUri) }
                startButton.background = PlatformUtils.createRectangle(
                    RectangleShape().apply {
                        strokeWidth = PlatformUtils.dpToPixels(1, startButton)
                        cornerRadius = PlatformUtils.dpToPx(startButton.context, 4f)
                        strokeColor = PlatformUtils.getColor(com.syrodor.common_utils_module.R.color.green, startButton)
            }) } } }
    }

    override fun toString(): String = "FeedSearchItem(search=${search.keyword} | ${search.infoText})"

    companion object {
        private const val serialVersionUID = 7821890073851663302L

        @JvmStatic
        fun dismissWidget(item: FeedSearchItem, dismissUri: String) {
            // Passes searchIndex so the receiver can tell which widget to remove; does nothing
            // when no callback is set.
            item.callback?.dismissWidget(item.searchIndex, dismissUri)
        }

        @JvmStatic
        fun enableClearBubble(item: FeedSearchItem) {
            item.clearBubble = true
        }
    }
}
