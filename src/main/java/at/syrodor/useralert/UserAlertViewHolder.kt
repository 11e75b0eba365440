/*
 * Holds the views of one alert list row, each bound by its id through ViewUtils.bindView, for
 * UserAlertItem to fill. getClickableViews lists the ids whose clicks are handled as item clicks.
 * onViewRecycled releases the swipe layout when the row is recycled.
 */
package at.syrodor.useralert

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.useralerts.screen.list.UserAlertStatus
import at.syrodor.customviews.widgets.CoordinatorLayout
import base.app.extensions.ViewUtils
import base.app.navigator.NavigatorItemData

class UserAlertViewHolder(view: View) :
    NavigatorItemData(view) {
    val status: UserAlertStatus by ViewUtils.bindView(this@UserAlertViewHolder, R.id.status)
    val title: TextView by ViewUtils.bindView(this@UserAlertViewHolder, R.id.title)
    val edit: View by ViewUtils.bindView(this@UserAlertViewHolder, R.id.edit)
    val adCount: TextView by ViewUtils.bindView(this@UserAlertViewHolder, R.id.ad_count)
    /**
     * Only these four ids are reported as clickable, so any new tappable view in the row must be
     * added here.
     */
    override fun getClickableViews(): Array<Int> =
        arrayOf(R.id.edit, R.id.background, R.id.extra_large_actionable_view, R.id.bulk_select)
    // Bound but never read; clicks on it arrive through its id in getClickableViews()
    private val delete: FrameLayout by ViewUtils.bindView(this@UserAlertViewHolder, R.id.background)
    val coordinatorLayout: CoordinatorLayout by ViewUtils.bindView(this@UserAlertViewHolder, R.id.coordinatorLayout)
    val bulkSelect: CheckBox by ViewUtils.bindView(this@UserAlertViewHolder, R.id.bulk_select)
    val bulkSelectBackground: LinearLayout by ViewUtils.bindView(this@UserAlertViewHolder, R.id.bulk_select_background)

    /**
     * Pairs with the reset that UserAlertItem.bindSwipeToDelete runs on the next bind.
     */
    override fun onViewRecycled() {
        coordinatorLayout.release()
    }
}
