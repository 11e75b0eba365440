package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The vertical's header row of the my-ads list (listitem_advert_header). */
class AdvertHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.advert_header_title)
    val subtitleView: TextView = itemView.findViewById(R.id.advert_header_subtitle)
}
