package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R

/**
 * Binding of screen_filter_cat_navigator: the toolbar and the scroll view of the category levels.
 * [bind] looks the views up by id and fails if one of them is missing.
 */
class ScreenFilterCatNavigatorBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val navigatorScrollView: ScrollView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenFilterCatNavigatorBinding {
            val view = inflater.inflate(R.layout.screen_filter_cat_navigator, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ScreenFilterCatNavigatorBinding =
            ScreenFilterCatNavigatorBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.navigatorScrollView)
            )
    }
}
