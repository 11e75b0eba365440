/*
 * Inflates screen_favorite_folder_selection and binds its root LinearLayout with the toolbar,
 * list, button container and button. inflate never attaches while inflating, so bind always gets
 * the layout's own root; it adds that view to the parent itself only when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.customviews.forms.buttons.FormsButton

/**
 * View binding of screen_favorite_folder_selection: the views that the favourite folder selection
 * screen reads. [inflate] fails with the id's name when the layout lacks one of them.
 */
class ScreenFavoriteFolderSelectionBinding(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val list: RecyclerView,
    val buttonContainer: FrameLayout,
    val button: FormsButton,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenFavoriteFolderSelectionBinding {
            // Passing false keeps the returned view the layout's root, while a non-null parent
            // still supplies its layout params.
            val view = inflater.inflate(R.layout.screen_favorite_folder_selection, parent, false)
            if (attachToParent) {
                // With a null parent nothing is attached, even when attachToParent is true.
                parent?.addView(view)
            }
            return bind(view)
        }

        /**
         * bind casts the root to LinearLayout, so a layout whose root has another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ScreenFavoriteFolderSelectionBinding =
            ScreenFavoriteFolderSelectionBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.list),
                ViewBindingViews.required(view, R.id.buttonContainer),
                ViewBindingViews.required(view, R.id.button),
            )
    }
}
