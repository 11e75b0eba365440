/*
 * Holds the views that every category-layout row binds: title, SVG icon, progress view and two
 * arrow icons. Each view is exposed through a delegate from ResourceHelper.bindView, keyed by its
 * id.
 */
package at.syrodor.search.entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import core.ui.list.ListItemModel
import core.ui.util.ResourceHelper

class CategoryItemViewHolder(private val itemView: View) : ListItemModel(itemView) {
    /**
     * getClickableViews reports only this container id; the title and icons are not listed on
     * their own.
     */
    private val clickableViews = arrayOf(R.id.vgSearchcategoryObjectContainer)

    override fun getClickableViews(): Array<Int> {
        return clickableViews
    }

    private val titleBinding = ResourceHelper.bindView(this, R.id.tvTitle)
    val title: TextView by titleBinding

    private val iconBinding = ResourceHelper.bindView(this, R.id.ivIcon)
    val icon: SvgImageView by iconBinding

    private val iconExternalLinkBinding = ResourceHelper.bindView(this, R.id.ivArrowRightLink)
    val iconExternalLink: View by iconExternalLinkBinding

    private val iconArrowBinding = ResourceHelper.bindView(this, R.id.ivArrowRight)
    val iconArrow: View by iconArrowBinding

    private val progressBinding = ResourceHelper.bindView(this, R.id.progress)
    val progress: View by progressBinding
}
