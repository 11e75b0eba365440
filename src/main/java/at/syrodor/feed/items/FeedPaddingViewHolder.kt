/*
 * Holds the single padding view whose height FeedPaddingItem sets during bind.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedPaddingViewHolder(view: View) : ItemViewHolder(view) {

    val paddingView: View = view.findViewById(R.id.padding)
}
