/*
 * Inflates the search suggestion screen and looks up its six child views by id. It keeps them in
 * public fields, so callers reach each view without further lookups. A view missing from the
 * layout makes inflate throw at once instead of leaving a field null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import at.syrodor.R

/**
 * Binding of screen_common_search_suggestion: the toolbar with back button and search field (its
 * background, input and clear button) over the list of suggestions.
 */
class ScreenCommonSearchSuggestionBinding(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val backButton: ImageView,
    @JvmField val searchBackground: FrameLayout,
    @JvmField val searchInput: EditText,
    @JvmField val clearButton: ImageView,
    @JvmField val recyclerView: RecyclerView,
) {
    companion object {
        /**
         * JvmStatic lets Java call inflate on the class itself rather than through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ScreenCommonSearchSuggestionBinding {
            // With false the root stays detached, and parent only supplies layout params; a null
            // parent is allowed. The cast throws ClassCastException if the layout's root isn't a
            // LinearLayout.
            val root = inflater.inflate(R.layout.screen_common_search_suggestion, parent, false) as LinearLayout
            // Each !! turns a missing id into a NullPointerException here. A view of another class
            // than its field fails with ClassCastException.
            return ScreenCommonSearchSuggestionBinding(
                root,
                ViewBindings.findChildViewById(root, R.id.toolbar)!!,
                ViewBindings.findChildViewById(root, R.id.backButton)!!,
                ViewBindings.findChildViewById(root, R.id.searchBackground)!!,
                ViewBindings.findChildViewById(root, R.id.searchInput)!!,
                ViewBindings.findChildViewById(root, R.id.clearButton)!!,
                ViewBindings.findChildViewById(root, R.id.recyclerView)!!,
            )
        }
    }
}
