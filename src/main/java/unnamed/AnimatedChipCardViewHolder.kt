package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The lessor exchange list's placeholder card (item_exchange_chip_animated) while a page loads;
 * the shared animator fades it.
 */
class AnimatedChipCardViewHolder(itemView: View, val animator: ValueAnimator) : RecyclerView.ViewHolder(itemView)
