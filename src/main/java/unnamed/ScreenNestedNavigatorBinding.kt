package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R

/**
 * Binding of screen_nested_navigator, the layout of both nested navigator screens: the toolbar, the
 * list of values and the button that clears their selection. [bind] looks the views up by id and
 * fails if one of them is missing.
 */
class ScreenNestedNavigatorBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val clearView: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ScreenNestedNavigatorBinding =
            bind(inflater.inflate(R.layout.screen_nested_navigator, parent, false))

        @JvmStatic
        fun bind(view: View): ScreenNestedNavigatorBinding =
            ScreenNestedNavigatorBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.recyclerView),
                ViewBindingViews.required(view, R.id.clearView)
            )
    }
}
