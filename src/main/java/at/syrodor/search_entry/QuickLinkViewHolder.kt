package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import core.common.adapter.base.viewholder.BaseViewHolder

/**
 * Views for one quick link row, with the container that receives the ripple background.
 */
class QuickLinkViewHolder(public override val rootView: View) : BaseViewHolder(rootView) {
    override fun containerIdArray(): Array<Int> = containerIds

    private val containerIds = arrayOf(R.id.quicklink_item_container)
    /**
     * Reads index 0 of containerIds, so the container field and containerIdArray always refer to
     * the same view.
     */
    val container: View = rootView.findViewById(containerIds.get(0))

    val title: TextView = rootView.findViewById(R.id.textview_quicklink)
    val icon: SvgImageView = rootView.findViewById(R.id.svg_imageview_quicklink_icon)
    val progress: View = rootView.findViewById(R.id.quicklink_progress)
}
