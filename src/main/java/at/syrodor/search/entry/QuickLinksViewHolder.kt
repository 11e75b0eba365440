/*
 * Holds the nested RecyclerView that QuickLinksItem fills with a grid of quick link tiles.
 */
package at.syrodor.search.entry

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import core.ui.util.ResourceHelper
import unnamed.ItemViewHolder

class QuickLinksViewHolder(private val view: View) : ItemViewHolder(view) {

    private val recyclerViewBinding = ResourceHelper.bindView(this, R.id.quickLinksRecyclerView)
    val quickLinksRecyclerView: RecyclerView by recyclerViewBinding
}
