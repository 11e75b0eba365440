/*
 * View holder that exposes the advertising_container view, which AdvertItem loads ads into.
 */
package at.syrodor.filter.items

import android.view.View
import at.syrodor.R
import at.syrodor.adapter.ItemViewHolder
import at.syrodor.ads.WHAdView
import at.syrodor.convenience.bindView

class AdvertViewHolder(
        view: View
) : ItemViewHolder(view) {

    val adContainer by bindView<WHAdView>(R.id.advertising_container)
}
