/*
 * Inflates the reasons layout and wraps its root FrameLayout together with the compose_view child
 * that the reasons content is set on; both inflate and bind end in the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import at.syrodor.R

/**
 * Binding of reasons (ReasonsScreen): the compose view that the reasons content is set on.
 */
class ReasonsBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val composeView: ComposeView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReasonsBinding {
            // Inflating unattached returns the layout's own root, which bind casts to FrameLayout;
            // a null parent skips the later addView.
            val view = inflater.inflate(R.layout.reasons, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ReasonsBinding = ReasonsBinding(
            view as FrameLayout,
            ViewBindingViews.required(view, R.id.compose_view)
        )
    }
}
