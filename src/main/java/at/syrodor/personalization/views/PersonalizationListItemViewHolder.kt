/*
 * Looks up the title, subtitle, attribute container, toggle and row container once when the holder
 * is created, so each bind of PersonalizationListItem reuses these views instead of searching the
 * layout again.
 */
package at.syrodor.personalization.views

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import unnamed.ItemViewHolder

class PersonalizationListItemViewHolder(
    itemView: View
) : ItemViewHolder(itemView)
{
    val titleText: TextView = itemView.findViewById(R.id.titleText)
    val subtitleText: TextView = itemView.findViewById(R.id.subtitleText)
    val attributeContainer: LinearLayout = itemView.findViewById(R.id.attributeContainer)
    val toggleSwitch: SwitchCompat = itemView.findViewById(R.id.toggleSwitch)
    val rowContainer: ViewGroup = itemView.findViewById(R.id.rowContainer)
}
