package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The lessor exchange list's section header row (item_exchange_lessor_header): its title. */
class LessorExchangeHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = Binding(itemView.findViewById(R.id.headerView))

    class Binding(val headerView: TextView)
}
