package unnamed

import android.view.View
import android.widget.FrameLayout
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.views.SearchEntryBar

/**
 * Switches the search entry bar to the tab at tabIndex. Indexes 0, 1 and 2 pick BAP, IMMO and
 * MOTOR; any other index, negative ones included, falls through to JOBS.
 */
class SearchEntryTabClickListener(
    val bar: SearchEntryBar,
    val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (tabIndex) {
            // Each branch shows its container first, then sets currentPager before updateSelection
            // so the selection is redrawn for the new tab, and only then tells the screen.
            0 -> {
                (bar.binding.bapContainer as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.BAP
                bar.updateSelection()
                (bar.callbackEntry as SearchEntryScreen).showBapTab(true)
            }
            1 -> {
                (bar.binding.immoContainer as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.IMMO
                bar.updateSelection()
                (bar.callbackEntry as SearchEntryScreen).showImmoTab(true)
            }
            2 -> {
                (bar.binding.motorContainer as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.MOTOR
                bar.updateSelection()
                (bar.callbackEntry as SearchEntryScreen).showMotorTab(true)
            }
            else -> {
                (bar.binding.jobsContainer as FrameLayout).visibility = View.VISIBLE
                bar.currentPager = SearchEntryBarTab.JOBS
                bar.updateSelection()
                (bar.callbackEntry as SearchEntryScreen).showJobsTab(true)
            }
        }
    }
}
