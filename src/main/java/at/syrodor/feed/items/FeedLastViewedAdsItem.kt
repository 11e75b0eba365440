/*
 * Binds a horizontal slider of recently viewed adverts, with or without a header. bind fills a new
 * FeedItemAdapter with one tile per advert between two padding items. Each advert gets either a
 * job carousel tile or a standard tile. The row then reports the shown adverts once through the
 * callback while the inherited shouldTag flag is set.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.customviews.jobs.carousel.JobAdvertSquareCarouselItem
import at.syrodor.feed.entities.widgets.LastViewedAdsWidget
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import jobs.JobAdvertListener
import mappers.JobAdvertMapper
import viewutils.ViewVisibilityUtils

class FeedLastViewedAdsItem(
    override val type: FeedWidgetType,
    val slider: LastViewedAdsWidget,
    private val shouldShowTitle: Boolean,
) : FeedItem<FeedLastViewedAdsViewHolder>(R.layout.row_feed_candyadvertslider) {
    @Transient
    var callback: FeedItemCallback? = null

    @Transient
    var jobsListener: JobAdvertListener? = null

    override fun bind(vh: FeedLastViewedAdsViewHolder) {
        vh.recyclerView.let { recyclerView ->
            if (shouldShowTitle) {
                vh.tvTitle.text = slider.title
                vh.rlHeader?.let { ViewVisibilityUtils.show(it) }
            } else {
                // Without a header, the list gets a 10 dp top margin instead.
                vh.rlHeader?.let { ViewVisibilityUtils.hide(it) }
                (recyclerView?.layoutParams as LinearLayout.LayoutParams).topMargin =
                    PlatformUtils.dpToPxInt(10, vh.context())
            }
            ViewVisibilityUtils.hide(vh.tvBadge)
            vh.ivAdTagCandyAdvertSlider?.let { ViewVisibilityUtils.hide(it) }
            val adapter: FeedItemAdapter = FeedItemAdapter(vh, null, vh, 2).also {
                recyclerView?.adapter = it
            }
            recyclerView?.let {
                recyclerView.layoutManager =
                    LinearLayoutManager(vh.context(), LinearLayoutManager.HORIZONTAL, false)
            }
            val items = mutableListOf<WhListItem>()
            items += FeedSearchHorizontalPaddingItem(type)
            // Adverts with verticalId 1 become job carousel tiles built by JobAdvertMapper. Every
            // other advert becomes a standard tile with no action link and with showTime set. A
            // null advert list adds nothing, which leaves just the two padding items.
            slider.ads?.advertSummary?.map {
                if (it.verticalId == 1) {
                    JobAdvertSquareCarouselItem(JobAdvertMapper.toCarouselData(it))
                } else {
                    FeedSearchHorizontalItem(type, it, null, showTime = true)
                }
            }?.let { carouselItems ->
                items.addAll(carouselItems)
            }
            items += FeedSearchHorizontalPaddingItem(type)
            adapter.setItems(items)

            slider.ads?.advertSummary?.let { ads ->
                val pulseItems = ads.mapIndexed { index, advert -> PulseWidgetItem(advert.id, index + 1, advert.verticalId) }
                if (shouldTag) {
                    callback?.onItemVisible(type, pulseItems, slider.pulseMetadata)
                    shouldTag = false
                }
            }
        }
    }

    /**
     * Only the slider title goes into the text.
     */
    override fun toString(): String {
        return "FeedLastViewedAdsItem(slider=${slider.title})"
    }
}
