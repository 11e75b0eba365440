/*
 * Shows a looping teaser carousel in a ViewPager2 and passes image clicks to a callback. bind
 * wraps the teaser images with copies at both ends, hands them to this item's adapter and opens on
 * page 1. bindAlways makes a new page-change callback on every bind. If the pager is not attached
 * yet, registration is left to an attach listener; otherwise it registers at once and queues the
 * first auto-scroll step. feedTeaserItemCallback must be set before any image is clicked.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import adapters.FeedItemListener
import androidx.viewpager2.widget.ViewPager2
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.entities.widgets.TeaserImage
import at.syrodor.models.feed.FeedWidgetType
import runnables.FeedTeaserAutoScrollRunnable

class FeedTeaserItem(
    override val type: FeedWidgetType,
    val images: List<TeaserImage>
) : FeedItem<FeedTeaserViewHolder>(R.layout.feed_teaser_item), FeedItemListener {

    lateinit var feedTeaserItemCallback: FeedTeaserItemCallback
    /**
     * One adapter per item, kept across rebinds; this item is its listener, so image clicks arrive
     * in onItemClicked.
     */
    private val teaserImageAdapter = FeedItemAdapter(this)
    /**
     * Only read by startAutoScroll; nothing shown here changes it.
     */
    private var isAutoScrollEnabled = true

    lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    companion object {
        /**
         * Posts one FeedTeaserAutoScrollRunnable to run after 4000 ms. The pager's handler is null
         * while it is detached, so in that case nothing is posted.
         */
        fun startAutoScroll(
            item: FeedTeaserItem,
            vh: FeedTeaserViewHolder
        ) {
            if (item.isAutoScrollEnabled) {
                with(vh.viewPager) {
                    handler?.postDelayed(
                        FeedTeaserAutoScrollRunnable(
                            this,
                            15,
                            item,
                            vh
                        ), 4_000
                    )
                }
            }
        }
    }

    override fun bindAlways(vh: FeedTeaserViewHolder) {
        with(vh.viewPager) {
            // A fresh callback replaces the one from the previous bind, so the unregister calls
            // below only reach this new instance.
            onPageChangeCallback = FeedTeaserPageChangeCallback(this, this@FeedTeaserItem, 0)

            if (!isAttachedToWindow) {
                addOnAttachStateChangeListener(FeedTeaserDeferredAttachListener(this, this, this@FeedTeaserItem, vh))
            } else {
                registerOnPageChangeCallback(onPageChangeCallback)

                startAutoScroll(this@FeedTeaserItem, vh)

                // If the pager has been detached by now, pending posts are dropped and the
                // callback is removed again; otherwise a listener is added for later attach
                // changes.
                if (!isAttachedToWindow) {
                    handler?.removeCallbacksAndMessages(null)
                    unregisterOnPageChangeCallback(onPageChangeCallback)
                } else {
                    addOnAttachStateChangeListener(FeedTeaserAttachListener(this, this, this@FeedTeaserItem))
                }
            }
        }
    }

    override fun bind(vh: FeedTeaserViewHolder) {
        // The last image is repeated at the start and the first one at the end
        val list = buildList<WhListItem<*>> {
            addAll(images.map {
                FeedTeaserImageItem(
                    type,
                    it
                )
            })
            add(0, last())
            // After the insert at 0, index 1 holds the first real image, so that image is appended
            // as the trailing copy.
            add(get(1))
        }

        teaserImageAdapter.submitItems(list)

        with(vh.viewPager) {
            adapter = teaserImageAdapter
            // Page 1 is the first real image, because page 0 is the wrapped copy of the last one.
            setCurrentItem(1, false)
            offscreenPageLimit = 2
        }
    }

    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        when (item) {
            is FeedTeaserImageItem -> {
                // Both links are null when contextLinkList is null, and they are passed on
                // unchanged.
                val searchApiUrl = item.image.contextLinkList?.getUri("searchApiLink")
                val webUrl = item.image.contextLinkList?.getUri("webLink")

                feedTeaserItemCallback.trackTeaserClick(item.image.taggingId)
                feedTeaserItemCallback.openTeaserResults(webUrl, searchApiUrl)
            }
        }
    }
}
