/*
 * List item for one autocomplete suggestion: binding copies the label into the holder's text and
 * ties the icon's visibility to the history flag.
 */
package at.syrodor.filter.items

import androidx.annotation.LayoutRes
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import core.ui.util.setVisible

class SuggestedValueItem(
    val label: String,
    private val isSearchHistoryKeyword: Boolean,
    @LayoutRes layoutResId: Int = R.layout.listitem_autocomplete_suggestion
) : WhListItem<SuggestedValueViewHolder>(layoutResId) {

    override fun bind(vh: SuggestedValueViewHolder) {
        vh.suggestionText.text = label
        vh.suggestionIcon.setVisible(isSearchHistoryKeyword)
    }
}
