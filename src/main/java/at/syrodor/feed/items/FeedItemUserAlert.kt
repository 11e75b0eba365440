/*
 * Binds one saved-search feed row: a title, an optional coloured badge, an optional follower line
 * with avatar, and a horizontal list of the search's adverts. bind reads the FeedSearchAgent,
 * picks one action link from its context links, and gives that link to every advert tile and to
 * the closing tile. It then fills a new FeedItemAdapter with these tiles. Next it reports the
 * advert ids once through the callback, guarded by the inherited shouldTag flag. 500 ms later it
 * sets clearBubble.
 */
package at.syrodor.feed.items

import adapters.FeedItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.RectangleShape
import at.syrodor.feed.R
import at.syrodor.feed.entities.widgets.FeedSearchAgent
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.tracking.pulse.model.PulseWidgetItem
import com.bumptech.glide.Glide
import stringutils.StringChecks
import viewutils.ViewVisibilityUtils

class FeedItemUserAlert(
    override val type: FeedWidgetType,
    val search: FeedSearchAgent,
    val searchIndex: Int,
    var clearBubble: Boolean = false,
    private var bubbleColor: Int = R.color.feed_useralert_bubble,
) : FeedItem<FeedItemUserAlertViewHolder>(R.layout.row_feed_useralert) {
    @Transient
    var callback: FeedItemCallback? = null

    companion object {
        private const val serialVersionUID = 7821890073851663302L
    }

    override fun bind(vh: FeedItemUserAlertViewHolder) {
        vh.recyclerView.let { recyclerView ->
            vh.tvTitle.text = search.keyword
            if (search.infoText.isNullOrBlank()) {
                ViewVisibilityUtils.hide(vh.tvBadge)
            } else {
                ViewVisibilityUtils.show(vh.tvBadge)
                vh.tvBadge.text = search.infoText
                // The badge background is a rounded rectangle with 8 dp corners, filled with the
                // colour resource held in bubbleColor.
                vh.tvBadge.background = PlatformUtils.buildDrawable(
                    RectangleShape().apply {
                        cornerRadius = PlatformUtils.dpToPx(vh.context(), 8F)
                        fillColor = vh.context().getColor(bubbleColor)
                    },
                )
            }
            if (search.followUser) {
                ViewVisibilityUtils.show(vh.tvFollowersSubtitle)
                vh.tvFollowersSubtitle.text =
                    "${search.numberOfAdsOfSeller} ${vh.context().getString(R.string.adlisting_advert_followers)}"
                ViewVisibilityUtils.show(vh.ivProfile)
                // The avatar view is shown first and hidden again when the URI is null or empty.
                // It stays visible only for followed sellers that have an image.
                if (!search.sellerProfileImageUri.isNullOrEmpty()) {
                    // the same avatar drawable is used while loading and on failure
                    Glide.with(vh.ivProfile).load(search.sellerProfileImageUri).o(R.drawable.ic_avatar).g(R.drawable.ic_avatar).into(vh.ivProfile)
                } else {
                    ViewVisibilityUtils.hide(vh.ivProfile)
                }
            } else {
                ViewVisibilityUtils.hide(vh.tvFollowersSubtitle)
                ViewVisibilityUtils.hide(vh.ivProfile)
            }
            recyclerView?.let {
                recyclerView.layoutManager =
                    LinearLayoutManager(vh.context(), LinearLayoutManager.HORIZONTAL, false)
            }
            // A new adapter and layout manager are built and attached on every bind; nothing keeps
            // them between binds.
            val adapter: FeedItemAdapter = FeedItemAdapter(vh, null, vh, 2).also {
                recyclerView?.adapter = it
            }
            val items = mutableListOf<WhListItem>()
            items += FeedSearchHorizontalPaddingItem(type)
            val executeUrl: String? = search.contextLinkList?.getUri("execute")
            val profileUrl = search.contextLinkList?.getUri("sellerProfile.profile")
            val bottomActionLink = search.contextLinkList?.getUri("furtherAds")
            // The further-ads link wins only when both it and the seller profile link have a
            // value; otherwise the execute link is used, even if it is null. Example: profile set
            // and furtherAds missing gives executeUrl.
            val actionLink =
                if (StringChecks.hasValue(profileUrl) && StringChecks.hasValue(bottomActionLink)) {
                    bottomActionLink
                } else {
                    executeUrl
                }
            search.ads?.advertSummary?.forEach {
                items += FeedSearchHorizontalItem(type, it, actionLink)
            }
            // The closing tile gets the badge view, the search position and the last advert's
            // verticalId, which is null when there are no adverts. With three adverts the list
            // holds padding, three tiles, this tile and padding, six items in all.
            items += FeedSearchHorizontalLastItem(
                type,
                profileUrl,
                actionLink,
                vh.tvBadge,
                searchIndex,
                search.ads?.advertSummary?.lastOrNull()?.verticalId,
            )
            items += FeedSearchHorizontalPaddingItem(type)
            adapter.setItems(items)
            recyclerView?.postDelayed(
                {
                    // Posted to the list 500 ms after bind, and only when the list is non-null.
                    clearBubble = true
                },
                500,
            )

            search.ads?.advertSummary?.let { ads ->
                val pulseItems = ads.mapIndexed { index, advert -> PulseWidgetItem(advert.id, index + 1, null) }
                if (shouldTag) {
                    callback?.onItemVisible(type, pulseItems, search.pulseMetadata)
                    shouldTag = false
                }
            }
        }
    }
}
