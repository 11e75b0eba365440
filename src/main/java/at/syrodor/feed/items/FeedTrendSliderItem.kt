/*
 * Shows a horizontal trend slider whose content depends on state. bind first shows or hides the
 * header. In the Loading state it asks trendSliderCallback to load sliderResultUrl and shows a
 * skeleton row. In the Success state with adverts it shows padding, the trend image, one item per
 * advert, a closing item and padding again. Other cases report onNoResults. A new state is applied
 * through copy(state). Both callbacks and alphaAnimator are lateinit and must be set before bind
 * or any click.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import adapters.FeedItemListener
import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.feed.um.FeedTrendState
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import listeners.HeaderClickListener
import viewutils.ViewVisibilityUtils

class FeedTrendSliderItem(
    override val type: FeedWidgetType,
    private val title: String?,
    private val subtitle: String?,
    val resultUrl: String,
    val sliderResultUrl: String,
    val pulseMetadata: PulseMetaData?,
    private val showHeader: Boolean,
    private val trendImageUrl: String?,
    val taggingId: String?,
    @Transient val state: FeedTrendState = FeedTrendState.Loading
) : FeedItem<FeedTrendSliderViewHolder>(R.layout.feed_trend_slider_item), FeedItemListener {

    @Transient
    lateinit var trendSliderItemsCallback: FavoritesCallback
    @Transient
    lateinit var trendSliderCallback: FeedTrendSliderCallback

    @Transient
    lateinit var alphaAnimator: ValueAnimator

    /**
     * Created once per item. Clicks on its rows are routed to onItemClicked.
     */
    @Transient
    private val itemsAdapter = FeedItemAdapter(this)

    companion object {
        // Opens the full results for resultUrl and passes null where a seller profile URL could
        // go.
        fun openSearchResults(item: FeedTrendSliderItem) {
            item.trendSliderItemsCallback.openResults(item.type, null, item.resultUrl)
        }
    }
    /**
     * Keeps every other constructor value and replaces only the state.
     */
    fun copy(state: FeedTrendState): FeedTrendSliderItem {
        return FeedTrendSliderItem(this.type, this.title, this.subtitle, this.resultUrl, this.sliderResultUrl, this.pulseMetadata, this.showHeader, this.trendImageUrl, this.taggingId, state)
    }

    override fun bind(vh: FeedTrendSliderViewHolder) {
        with(vh.recyclerView) {
            with(vh.group) {
                if (showHeader) {
                    vh.titleView.text = title
                    vh.subtitleView.text = subtitle
                    with(vh.moreButton) {
                        // Clicks on the more button go to a HeaderClickListener built from this
                        // item and 27.
                        setOnClickListener(HeaderClickListener(this@FeedTrendSliderItem, 27))
                    }
                    ViewVisibilityUtils.show(this)
                } else ViewVisibilityUtils.hide(this)
            }

            when (state) {
                is FeedTrendState.Loading -> {
                    // The load is requested on every bind while the state is Loading.
                    trendSliderCallback.load(sliderResultUrl)

                    val skeletonList = buildList<WhListItem<*>> {
                        add(FeedSearchHorizontalPaddingItem(type))
                        add(FeedTrendImageItem(type, trendImageUrl, resultUrl))
                        // Nine placeholders share alphaAnimator and take their width from
                        // R.dimen.max_ad_width, so the skeleton row holds 12 entries.
                        repeat(9) { add(FeedSkeletonItem(type, alphaAnimator, PlatformUtils.getDimensionPixelSize(R.dimen.max_ad_width, vh.context))) }
                        add(FeedSearchHorizontalPaddingItem(type))
                    }

                    itemsAdapter.submitItems(skeletonList)

                    with(vh.itemView.context) {
                        with(LinearLayoutManager(this)) {
                            orientation = LinearLayoutManager.HORIZONTAL
                            layoutManager = this
                        }
                        adapter = itemsAdapter
                    }

                    ViewVisibilityUtils.show(this)
                }

                is FeedTrendState.Success -> {
                    val advertSummary = state.data?.advertSummary
                    // Null data, a null list or an empty list all lead to onNoResults, and in that
                    // case this branch does not show the row.
                    if (advertSummary.isNullOrEmpty()) {
                        trendSliderCallback.onNoResults(this@FeedTrendSliderItem)
                    } else {
                        // With three adverts this builds 7 entries: padding, image, three adverts,
                        // the closing item and padding.
                        val items = mutableListOf<WhListItem<*>>().apply {
                            add(FeedSearchHorizontalPaddingItem(type))
                            add(FeedTrendImageItem(type, trendImageUrl, resultUrl))
                            advertSummary.forEach { add(FeedSearchHorizontalItem(type, it, sliderResultUrl)) }
                            // lastOrNull cannot be null here, because the list was checked to be
                            // non-empty.
                            add(FeedSearchHorizontalLastItem(type, resultUrl = resultUrl, verticalId = advertSummary.lastOrNull()?.verticalId))
                            add(FeedSearchHorizontalPaddingItem(type))
                        }

                        itemsAdapter.submitItems(items)

                        with(vh.itemView.context) {
                            with(LinearLayoutManager(this)) {
                                orientation = LinearLayoutManager.HORIZONTAL
                                layoutManager = this
                            }
                            adapter = itemsAdapter
                        }

                        ViewVisibilityUtils.show(this)
                    }

                    // Positions are 1-based, so adverts [x, y] become (x.id, 1) and (y.id, 2).
                    // This step runs for any non-null list, even an empty one. Because shouldTag
                    // is cleared after tracking, later binds do not track again.
                    state.data?.advertSummary
                        ?.mapIndexed { index, advert -> PulseWidgetItem(advert.id, index + 1, null) }
                        ?.also { pulseItems ->
                            if (shouldTag) {
                                trendSliderItemsCallback.trackPulse(type, pulseItems, pulseMetadata)
                                shouldTag = false
                            }
                        }
                }
                else -> trendSliderCallback.onNoResults(this@FeedTrendSliderItem)
            }
        }
    }

    /**
     * Clicks on padding or skeleton entries match no branch and are ignored.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        when (item) {
            is FeedSearchHorizontalItem -> {
                trendSliderItemsCallback.openAdvert(item.ad, item.type, item.searchUrl)
            }

            is FeedSearchHorizontalLastItem -> {
                trendSliderItemsCallback.openResults(item.type, item.sellerProfileUrl, item.searchUrl)
            }

            is FeedTrendImageItem -> {
                trendSliderItemsCallback.openResults(item.type, null, item.resultUrl)
            }
        }
    }
}
