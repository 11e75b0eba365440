/*
 * Holds the title TextView of a section title row, exposed through a delegate built by
 * ResourceHelper.bindView for R.id.title.
 */
package at.syrodor.search.entry

import android.view.View
import android.widget.TextView

import core.ui.util.ResourceHelper
import unnamed.ItemViewHolder

class CategoryFilterItemTitleViewHolder(private val view: View) : ItemViewHolder(view) {
    private val titleBinding = ResourceHelper.bindView(this, R.id.title)
    val title: TextView by titleBinding
}
