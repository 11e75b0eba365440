/*
 * Holds the title text view of a category filter title row, looked up once when the holder is
 * created.
 */
package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import core.common.adapter.base.viewholder.BaseViewHolder

class CategoryFilterItemTitleViewHolder(public override val rootView: View) : BaseViewHolder(rootView) {
    val title: TextView = rootView.findViewById(R.id.textview_search_entry_title)
}
