/*
 * Holds the views of the jobs_search_suggestion layout as typed fields. inflate builds the layout
 * and hands its root to bind, which looks up each child by id. The root itself must be a
 * LinearLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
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
 * Binding of jobs_search_suggestion: the toolbar, the profession field (outline, input, clear and
 * search buttons), the location field (outline, input, clear button) and the suggestion list.
 */
class JobsSearchSuggestionBinding(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val professionDivider: FrameLayout,
    @JvmField val professionInput: EditText,
    @JvmField val professionClear: ImageView,
    @JvmField val professionSearch: ImageView,
    @JvmField val locationDivider: FrameLayout,
    @JvmField val locationInput: EditText,
    @JvmField val locationClear: ImageView,
    @JvmField val resultsList: RecyclerView,
) {
    companion object {
        /**
         * The layout is inflated with attachToRoot false: it takes its layout params from the
         * parent, but the caller must add the returned root to a parent itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): JobsSearchSuggestionBinding =
            bind(inflater.inflate(R.layout.jobs_search_suggestion, parent, false))

        /**
         * Each lookup ends in !!, so a missing id throws a NullPointerException. Each view is cast
         * to its constructor parameter's type, so a view of another type throws a
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): JobsSearchSuggestionBinding = JobsSearchSuggestionBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_toolbar)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_profession_divider)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_profession_input)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_profession_clear)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_profession_search)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_location_divider)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_location_input)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_location_clear)!!,
            ViewBindings.findChildViewById(view, R.id.jobs_suggestion_results)!!,
        )
    }
}
