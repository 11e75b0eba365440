/*
 * Looks up every view of a favorite-ad row once at construction, so FavoriteAdCommonListItem can
 * bind without searching the view tree again. Views typed as nullable may be absent from the
 * inflated layout. clickableViewIds gives the ItemViewHolder base a fixed array of four ids.
 * onUnbind releases the swipe layout.
 */
package at.syrodor.favorites.screens.favoriteads.common.listitems

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.customviews.widgets.CoordinatorLayout
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.favorites.screens.favoriteads.common.views.SimilarAdsListViewWidget
import unnamed.ItemViewHolder

class FavoriteAdCommonViewHolder(itemView: View) : ItemViewHolder(itemView) {
    @JvmField val containerView: View = itemView
    /**
     * Returned as clickableViewIds. The second id is the same one used for bulkChangeCheckBox.
     */
    @JvmField val viewIds = arrayOf(
        2131362484,
        2131364000,
        2131362234,
        2131362920
    )

    @JvmField val titleView: TextView = itemView.findViewById(2131363998)
    @JvmField val descriptionView: TextView = itemView.findViewById(2131363985)
    @JvmField val statusTextView: TextView = itemView.findViewById(2131361908)
    @JvmField val attributesView: TextView = itemView.findViewById(2131363982)
    @JvmField val priceView: TextView = itemView.findViewById(2131363994)
    @JvmField val postCodeView: TextView = itemView.findViewById(2131363990)
    @JvmField val imageView: ImageViewWithSkeleton = itemView.findViewById(2131364005)
    @JvmField val publishedView: TextView = itemView.findViewById(2131364008)
    @JvmField val bulkChangeCheckBox: CheckBox = itemView.findViewById(2131364000)
    @JvmField val bulkChangeContainer: LinearLayout = itemView.findViewById(2131364001)
    @JvmField val activeIndicatorView: View = itemView.findViewById(2131364009)
    @JvmField val replaceAdLayout: LinearLayout = itemView.findViewById(2131362921)
    @JvmField val activeUntilLayout: LinearLayout = itemView.findViewById(2131361866)
    @JvmField val regularBadgeLayout: LinearLayout = itemView.findViewById(2131363657)
    @JvmField val oldPriceView: TextView = itemView.findViewById(2131363531)
    @JvmField val offerBadgeLayout: LinearLayout = itemView.findViewById(2131363530)
    /**
     * These lookups may return null, and the list item null-checks or safe-calls each one before
     * use.
     */
    @JvmField val bottomActionView: View? = itemView.findViewById(2131364010)
    @JvmField val similarAdsWidget: SimilarAdsListViewWidget? = itemView.findViewById(2131364823)
    @JvmField val mortgageButtonView: View? = itemView.findViewById(2131363374)
    @JvmField val mortgageButtonTextView: TextView? = itemView.findViewById(2131363374)
    @JvmField val swipeLayout: CoordinatorLayout = itemView.findViewById(2131363280)

    override val clickableViewIds: Array<Int>
        get() = viewIds

    /**
     * Releases the swipe layout, which FavoriteAdCommonListItem.bindAlways sets up again through
     * configureSwipe.
     */
    override fun onUnbind() {
        swipeLayout.release()
    }
}
