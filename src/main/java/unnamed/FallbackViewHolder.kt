package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A my-ads list row that binds nothing: its layout shows as inflated. */
class FallbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
