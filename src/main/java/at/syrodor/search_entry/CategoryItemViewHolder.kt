package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import core.common.adapter.base.viewholder.BaseViewHolder

/**
 * Views for one category row, including the icon, the selection markers and the loading indicator.
 */
class CategoryItemViewHolder(public override val rootView: View) : BaseViewHolder(rootView) {
    override fun containerIdArray(): Array<Int> = containerIds

    /**
     * This single container id is what containerIdArray hands to the base holder.
     */
    private val containerIds = arrayOf(R.id.category_item_container)

    val title: TextView = rootView.findViewById(R.id.textview_filter_category)
    val icon: SvgImageView = rootView.findViewById(R.id.svg_imageview_category_icon)
    val iconLink: View = rootView.findViewById(R.id.category_selection_item_icon_link)
    val selectionIcon: View = rootView.findViewById(R.id.category_selection_item_icon)
    val progress: View = rootView.findViewById(R.id.picture_progress)
}
