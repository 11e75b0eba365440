/*
 * A RecyclerView holder for search-list rows that finds each child view by resource id from the
 * single root view it is given. Every property is a `lazy` delegate, so a lookup runs only when
 * that property is first read and the result is cached for the holder's lifetime. Binding code can
 * therefore share this one holder class across layouts and touch only the views a row uses,
 * leaving the other lookups unrun. A view resolves only if its id exists in the layout inflated
 * into `view`. The one mutable field, `pendingItemId`, carries per-row state that outlives a
 * single bind.
 */
package at.syrodor.search_views.adapter

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.advertising.WHAdView
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.AutoScrollViewPager
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.rating.RatingWidgetList
import at.syrodor.search_views.SuperlistImageContainer
import at.syrodor.whsvg.SvgImageView

/**
 * Both constructor values are public `val`s and fixed for the holder's life, so each cached lookup
 * stays valid when the holder is recycled for another position. `listener` is kept for binding
 * code to reach and is not called inside this class.
 */
class SearchListViewHolder(val view: View, val listener: SearchListListener) :
    RecyclerView.ViewHolder(view) {

    /**
     * `lazy` uses its default synchronized mode, so the first read pays for one `findViewById`
     * call and later reads return the stored reference without searching the view tree again.
     */
    val click: View by lazy { view.findViewById(R.id.searchlistItemClick) }
    val title: TextView by lazy { view.findViewById(R.id.searchlist_item_title) }
    val description: TextView by lazy { view.findViewById(R.id.searchlist_item_description) }
    val attributes: TextView by lazy { view.findViewById(R.id.searchlist_item_attributes) }
    val price: TextView by lazy { view.findViewById(R.id.searchlist_item_price) }
    val oldPrice: TextView by lazy { view.findViewById(R.id.searchlist_item_old_price) }
    val priceAlarm: LinearLayout by lazy { view.findViewById(R.id.price_alarm_badge) }
    val offerBadge: LinearLayout by lazy { view.findViewById(R.id.offer_badge) }
    val location: TextView by lazy { view.findViewById(R.id.searchlist_item_location) }
    val favoriteView: FavoriteView by lazy {
        view.findViewById(R.id.searchlist_item_favorite)
    }
    /**
     * The list, grid and super picture properties each point to a different id. Reading one of
     * them never forces a lookup of the others.
     */
    val pictureList: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlist_listitem_picture)
    }
    val time: TextView by lazy { view.findViewById(R.id.searchlist_listitem_time) }
    /**
     * The phone and tablet advertiser-info views, plus the tablet separator, are separate ids.
     * Code that reads one and not the other decides which lookup ever happens.
     */
    val advertiserInfoPhone: TextView by lazy {
        view.findViewById(R.id.searchlist_item_advertiserinfo_phone)
    }
    val advertiserInfoTablet: TextView by lazy {
        view.findViewById(R.id.searchlist_item_advertiserinfo_tablet)
    }
    val advertiserInfoTabletSeparator: TextView by lazy {
        view.findViewById(R.id.searchlist_item_advertiserinfo_separator_tablet)
    }
    val pictureGrid: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlist_griditem_picture)
    }
    /**
     * Typed as `SuperlistImageContainer` rather than an image view, so callers get that
     * container's own API through this property.
     */
    val pictureSuper: SuperlistImageContainer by lazy {
        view.findViewById(R.id.searchlist_superitem_picture)
    }
    val advertiserInfo: TextView by lazy {
        view.findViewById(R.id.searchlist_item_advertiserinfo)
    }
    val advertiserInfoSeparatorSuper: View by lazy {
        view.findViewById(R.id.searchlist_item_advertiserinfo_separator_super)
    }
    /**
     * The `jobs` group has its own favorite view, distinct from `favoriteView`. Each is looked up
     * and cached independently.
     */
    val jobsCompany: TextView by lazy {
        view.findViewById(R.id.searchlist_listitem_jobs_company)
    }
    val jobsCompanyLogo: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlist_item_companylogo)
    }
    val jobsTimeAndLocation: TextView by lazy {
        view.findViewById(R.id.searchlist_listitem_jobs_timeAndLocation)
    }
    val jobsFavorite: FavoriteView by lazy {
        view.findViewById(R.id.searchlist_listitem_jobs_favorite)
    }
    val jobsBadge: TextView by lazy {
        view.findViewById(R.id.searchlist_item_jobs_badge)
    }

    /**
     * The `searchlistNcItem` properties take their Kotlin names directly from their resource ids.
     */
    val searchlistNcItemImage1: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlistNcItemImage1)
    }

    val searchlistNcItemImage2: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlistNcItemImage2)
    }

    val searchlistNcItemCompanyName: TextView by lazy {
        view.findViewById(R.id.searchlistNcItemCompanyName)
    }

    val searchlistNcItemMatchingAds: TextView by lazy {
        view.findViewById(R.id.searchlistNcItemMatchingAds)
    }

    val searchlistNcItemShowAll: TextView by lazy {
        view.findViewById(R.id.searchlistNcItemShowAll)
    }

    /**
     * A nested `RecyclerView` inside the row. Its adapter and layout manager are not set here, so
     * binding code must supply them.
     */
    val searchlistNcItemAdsList: RecyclerView by lazy {
        view.findViewById(R.id.searchlistNcItemAdsList)
    }

    val searchlistNcItemBadge: TextView by lazy {
        view.findViewById(R.id.searchlistNcItemBadge)
    }

    val searchlistNcItemToProject: TextView by lazy {
        view.findViewById(R.id.searchlistNcItemToProject)
    }

    /**
     * Error title, message and the SVG icon form their own group. Reading any one of them resolves
     * only that one id.
     */
    val errorTitle: TextView by lazy { view.findViewById(R.id.searchlistItemErrorTitle) }
    val errorMessage: TextView by lazy { view.findViewById(R.id.searchlistItemErrorMessage) }
    val errorLogo: SvgImageView by lazy { view.findViewById(R.id.searchlistItemErrorIcon) }
    /**
     * Declared as `AutoScrollViewPager`, so the found view must be of that type or a subtype for
     * the read to succeed.
     */
    val autoScrollPager: AutoScrollViewPager by lazy {
        view.findViewById(R.id.searchlist_item_autoscrollpager)
    }

    val locationSeparator: View by lazy {
        view.findViewById(R.id.searchlist_item_locationSeparator)
    }

    /**
     * The ad container and its separator are separate lookups, so the separator can be shown or
     * hidden without touching the ad view.
     */
    val advertContainer: WHAdView by lazy { view.findViewById(R.id.advert_container) }
    val advertSeparator: View by lazy { view.findViewById(R.id.advert_separator) }

    val ratingContainer: RatingWidgetList by lazy { view.findViewById(R.id.rating_container) }
    val imageHeaderRoot: View by lazy { view.findViewById(R.id.imageHeaderRoot) }

    val imageHeaderImage: ImageViewWithSkeleton by lazy {
        view.findViewById(R.id.searchlist_item_imageheader_image)
    }

    /**
     * Typed as `LinearLayout`, unlike `textHeader`, which is a `TextView` looked up under its own
     * id.
     */
    val textHeaderContainer: LinearLayout by lazy {
        view.findViewById(R.id.searchlist_item_text_header_container)
    }
    val textHeader: TextView by lazy {
        view.findViewById(R.id.searchlist_item_text_header)
    }

    /**
     * All five separator parts are typed as plain `View`, so only `View`-level members are
     * reachable without a cast.
     */
    val newContentSeparatorSvg: View by lazy {
        view.findViewById(R.id.new_content_separator_svg)
    }
    val newContentSeparatorSubtext: View by lazy {
        view.findViewById(R.id.new_content_separator_subtext)
    }
    val newContentSeparatorText: View by lazy {
        view.findViewById(R.id.new_content_separator_text)
    }
    val newContentSeparatorLineLeft: View by lazy {
        view.findViewById(R.id.new_content_separator_line_left)
    }
    val newContentSeparatorLineRight: View by lazy {
        view.findViewById(R.id.new_content_separator_line_right)
    }
    val topAdBadge: TextView by lazy {
        view.findViewById(R.id.top_ad_badge)
    }

    val premiumAdBadge: TextView by lazy {
        view.findViewById(R.id.premium_ad_badge)
    }
    val adStatus: TextView by lazy {
        view.findViewById(R.id.advert_status_badge)
    }

    val transform: View by lazy {
        view.findViewById(R.id.searchlist_listitem_transform)
    }

    val filterSuggestionsBubblesTagline: TextView by lazy {
        view.findViewById(R.id.filter_suggestions_tagline)
    }

    val filterSuggestionsBubblesContainer: HorizontalScrollView by lazy {
        view.findViewById(R.id.filter_suggestions_bubbles_container)
    }

    val payLiveryBadge: View by lazy {
        view.findViewById(R.id.searchlist_payLivery_container)
    }

    /**
     * Mutable and null until set from outside this class. Because holders are reused, a value set
     * during one bind stays in place until it is overwritten or cleared.
     */
    var pendingItemId: String? = null
}
