package at.syrodor.customviews.feed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import unnamed.ItemViewHolder

/**
 * Holder of one ad card of a horizontal ad list (the favourites' similar ads); the whole card is
 * clicked through its container.
 */
class FeedSearchHorizontalViewHolder(view: View) : ItemViewHolder(view) {
    val container: ConstraintLayout = view.findViewById(R.id.click)
    val image: ImageViewWithSkeleton = view.findViewById(R.id.image)
    val title: TextView = view.findViewById(R.id.title)
    val subtitle: TextView = view.findViewById(R.id.subtitle)
    val price: TextView = view.findViewById(R.id.price)
    val divider: View = view.findViewById(R.id.divider)
    val badge: View? = view.findViewById(R.id.badge)
    val leftBlock: View? = view.findViewById(R.id.leftBlock)
    val date: View = view.findViewById(R.id.date)
    val rightBlock: View? = view.findViewById(R.id.rightBlock)

    override val clickableViewIds: Array<Int> = arrayOf(R.id.click)
}
