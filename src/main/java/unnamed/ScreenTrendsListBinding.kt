package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.customviews.widgets.ErrorView

/**
 * Binding of screen_trends_list: the toolbar, the pull-to-refresh grid of trends, its error view
 * and its empty state, which the trends screen looks up once when its view is created.
 */
class ScreenTrendsListBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val screenTrendsEmptyContainer: TrendsEmptyContainerBinding,
    @JvmField val screenTrendsErrorView: ErrorView,
    @JvmField val screenTrendsList: RecyclerView,
    @JvmField val screenTrendsSwipeContainer: SwipeRefreshLayout,
    @JvmField val toolBar: Toolbar,
)
