/*
 * View holder that resolves the suggestion text and icon views by id through delegates, and names
 * the suggestion container as the view that takes clicks.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView
import core.ui.adapter.ListItemModel
import core.ui.util.bindView

class SuggestedValueViewHolder(view: View) : ListItemModel(view) {
    override val clickableViews = arrayOf(R.id.suggestion_container)
    val suggestionText by bindView<TextView>(R.id.suggestion_text)
    val suggestionIcon by bindView<SvgImageView>(R.id.suggestion_icon)
}
