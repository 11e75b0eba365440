/*
 * Looks up a skeleton container and an image placeholder view in the inflated item layout once,
 * when the holder is built.
 */
package at.syrodor.feed.items

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedSkeletonViewHolder(view: View) : ItemViewHolder(view) {
    val skeletonContainer: ConstraintLayout = view.findViewById(R.id.skeleton_container)
    val imageSkeleton: View = view.findViewById(R.id.image_skeleton)
}
