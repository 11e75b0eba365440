package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import core.common.adapter.base.viewholder.BaseViewHolder

/**
 * Holds a nested RecyclerView that lists quick links, plus a heading text view.
 */
class QuickLinksViewHolder(public override val rootView: View) : BaseViewHolder(rootView) {
    val recyclerView: RecyclerView = rootView.findViewById(R.id.quickLinksRecyclerView)
    val title: TextView = rootView.findViewById(R.id.textview_filter_category)
}
