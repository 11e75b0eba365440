/*
 * Shows one navigator tag row: its value as title, a hit count, and a radio button that is checked
 * when the tag is selected.
 */
package at.syrodor.myads.listitems

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.myads.R

import androidx.core.view.isVisible

data class MyAdsNavigatorItem(private val value: String?, private val hits: Int?, private val selected: Boolean, val searchUrl: String?, val taggingId: String?) : WhListItem<MyAdsNavigatorViewHolder>(R.layout.layout_myads_navigator_tag) {

    override fun bind(vh: MyAdsNavigatorViewHolder) {
        vh.titleView.text = value

        vh.hitsView.run {
            // Null or zero hits hide the count, while 5 shows "5".
            isVisible = (hits ?: 0) > 0
            text = hits?.toString()
        }

        vh.selectedRadio.isChecked = selected
    }
}
