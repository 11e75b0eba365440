package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.filter.views.FilterLoadingView

/**
 * Binding of fragment_filter_navigator_area, the layout of the area navigator screens: the areas,
 * the footer that resets them, the loading view and the toolbar. FilterAreaNavigatorScreen looks
 * the views up and fails if one of them is missing.
 */
class FilterAreaNavigatorBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val bottomContainer: LinearLayout,
    @JvmField val loadingView: FilterLoadingView,
    @JvmField val toolbar: Toolbar
)
