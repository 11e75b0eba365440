package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.search_list.loadingview.JobsSearchListLoadingView
import at.syrodor.search_views.SearchListView
import at.syrodor.search_views.SearchNavigationView

/**
 * Binding of the jobs search list's content (content_screenflow_search_list_jobs) as the jobs
 * search list screens bind it: the root, the loading view, the result list and the navigation
 * bar.
 */
class ViewBindingHolder(
    @JvmField val root: ConstraintLayout,
    @JvmField val loadingView: JobsSearchListLoadingView,
    @JvmField val listView: SearchListView,
    @JvmField val navigationView: SearchNavigationView,
)
