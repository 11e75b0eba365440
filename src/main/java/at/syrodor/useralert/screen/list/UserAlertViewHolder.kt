/*
 * Row holder for one alert in a list. It binds its child views by id through the bindView
 * delegate, so each property is looked up on the row view passed in. It lists the ids of the row's
 * clickable children for its ListItemModel base.
 */
package at.syrodor.useralert.screen.list

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.list.ListItemModel
import app.core.util.bindView
import at.syrodor.customviews.widgets.CoordinatorLayout

class UserAlertViewHolder(view: View) : ListItemModel<UserAlertViewModel>(view) {

    val status: UserAlertStatus by bindView(R.id.searchagent_state)
    val title: TextView by bindView(R.id.searchagent_title)
    val verticalDescription: TextView by bindView(R.id.searchagent_vertical)
    val edit: View by bindView(R.id.searchagent_edit)
    val adCount: TextView by bindView(R.id.searchagent_adcount)
    val delete: FrameLayout by bindView(R.id.delete_alert_container)
    val coordinatorLayout: CoordinatorLayout by bindView(R.id.swipeable_useralert)
    val bulkSelect: CheckBox by bindView(R.id.select_alert_checkbox)
    val bulkSelectBackground: LinearLayout by bindView(R.id.select_alert_background)

    /**
     * The array is built anew on each access, and the listed ids should match views present in the
     * inflated row layout.
     */
    override val clickableViews: Array<Int>
        get() = arrayOf(R.id.searchagent_edit, R.id.delete_alert_container, 2131296759, R.id.select_alert_checkbox)

    /**
     * The swipe layout is reset when the holder is recycled, so a reused row starts from the reset
     * state instead of the previous item's.
     */
    override fun onViewRecycled() {
        coordinatorLayout.reset()
    }
}
