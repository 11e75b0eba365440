package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.ContentHolder
import unnamed.getColorStateList
import unnamed.setVisibilityOr

class ProfileQuicklinksItem(val items: List<ContentHolder>) :
    WhListItem<ProfileQuicklinksViewHolder>(R.layout.item_profile_quicklinks) {
    /**
     * The container is cleared first so recycled rows don't pile up cells from an earlier bind.
     */
    override fun bind(holder: ProfileQuicklinksViewHolder) {
        val container = holder.container
        container.removeAllViews()

        // An empty list hides the container completely.
        val hasAnyResume = items.isNotEmpty()
        setVisibilityOr(container, View.GONE, hasAnyResume)

        items.forEach { quicklink ->
            val context = holder.context
            val cell = LayoutInflater.from(context)
                .inflate(R.layout.profile_quiclinks_icon_cell, container, false)

            val icon = cell.findViewById<ImageView>(R.id.icon)
            this@ProfileQuicklinksItem.apply {
                val content = quicklink.content
                // content.label must be a String; any other CharSequence makes the cast throw.
                icon.setImageDrawable(context.getDrawable(content.iconRes))
                icon.imageTintList = getColorStateList(icon.context, content.colorRes)
                cell.findViewById<TextView>(R.id.quicklink_label).text = content.label as String
                cell.findViewById<LinearLayout>(R.id.cell_container).setOnClickListener {
                    quicklink.onClick()
                }
            }

            container.addView(cell)
        }
    }
}
