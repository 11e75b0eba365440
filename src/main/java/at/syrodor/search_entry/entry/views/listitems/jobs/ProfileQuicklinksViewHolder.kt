/*
 * Holds the LinearLayout that a quicklinks item fills with its cells.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.widget.LinearLayout
import unnamed.ItemViewHolder

class ProfileQuicklinksViewHolder(val containerView: View) : ItemViewHolder(containerView) {
    val container: LinearLayout = containerView.findViewById(R.id.profile_quicklinks_container)
}
