package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R

/**
 * Binding of the screens' header toolbar (layout toolbar_header): the toolbar with its title and
 * subtitle, the back (close) button and the action text on the right. [bind] takes the toolbar
 * itself and fails if one of its views is missing.
 */
class ToolbarBinding private constructor(
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarTitle: TextView,
    @JvmField val subtitle: TextView,
    @JvmField val toolbarbackBtn: View,
    @JvmField val actionButton: TextView,
) {
    val root: Toolbar
        get() = toolbar

    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarBinding =
            ToolbarBinding(
                view as Toolbar,
                ViewBindingViews.required(view, R.id.toolbarTitle),
                ViewBindingViews.required(view, R.id.subtitle),
                ViewBindingViews.required(view, R.id.toolbarbackBtn),
                ViewBindingViews.required(view, R.id.toolbarText),
            )
    }
}
