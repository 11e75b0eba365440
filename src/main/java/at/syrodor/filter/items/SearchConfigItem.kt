/*
 * List item for one search config. It shows itself checked and bold when selectedSearchConfig
 * equals its label.
 */
package at.syrodor.filter.items

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R

@Suppress("unused")
class SearchConfigItem(val label: String, val searchLink: String) : WhListItem<SearchConfigViewHolder>(R.layout.filter_searchconfig_item) {

    /**
     * Marked transient, so JVM serialization skips it. A restored item starts with null and shows
     * as unselected until this is set.
     */
    @Transient
    var selectedSearchConfig: String? = null

    companion object {
        private const val serialVersionUID: Long = 1381486081872654339
    }

    override fun bindAlways(holder: SearchConfigViewHolder) {
        super.bindAlways(holder)
        // The comparison uses label, not searchLink. With selectedSearchConfig "Cars" and label
        // "Cars", the row is checked and bold.
        val selected = selectedSearchConfig == label

        holder.labelView?.setChecked(selected)
        
        if (selected) {
            val textStyle = SpannableStringBuilder(label)
            textStyle.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            holder.labelView?.setText(textStyle)
        } else {
            holder.labelView?.setText(label)
        }
    }

    override fun bind(holder: SearchConfigViewHolder) {
    }
}
