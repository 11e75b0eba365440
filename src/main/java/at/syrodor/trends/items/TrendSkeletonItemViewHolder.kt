/*
 * Keeps the skeleton view of an item layout, looked up once at construction.
 */
package at.syrodor.trends.items

import android.view.View
import at.syrodor.trends.R
import unnamed.ItemViewHolder

class TrendSkeletonItemViewHolder(view: View) : ItemViewHolder(view) {
    val skeletonView: View = view.findViewById(R.id.skeleton_view)
}
