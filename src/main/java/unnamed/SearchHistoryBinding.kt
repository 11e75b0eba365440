package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.searchhistory.SearchHistoryLoadingView

/**
 * Binding of searchhistory_screen: the views that the search history screen looks up once when its
 * view is created.
 */
class SearchHistoryBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val emptyText: TextView,
    @JvmField val bulkBar: LinearLayout,
    @JvmField val deleteLabel: TextView,
    @JvmField val emptyScroll: ScrollView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val loadingView: SearchHistoryLoadingView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val toolbar: Toolbar,
)
