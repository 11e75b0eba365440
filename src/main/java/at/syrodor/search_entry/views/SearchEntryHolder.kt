package at.syrodor.search_entry.views

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import unnamed.ItemViewHolder

/**
 * Holds the container that a search entry row fills with its own views.
 */
class SearchEntryHolder(view: View) : ItemViewHolder(view) {
    val container: ConstraintLayout = view.findViewById(R.id.search_entry_container)
}
