package at.syrodor.search.entry

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import core.ui.list.ListItemModel
import core.ui.util.ResourceHelper

/**
 * Holds the nested RecyclerView that QuickLinksItem fills.
 */
class QuickLinksViewHolder(private val view: View) : ListItemModel(view) {

    private val recyclerViewBinding = ResourceHelper.bindView(this, R.id.quickLinksRecyclerView)
    val quickLinksRecyclerView: RecyclerView by recyclerViewBinding
}
