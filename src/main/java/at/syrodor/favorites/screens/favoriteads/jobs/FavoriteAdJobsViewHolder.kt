/*
 * Holds the views of one favorite job row, looked up once from the inflated layout. The list item
 * reads them when it binds. clickableViewIds names the clear action, bulk checkbox and card
 * container as click targets. onUnbind releases the swipe layout that bindAlways configures.
 */
package at.syrodor.favorites.screens.favoriteads.jobs

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import at.syrodor.customviews.widgets.CoordinatorLayout
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.favorites.R
import unnamed.ItemViewHolder

class FavoriteAdJobsViewHolder(val rootView: View) : ItemViewHolder(rootView) {

    private val actionIds = arrayOf(R.id.action_clear, R.id.actionBulkCheckBox, R.id.card_container)

    override val clickableViewIds: Array<Int>
        get() = actionIds

    val logoImage: ImageViewWithSkeleton = rootView.findViewById(R.id.ivAdImage)
    val titleView: TextView = rootView.findViewById(R.id.tvAdTitle)
    val companyNameView: TextView = rootView.findViewById(R.id.tvCompanyName)
    val detailsView: TextView = rootView.findViewById(R.id.tvDetails)
    val separatorView: TextView = rootView.findViewById(R.id.separatorView)
    val swipeLayout: CoordinatorLayout = rootView.findViewById(R.id.favorite_ad_jobs_swipe_layout)
    val checkBox: CheckBox = rootView.findViewById(R.id.actionBulkCheckBox)

    /**
     * Release is the counterpart of configureSwipe and runs when the row is unbound.
     */
    override fun onUnbind() {
        swipeLayout.release()
    }
}
