package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.R
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.tenant_profile.views.sortdropdown.SortDropdown

/**
 * Binding of view_lessor_overview, the lessor's overview of the exchanges of one ad
 * (LessorOverviewScreen): the toolbar, the header, the sort bar with its dropdown, the exchange list
 * in its swipe refresh, the empty state, the error view, the tip, the bottom bar and the parent of
 * the archive tooltip. [bind] looks the views up by id and fails if one is missing.
 */
class LessorOverviewBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val headerView: LinearLayout,
    @JvmField val sortBinding: SortBinding,
    @JvmField val sortDropdown: SortDropdown,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val errorView: ErrorView,
    @JvmField val tipBinding: ContainerBinding,
    @JvmField val bottomBinding: ContainerBinding,
    @JvmField val tooltipParent: FrameLayout
) {
    /** The sort bar: its container and the title that the archive tooltip points at. */
    class SortBinding private constructor(
        @JvmField val container: LinearLayout,
        @JvmField val sortTitle: TextView
    ) {
        companion object {
            @JvmStatic
            fun bind(view: View): SortBinding =
                SortBinding(view as LinearLayout, ViewBindingViews.required(view, R.id.sortTitle))
        }
    }

    /** A bar that the screen only shows, hides or pads: the tip and the bottom bar. */
    class ContainerBinding private constructor(@JvmField val container: LinearLayout) {
        companion object {
            @JvmStatic
            fun bind(view: View): ContainerBinding = ContainerBinding(view as LinearLayout)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LessorOverviewBinding = LessorOverviewBinding(
            view as FrameLayout,
            ViewBindingViews.required(view, R.id.toolbar),
            ViewBindingViews.required(view, R.id.contentLayout),
            ViewBindingViews.required(view, R.id.headerView),
            SortBinding.bind(ViewBindingViews.required(view, R.id.sortContainer)),
            ViewBindingViews.required(view, R.id.sortDropdown),
            ViewBindingViews.required(view, R.id.swipeRefresh),
            ViewBindingViews.required(view, R.id.recyclerView),
            ViewBindingViews.required(view, R.id.scrollView),
            ViewBindingViews.required(view, R.id.errorView),
            ContainerBinding.bind(ViewBindingViews.required(view, R.id.tipContainer)),
            ContainerBinding.bind(ViewBindingViews.required(view, R.id.bottomContainer)),
            ViewBindingViews.required(view, R.id.tooltipParent)
        )
    }
}
