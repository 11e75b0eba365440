package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A loading placeholder row whose alpha follows the shared shimmer [animator]. */
class ShimmerViewHolder(
    itemView: View,
    @JvmField val animator: ValueAnimator,
) : RecyclerView.ViewHolder(itemView)
