/*
 * Binds the seller's own-ads summary row from prepared MyAdsViewData: title, status, view and
 * favourite counts, an analytics icon coloured by status, and an expiry bubble. Each visibility is
 * set explicitly in both branches, so a recycled row does not keep an earlier item's visibility.
 * The first bind while shouldTag is set sends one event through the Xiti tracker.
 */
package at.syrodor.feed.items

import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.feed.entities.widgets.FeedMyAdsWidgetStatus
import at.syrodor.feed.entities.widgets.MyAdsViewData
import at.syrodor.models.feed.FeedWidgetType
import stringutils.StringChecks
import viewutils.ViewVisibilityUtils
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.tracking.xiti.XitiTracker

class FeedMyAdsItem(
    override val type: FeedWidgetType,
    private val viewData: MyAdsViewData,
    val url: String?,
) : FeedItem<FeedMyAdsViewHolder>(R.layout.row_feed_myads) {
    @Transient
    var xiti: XitiTracker? = null

    override fun bind(vh: FeedMyAdsViewHolder) {
        vh.tv_title.text = viewData.title

        vh.myads_status.text = viewData.statusText

        vh.tv_views.text = viewData.viewsText
        vh.tv_favorites.text = viewData.favoritesText
        // The views text is never checked; only a blank favourites text hides the counter
        // container.
        if (viewData.favoritesText.isNullOrBlank()) {
            ViewVisibilityUtils.hide(vh.tv_favorites)
            ViewVisibilityUtils.hide(vh.myads_container)
        } else {
            ViewVisibilityUtils.show(vh.tv_favorites)
            ViewVisibilityUtils.show(vh.myads_container)
        }

        // Shown before the status switch, so UNKNOWN is the only status that ends with the icon
        // hidden.
        ViewVisibilityUtils.show(vh.iv_analytics)
        when (viewData.status) {
            FeedMyAdsWidgetStatus.ACTIVE_SINGLE, FeedMyAdsWidgetStatus.ACTIVE_MULTI -> {
                vh.iv_analytics.setColorFilter(vh.context().getColor(R.color.wh_turquoise))
                vh.myads_status.setTextColor(vh.context().getColor(R.color.wh_turquoise))
            }

            FeedMyAdsWidgetStatus.INACTIVE -> {
                vh.iv_analytics.setColorFilter(PlatformUtils.resolveColorAttr(R.attr.tertiary, vh.context()))
                vh.myads_status.setTextColor(PlatformUtils.resolveColorAttr(R.attr.tertiary, vh.context()))
            }

            // UNKNOWN hides the icon and gives the status text a neutral colour, so a recycled row
            // does not keep the previous colour.
            FeedMyAdsWidgetStatus.UNKNOWN -> {
                ViewVisibilityUtils.hide(vh.iv_analytics)
                vh.myads_status.setTextColor(PlatformUtils.resolveColorAttr(R.attr.tertiary, vh.context()))
            }
        }

        // hasText decides the expiry bubble, and the label and bubble always share one visibility.
        if (StringChecks.hasText(viewData.expiredInfoText)) {
            vh.bubbleTextView.text = viewData.expiredInfoText
            ViewVisibilityUtils.show(vh.bubbleTextView)
            ViewVisibilityUtils.show(vh.bubble)
        } else {
            ViewVisibilityUtils.hide(vh.bubbleTextView)
            ViewVisibilityUtils.hide(vh.bubble)
        }

        // The flag is cleared before tracking, so a null tracker still uses up the one event.
        if (shouldTag) {
            shouldTag = false
            xiti?.trackClick(XitiClick(4, "SellerWidget", "Feed_Logged"))
        }
    }
}
