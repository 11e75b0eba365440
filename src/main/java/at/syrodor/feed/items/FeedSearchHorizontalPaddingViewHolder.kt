/*
 * Holds a plain item view adding horizontal padding to the search feed.
 */
package at.syrodor.feed.items

import android.view.View
import unnamed.ItemViewHolder

class FeedSearchHorizontalPaddingViewHolder(view: View) : ItemViewHolder(view)
