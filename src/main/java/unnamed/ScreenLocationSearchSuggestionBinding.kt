/*
 * Inflates screen_location_search_suggestion, looks up its nine child views and passes them with
 * the root to the constructor. There is no attach option: the view always comes back unattached,
 * and the caller places binding.root itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import at.syrodor.R

/**
 * Binding of screen_location_search_suggestion: the toolbar's search field, the chips of the
 * chosen locations with their clear button, the suggestion list and the search button.
 */
class ScreenLocationSearchSuggestionBinding(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val searchBackground: FrameLayout,
    @JvmField val searchInput: EditText,
    @JvmField val clearSearchButton: ImageView,
    @JvmField val scrollView: HorizontalScrollView,
    @JvmField val selectedLocationsContainer: ConstraintLayout,
    @JvmField val clearSelectionButton: TextView,
    @JvmField val suggestionsRecyclerView: RecyclerView,
    @JvmField val searchButton: Button,
) {
    companion object {
        /**
         * Lets Java callers call inflate on the class itself, without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ScreenLocationSearchSuggestionBinding {
            // The parent only provides layout params here. The cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.screen_location_search_suggestion, parent, false) as LinearLayout
            // Each lookup ends in !!, so a missing id throws Kotlin's NullPointerException without
            // naming the id. The arguments are positional and must stay in the order of the
            // constructor's parameters.
            return ScreenLocationSearchSuggestionBinding(
                root,
                ViewBindings.findChildViewById(root, R.id.toolbar)!!,
                ViewBindings.findChildViewById(root, R.id.searchBackground)!!,
                ViewBindings.findChildViewById(root, R.id.searchInput)!!,
                ViewBindings.findChildViewById(root, R.id.clearSearchButton)!!,
                ViewBindings.findChildViewById(root, R.id.scrollView)!!,
                ViewBindings.findChildViewById(root, R.id.selectedLocationsContainer)!!,
                ViewBindings.findChildViewById(root, R.id.clearSelectionButton)!!,
                ViewBindings.findChildViewById(root, R.id.suggestionsRecyclerView)!!,
                ViewBindings.findChildViewById(root, R.id.searchButton)!!,
            )
        }
    }
}
