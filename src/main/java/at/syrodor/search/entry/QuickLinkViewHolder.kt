/*
 * Holds the quick link tile's root, title, SVG icon and progress views, each through a
 * ResourceHelper.bindView delegate. The root id is also the only clickable view.
 */
package at.syrodor.search.entry

import android.view.View
import android.widget.TextView

import at.syrodor.whsvg.SvgImageView

import core.ui.list.ListItemModel
import core.ui.util.ResourceHelper

class QuickLinkViewHolder(private val rootView: View) : ListItemModel(rootView) {
    private val clickableViews = arrayOf(R.id.quickLinksItem)

    override fun getClickableViews(): Array<Int> {
        return clickableViews
    }

    /**
     * This is the same id as the clickable view, so the tile that QuickLinkItem gives a new
     * background is also the tap target.
     */
    private val rootBinding = ResourceHelper.bindView(this, R.id.quickLinksItem)
    val root: View by rootBinding

    private val titleBinding = ResourceHelper.bindView(this, 2131298220)
    val title: TextView by titleBinding

    private val iconBinding = ResourceHelper.bindView(this, R.id.rightIcon)
    val icon: SvgImageView by iconBinding

    private val progressBinding = ResourceHelper.bindView(this, 2131297724)
    val progress: View by progressBinding
}
