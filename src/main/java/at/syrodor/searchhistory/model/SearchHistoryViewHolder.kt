/*
 * Describes one search-history list row and holds references to its views, each looked up lazily
 * through bindView by a fixed id. The clickableViews array gives the ids whose clicks the base
 * list model handles. When the row is recycled, onViewRecycled resets its CoordinatorLayout before
 * the row is bound again.
 */
package at.syrodor.searchhistory.model

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import at.syrodor.customviews.widgets.CoordinatorLayout

import core.base.list.ListItemModel
import core.base.util.bindView

class SearchHistoryViewHolder(val view: View) : ListItemModel<Any>(view) {
    /**
     * Three of these ids match bound fields: userAlert, delete and bulkSelect. The second-to-last
     * id is not bound to any field here.
     */
    override val clickableViews: Array<Int> = arrayOf(
        2131297977,
        2131296629,
        2131296759,
        2131298029
    )

    val title: TextView by bindView(2131297357)
    val description: TextView by bindView(2131297355)
    val timestamp: TextView by bindView(2131297356)
    val userAlert: View by bindView(2131297977)
    val userAlertText: TextView by bindView(2131297978)
    val arrow: View by bindView(2131297975)
    val separator: View by bindView(2131297974)
    val delete: FrameLayout by bindView(2131296629)
    val coordinatorLayout: CoordinatorLayout by bindView(2131297354)
    val bulkSelect: CheckBox by bindView(2131298029)
    val bulkSelectBackground: LinearLayout by bindView(2131298030)

    /**
     * Resets the coordinator on recycle, so a reused row does not carry layout state left behind
     * by the item it showed before.
     */
    override fun onViewRecycled() {
        coordinatorLayout.reset()
    }
}
