/*
 * Holds the two tappable entries of the trends and fashion cam row, whose visibility and click
 * listeners TrendsAndFashionCamItem sets on bind.
 */
package at.syrodor.search_entry

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import core.common.adapter.base.viewholder.BaseViewHolder

class TrendsAndFashionCamItemViewHolder(public override val rootView: View) : BaseViewHolder(rootView) {
    val fashionCam: RelativeLayout = rootView.findViewById(R.id.fashion_cam)
    val trends: LinearLayout = rootView.findViewById(R.id.trends)
}
