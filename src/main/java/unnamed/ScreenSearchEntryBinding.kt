package unnamed

import android.widget.RelativeLayout
import at.syrodor.search_entry.entry.views.SearchEntryBar
import at.syrodor.search_entry.entry.views.verticals.BapSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.ImmoSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.MotorSearchEntryView

/**
 * Binding of screen_search_entry: the tab bar and the four vertical views below it, which the
 * search entry screen looks up once when its view is created.
 */
class ScreenSearchEntryBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val bapView: BapSearchEntryView,
    @JvmField val immoView: ImmoSearchEntryView,
    @JvmField val jobsView: JobsSearchEntryView,
    @JvmField val motorView: MotorSearchEntryView,
    @JvmField val searchEntryBar: SearchEntryBar,
)
