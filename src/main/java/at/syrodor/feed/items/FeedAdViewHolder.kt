/*
 * Holds the ad container view of a feed row, bound by its id in the row layout.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.R
import at.syrodor.ads.WHAdView
import at.syrodor.adapter.ItemViewHolder
import at.syrodor.convenience.bindView

class FeedAdViewHolder(
    view: View
) : ItemViewHolder(view) {
    val adContainer: WHAdView by bindView(R.id.advertising_container)
}
