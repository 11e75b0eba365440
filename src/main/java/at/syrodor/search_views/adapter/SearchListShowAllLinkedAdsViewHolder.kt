/*
 * Holds the "show all" link view that SearchListShowAllLinkedAdsItem wires to its click handler.
 */
package at.syrodor.search_views.adapter

import android.view.View
import at.syrodor.search_views.R
import unnamed.ItemViewHolder

// region ShowAll ListView
class SearchListShowAllLinkedAdsViewHolder(itemView: View) : ItemViewHolder(itemView) {

    /**
     * The same link_text id is the clickable view in the linked-ad holder.
     */
    val showAllView: View = itemView.findViewById(R.id.link_text)
}
// endregion
