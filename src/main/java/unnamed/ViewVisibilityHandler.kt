package unnamed

import android.view.View
import at.syrodor.R

/**
 * Looks up one child view of a search suggestion row; used as the initializer of the holders' lazy
 * view properties, so each view is found once, on first access. [kind] names the view:
 * 0 the header title, 2 the last-search icon, 3 the suggestion title, 4 the category text,
 * 5 the container of the use-suggestion icon.
 */
class ViewVisibilityHandler(private val view: View, private val kind: Int) : () -> View? {
    override fun invoke(): View? {
        val id = when (kind) {
            0 -> R.id.search_autocomplete_header_title
            2 -> R.id.keyword_suggestion_icon
            3 -> R.id.keword_suggestion_title
            4 -> R.id.keyword_suggestion_category
            5 -> R.id.keyword_suggestion_icon_container
            else -> throw IllegalArgumentException("Unknown view kind $kind")
        }
        return view.findViewById<View>(id)
    }
}
