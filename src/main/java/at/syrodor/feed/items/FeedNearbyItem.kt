/*
 * Binds the nearby-adverts row and picks one of five displays from the location permission flag
 * and the current NearbyWidgetState: a permission prompt, nine skeleton tiles, advert tiles, a
 * no-items message, or nothing. The permission check comes first, so without permission the state
 * is ignored. The adapter is kept in a field and reused across binds through ensureAdapter. Loaded
 * adverts are reported once through the callback while the inherited shouldTag flag is set.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.um.NearbyWidgetErrorState
import at.syrodor.feed.um.NearbyWidgetLoadingState
import at.syrodor.feed.um.NearbyWidgetState
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import viewutils.ViewVisibilityUtils

class FeedNearbyItem(
    override val type: FeedWidgetType,
    @Transient
    var nearbyWidgetState: NearbyWidgetState?,
    private var hasLocationPermission: Boolean,
    val pulseMetadata: PulseMetaData?,
) : FeedItem<FeedNearbyViewHolder>(R.layout.row_feed_nearby) {
    companion object {
        const val MAX_ITEM_COUNT = 9
    }

    @Transient
    var adapter: FeedItemAdapter? = null

    @Transient
    var callback: FeedItemCallback? = null

    /**
     * Passed to every skeleton tile; it may be null, and nothing here creates it.
     */
    @Transient
    var alphaAnimator: ValueAnimator? = null
    override fun bind(vh: FeedNearbyViewHolder) {
        vh.list.let { recyclerView ->
            vh.error.let { tvNoItemsFound ->
                vh.permission.let { tvActivatePermission ->
                    val nearbyWidgetState = this.nearbyWidgetState
                    if (!hasLocationPermission) {
                        // The result of this check only picks which of two GPS placeholder icons
                        // is drawn.
                        if (com.facebook.appevents.cloudbridge.d_2.u(vh.context())) {
                            vh.placeholderImage.setSvg(R.raw.font_icon_action_gps_fixed_in_circle_large)
                        } else {
                            vh.placeholderImage.setSvg(R.raw.font_icon_action_gps_fixed_large)
                        }
                        ViewVisibilityUtils.show(tvActivatePermission)
                        ViewVisibilityUtils.hide(tvNoItemsFound)
                        ViewVisibilityUtils.hide(recyclerView)
                    } else if (nearbyWidgetState is NearbyWidgetLoadingState) {
                        ensureAdapter(vh)
                        val items = mutableListOf<WhListItem>()
                        (1..MAX_ITEM_COUNT).forEach { _ ->
                            items += FeedSkeletonItem(type, alphaAnimator)
                        }
                        items.add(0, FeedSearchHorizontalPaddingItem(type))
                        items += FeedSearchHorizontalPaddingItem(type)
                        adapter?.setItems(items)
                        ViewVisibilityUtils.show(recyclerView)
                        ViewVisibilityUtils.hide(tvNoItemsFound)
                        ViewVisibilityUtils.hide(tvActivatePermission)
                    } else if (nearbyWidgetState is NearbyWidgetState.Loaded) {
                        nearbyWidgetState.let { nearbyWidgetState ->
                            if (ui.ListChecks.hasItems(nearbyWidgetState.nearbyWidgetData.ads?.advertSummary)) {
                                ensureAdapter(vh)
                                adapter?.let { adapter ->
                                    val items = mutableListOf<WhListItem>()
                                    val searchResultUrl: String? = nearbyWidgetState.nearbyWidgetData.contextLinkList?.getUri("search")

                                    nearbyWidgetState.nearbyWidgetData.ads?.advertSummary?.forEach {
                                        items += FeedSearchHorizontalItem(type, it, searchResultUrl)
                                    }

                                    items.add(0, FeedSearchHorizontalPaddingItem(type))
                                    items += FeedSearchHorizontalLastItem(type, null, searchResultUrl, null, 0, nearbyWidgetState.nearbyWidgetData.ads?.advertSummary?.lastOrNull()?.verticalId)
                                    items += FeedSearchHorizontalPaddingItem(type)
                                    adapter.setItems(items)
                                }
                                ViewVisibilityUtils.show(recyclerView)
                                ViewVisibilityUtils.hide(tvNoItemsFound)
                                ViewVisibilityUtils.hide(tvActivatePermission)
                            } else {
                                ViewVisibilityUtils.hide(recyclerView)
                                ViewVisibilityUtils.hide(tvActivatePermission)
                                ViewVisibilityUtils.show(tvNoItemsFound)
                            }

                            // Runs whenever the advert list is non-null, even if no tiles were
                            // shown. Positions start at 1 and carry no verticalId.
                            nearbyWidgetState.nearbyWidgetData.ads?.advertSummary?.let { ads ->
                                val pulseItems = ads.mapIndexed { index, advert -> PulseWidgetItem(advert.id, index + 1, null) }
                                if (shouldTag) {
                                    callback?.onItemVisible(type, pulseItems, pulseMetadata)
                                    shouldTag = false
                                }
                            }
                        }
                    } else if (nearbyWidgetState is NearbyWidgetErrorState) {
                        ViewVisibilityUtils.hide(recyclerView)
                        ViewVisibilityUtils.hide(tvActivatePermission)
                        ViewVisibilityUtils.show(tvNoItemsFound)
                    } else {
                        ViewVisibilityUtils.hide(recyclerView)
                        ViewVisibilityUtils.hide(tvNoItemsFound)
                        ViewVisibilityUtils.hide(tvActivatePermission)
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter only the first time and attaches it with a horizontal layout manager to
     * whichever list is bound; later calls keep the existing adapter.
     */
    fun ensureAdapter(vh: FeedNearbyViewHolder) {
        vh.list.let { recyclerView ->
            val adapter = adapter ?: FeedItemAdapter(vh, null, vh, 2).also { adapter = it }
            // The layout manager and adapter are replaced only when this list does not already
            // hold this exact adapter. Rebinding in the same view therefore keeps the current
            // layout manager and its scroll position.
            if (recyclerView.adapter !== adapter) {
                recyclerView.layoutManager = LinearLayoutManager(vh.context(), LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = adapter
            }
        }
    }
}
