/*
 * View holder exposing the fashion cam and trends containers of the item layout, each found by id
 * through the viewById delegate.
 */
package at.syrodor.search.entry

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import common.core.util.viewById
import unnamed.ItemViewHolder

class TrendsAndFashionCamItemViewHolder(val view: View) : ItemViewHolder(view) {
    val fashionCam by viewById<RelativeLayout>(R.id.fashionCam2)
    val trends by viewById<LinearLayout>(R.id.trends2)
}
