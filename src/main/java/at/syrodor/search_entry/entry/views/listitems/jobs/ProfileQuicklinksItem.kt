/*
 * Fills a LinearLayout with one inflated icon cell for each profile quicklink action. Each bind
 * empties the container and hides it when there are no actions. For each action it sets the cell's
 * icon, the icon's tint and the label, and attaches a click handler that runs that action's
 * onClick.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import androidx.core.content.ContextCompat.getColorStateList
import unnamed.ProfileQuicklinkAction
import unnamed.setVisibilityOr

class ProfileQuicklinksItem(val items: List<ProfileQuicklinkAction>) :
    WhListItem<ProfileQuicklinksViewHolder>(R.layout.item_profile_quicklinks) {
    override fun bind(holder: ProfileQuicklinksViewHolder) {
        val container = holder.container
        // Removing the old cells first keeps a rebound holder from showing its quicklinks twice.
        container.removeAllViews()

        val hasAnyResume = items.isNotEmpty()
        setVisibilityOr(container, View.GONE, hasAnyResume)

        items.forEach { quicklink ->
            val context = holder.context
            val cell = LayoutInflater.from(context)
                .inflate(R.layout.profile_quiclinks_icon_cell, container, false)

            val icon = cell.findViewById<ImageView>(R.id.icon)
            this@ProfileQuicklinksItem.apply {
                val content = quicklink.content
                icon.setImageDrawable(context.getDrawable(content.iconRes))
                // The tint is read from content.iconRoundBackgroundRes as a colour state list, so
                // that resource must be a colour.
                icon.imageTintList = getColorStateList(icon.context, content.iconRoundBackgroundRes)
                cell.findViewById<TextView>(R.id.quicklink_label).text = content.title
                cell.findViewById<LinearLayout>(R.id.cell_container).setOnClickListener {
                    quicklink.onClick()
                }
            }

            container.addView(cell)
        }
    }
}
