package at.syrodor.search_entry.entry.views.storyblok

import android.widget.LinearLayout
import androidx.annotation.DimenRes
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.search_entry.R
import unnamed.ViewHelper

/**
 * Section title row; marginBottom is an optional dimension resource id.
 */
class SearchEntryStoryblokTitleItem(
    val title: String,
    @DimenRes private val marginBottom: Int? = null,
) : WhListItem<SearchEntryStoryblokTitleItemViewHolder>(R.layout.r2_search_entry_storyblok_title_item) {

    override fun bind(viewHolder: SearchEntryStoryblokTitleItemViewHolder): Unit = with(viewHolder) {
        titleView.apply {
            ViewHelper.applyCustomTypeface(this)
            text = title
            // Assumes the title sits in a LinearLayout, otherwise the cast throws; with no margin
            // given the bottom margin is reset to zero.
            marginBottom?.run {
                (this@apply.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    itemView.context.resources.getDimensionPixelSize(this)
            } ?: run {
                (this@apply.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
            }
        }
    }
}
