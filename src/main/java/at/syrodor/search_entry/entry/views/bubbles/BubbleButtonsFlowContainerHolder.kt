/*
 * Holds the ConstraintLayout that a bound bubbles item refills with a Flow helper and its bubble
 * views.
 */
package at.syrodor.search_entry.entry.views.bubbles

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ItemViewHolder

class BubbleButtonsFlowContainerHolder(item: View) : ItemViewHolder(item) {
    val flowContainer: ConstraintLayout = item.findViewById(R.id.flow_container)
}
