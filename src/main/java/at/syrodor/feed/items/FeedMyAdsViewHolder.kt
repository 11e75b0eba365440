/*
 * Looks up the views of one row in the my ads widget once, in the constructor, so binding code
 * reads fields instead of searching the view tree again. These are the title, status icon and
 * text, view and favorite counters, image and expired status container. Clicks are reported only
 * for the click id.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.feed.R
import at.syrodor.whsvg.SvgImageView
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedMyAdsViewHolder(view: View) : BaseViewHolder(view) {

    val title: TextView = view.findViewById(R.id.feed_widget_my_ads_title)
    val statusIcon: SvgImageView = view.findViewById(R.id.feed_widget_my_ads_status_icon)
    val status: TextView = view.findViewById(R.id.feed_widget_my_ads_status)
    val views: TextView = view.findViewById(R.id.feed_widget_my_ads_views)
    val favoritesIcon: View = view.findViewById(R.id.feed_widget_my_ads_favorites_icon)
    val favorites: TextView = view.findViewById(R.id.feed_widget_my_ads_favorites)
    val image: ImageViewWithSkeleton = view.findViewById(R.id.feed_widget_my_ads_image)
    val expiredStatusContainer: View = view.findViewById(R.id.feed_widget_my_ads_expired_status_container)
    val expiredStatus: TextView = view.findViewById(R.id.feed_widget_my_ads_expired_status)

    /**
     * These ids come through BaseViewHolder's getClickableIds, not through the clickableViewIds
     * property that the ItemViewHolder subclasses override.
     */
    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.click)
    }
}
