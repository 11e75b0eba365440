package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import at.syrodor.R

/**
 * Binding of myads_no_search_results (MyadsFragmentBinding): the container, which is the layout's
 * root whose id the include replaces, and the button that resets the search.
 */
class MyadsNoSearchResultsBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val noSearchResultsContainer: LinearLayout,
    @JvmField val noSearchResultsResetButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(view: View): MyadsNoSearchResultsBinding = MyadsNoSearchResultsBinding(
            view as LinearLayout,
            view,
            ViewBindingViews.required(view, R.id.no_search_results_reset_button)
        )
    }
}
