/*
 * Shows one seller's recommended ads as a horizontal slider, with a profile image, a headline and
 * a satisfaction line, all driven by a SellerRecommendationState. bind shows skeleton tiles and
 * asks the callback to load while Loading. When Loaded it builds ad tiles plus a show-all tile. It
 * asks the callback to hide the widget when Empty or when Loaded has no ads. Because state is a
 * val, a new state needs a new instance, which copy builds. Impressions are sent once through the
 * slider callback, and onItemClicked tracks and forwards clicks on the tiles.
 */
package at.syrodor.feed.items

import adapter.FeedAdapterItem
import adapter.FeedItemAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.feed.FeedScreenDependencies
import at.syrodor.feed.R
import at.syrodor.feed.um.Empty
import at.syrodor.feed.um.Loaded
import at.syrodor.feed.um.Loading
import at.syrodor.feed.um.SellerRecommendationState
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import at.syrodor.tracking.pulse.constants.Source
import com.bumptech.glide.Glide
import itemmodel.FeedItemModel
import viewutils.ViewVisibilityUtils
import at.syrodor.convenience.platform.PlatformUtils

/**
 * sellerIndex is zero-based and tracking reports it plus one. pulseMetadata may be null and is
 * passed unchanged to every tracking call.
 */
class FeedSellerRecommendationItem(
    override val type: FeedWidgetType,
    val sellerRecommendationUrl: String,
    val sellerIndex: Int,
    val pulseMetadata: PulseMetaData?,
    @Transient val state: SellerRecommendationState = Loading,
    var isLoadingSellerRecommendations: Boolean = false
) : FeedItem<SellerRecommendationViewHolder>(R.layout.feed_item_horizontal_slider),
    FeedAdapterItem {

    /**
     * There is one adapter per item instance, reused across binds; each bind replaces its contents
     * with setItems.
     */
    @Transient
    val adapter = FeedItemAdapter(this)

    /**
     * The lateinit fields must be assigned before bind or onItemClicked reads them, or Kotlin
     * throws UninitializedPropertyAccessException. Loading reads the item callback and
     * alphaAnimator, and Loaded reads the tagger and the slider callback when tagging.
     */
    @Transient
    lateinit var feedScreenTagger: FeedScreenDependencies
    @Transient
    lateinit var sellerRecommendationItemCallback: SellerRecommendationCallback
    @Transient
    lateinit var alphaAnimator: ValueAnimator
    @Transient
    lateinit var sellerRecommendationSliderItemsCallback: FavoritesCallback

    override fun bind(vh: SellerRecommendationViewHolder) {
        val recyclerView = vh.recyclerView
        val profileImage = vh.imageView
        val headline = vh.titleView
        val satisfaction = vh.subtitleView

        when (state) {
            is Loading -> {
                // A load is requested only while isLoadingSellerRecommendations is false, so
                // rebinding a Loading item fires no request while that flag is set.
                if (!isLoadingSellerRecommendations) {
                    sellerRecommendationItemCallback.loadSellerRecommendations(sellerRecommendationUrl)
                }
                headline.text = ""
                satisfaction.text = ""
                ViewVisibilityUtils.hide(satisfaction)
                // Loading a null model makes Glide show the fallback drawable, which clears any
                // image a recycled view still holds.
                Glide.with(profileImage)
                    .load(null as String?)
                    .placeholder(2131231144)
                    .fallback(2131231144)
                    .into(profileImage)
                // Nine skeletons (0..8) between two padding items give eleven entries, all sharing
                // alphaAnimator.
                val items = buildList<FeedItem<*>> {
                    add(FeedSearchHorizontalPaddingItem(type))
                    for (index in 0..8) {
                        add(FeedSkeletonItem(type, alphaAnimator, PlatformUtils.getDimenPixelSize(R.dimen.qp_tile_image_height, vh.context)))
                    }
                    add(FeedSearchHorizontalPaddingItem(type))
                }
                adapter.setItems(items)
                // A new horizontal layout manager is set on every bind, whatever the RecyclerView
                // held before.
                recyclerView.layoutManager =
                    LinearLayoutManager(vh.itemView.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                recyclerView.adapter = adapter
                ViewVisibilityUtils.show(recyclerView)
            }
            is Loaded -> {
                // A null list and an empty list are treated alike: both hide the widget in the
                // else branch.
                val advertSummaries = (state as Loaded).advertSummaryList?.advertSummary
                if (!advertSummaries.isNullOrEmpty()) {
                    Glide.with(profileImage)
                        .load((state as Loaded).contextLinkList?.getUri("sellerProfileImageUri"))
                        .placeholder(2131231144)
                        .fallback(2131231144)
                        .into(profileImage)

                    val profileUri = (state as Loaded).contextLinkList?.getUri("sellerProfile.profile")
                    val furtherAds = (state as Loaded).contextLinkList?.getUri("furtherAds")
                    // The order is padding, one tile per ad, the show-all tile, then padding, so
                    // four ads give seven items. Ad tiles and the last tile share the furtherAds
                    // URI.
                    val items = mutableListOf<FeedItem<*>>()
                    items.add(FeedSearchHorizontalPaddingItem(type))
                    advertSummaries.forEach {
                        items.add(FeedSearchHorizontalItem(type, it, furtherAds))
                    }
                    items.add(
                        FeedSearchHorizontalLastItem(
                            type = type,
                            sellerProfileUrl = profileUri,
                            searchUrl = furtherAds,
                            null,
                            verticalId = advertSummaries.firstOrNull()?.verticalId
                        )
                    )
                    items.add(FeedSearchHorizontalPaddingItem(type))

                    adapter.setItems(items)
                    recyclerView.layoutManager =
                        LinearLayoutManager(vh.itemView.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                    recyclerView.adapter = adapter
                    ViewVisibilityUtils.show(recyclerView)
                    headline.text = (state as Loaded).title
                    satisfaction.text = (state as Loaded).subtitle
                    ViewVisibilityUtils.setVisibilityWhen(
                        satisfaction, View.GONE,
                        (state as Loaded).subtitle.isNullOrEmpty()
                    )
                } else {
                    sellerRecommendationItemCallback.hideSellerRecommendations(this)
                }
                // This runs for any non-null list, even an empty one just hidden. Positions are
                // one-based, so the first ad is reported as 1.
                advertSummaries?.also {
                    val pulseItems =
                        it.mapIndexed { index, item ->
                            PulseWidgetItem(item.id, index + 1, null)
                        }

                    // shouldTag is cleared after one send, so later binds of this instance send no
                    // further impressions.
                    if (shouldTag) {
                        val params = feedScreenTagger.buildTrackingParams(
                            "widget",
                            (state as Loaded).trackingId,
                            sellerIndex + 1
                        )
                        sellerRecommendationSliderItemsCallback.createPulseWidgetItems(
                            type,
                            pulseItems,
                            pulseMetadata,
                            params
                        )
                        shouldTag = false
                    }
                }
            }
            is Empty -> {
                sellerRecommendationItemCallback.hideSellerRecommendations(this)
            }
        }
    }

    override fun onItemClicked(item: WhListItem<out FeedItemModel>, position: Int) {
        // trackingId is null unless the state is Loaded, and the tracking calls still run with
        // that null.
        val trackingId = (state as? Loaded)?.trackingId
        when (item) {
            is FeedSearchHorizontalItem -> {
                // The index counts only ad tiles, skipping padding and the last tile, so it
                // matches the impression positions from bind. An item that is not found gives -1
                // and is reported as 0.
                val index = adapter.items.filterIsInstance<FeedSearchHorizontalItem>().indexOf(item)

                val pulseWidgetItem =
                    PulseWidgetItem(item.ad.id, index + 1, null)

                val params = feedScreenTagger.buildTrackingParams(
                    "ad",
                    trackingId,
                    sellerIndex + 1
                )
                feedScreenTagger.pulseTracker.track(pulseWidgetItem, pulseMetadata, Source.HOMEPAGE, params)

                sellerRecommendationSliderItemsCallback.onSellerAdClicked(item.ad, item.type, item.searchUrl)
            }
            is FeedSearchHorizontalLastItem -> {
                val params = feedScreenTagger.buildTrackingParams(
                    "showAllButton",
                    trackingId,
                    sellerIndex + 1
                )

                // A missing searchUrl is sent as an empty-string id with no position.
                val pulseWidgetItem =
                    PulseWidgetItem(item.searchUrl ?: "", null, null)

                feedScreenTagger.pulseTracker.track(pulseWidgetItem, pulseMetadata, Source.HOMEPAGE, params)

                sellerRecommendationSliderItemsCallback.onShowAllClicked(
                    item.type,
                    item.sellerProfileUrl,
                    item.searchUrl
                )
            }
        }
    }

    /**
     * Keeps every constructor value except state, including isLoadingSellerRecommendations. The
     * lateinit fields are not carried over and must be set again before the new instance is bound.
     */
    fun copy(state: SellerRecommendationState): FeedSellerRecommendationItem {
        return FeedSellerRecommendationItem(type, sellerRecommendationUrl, sellerIndex, pulseMetadata, state, isLoadingSellerRecommendations)
    }

    companion object
}
