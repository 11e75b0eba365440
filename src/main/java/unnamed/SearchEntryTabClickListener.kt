/*
 * Handles a click on one search entry bar tab, chosen by the index fixed at construction. Each
 * branch makes one FrameLayout from the bar's binding visible and records the matching
 * SearchEntryBarTab as the bar's current pager. It then calls updateSelection and tells the search
 * screen callback that the tab was selected, passing true.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.search_entry.entry.views.SearchEntryBar

class SearchEntryTabClickListener(
    val bar: SearchEntryBar,
    val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Indexes 0 to 2 pick BAP, IMMO and MOTOR; any other value, including a negative one,
        // falls through to JOBS.
        when (tabIndex) {
            0 -> {
                (bar.binding.activity as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.BAP
                bar.updateSelection()
                bar.searchScreenCallback.onBapTabSelected(true)
            }
            1 -> {
                (bar.binding.appBar as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.IMMO
                bar.updateSelection()
                bar.searchScreenCallback.onImmoTabSelected(true)
            }
            2 -> {
                (bar.binding.tintedButtons as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.MOTOR
                bar.updateSelection()
                bar.searchScreenCallback.onMotorTabSelected(true)
            }
            else -> {
                (bar.binding.settings as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.JOBS
                bar.updateSelection()
                bar.searchScreenCallback.onJobsTabSelected(true)
            }
        }
    }
}
