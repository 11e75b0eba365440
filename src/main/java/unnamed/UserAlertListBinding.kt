package unnamed

import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.useralerts.screen.list.UserAlertListLoadingView

/**
 * The views of the user alert list screen's layout, which UserAlertListScreen.createView looks up.
 */
class UserAlertListBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val bulkDeleteButton: TextView,
    @JvmField val emptyState: UserAlertListEmptyStateBinding,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val loadingView: UserAlertListLoadingView,
)

/**
 * The included empty state of the user alert list: its description and secondary text.
 */
class UserAlertListEmptyStateBinding(
    @JvmField val root: ScrollView,
    @JvmField val description: TextView,
    @JvmField val secondaryText: TextView,
)
