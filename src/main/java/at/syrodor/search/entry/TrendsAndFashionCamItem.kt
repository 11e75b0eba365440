/*
 * List item that shows or hides its trends and fashion cam views by its two flags and forwards
 * their clicks to a Callback2.
 */
package at.syrodor.search.entry

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem

class TrendsAndFashionCamItem(val showTrends: Boolean, val showFashionCam: Boolean) :
    WhListItem<TrendsAndFashionCamItemViewHolder>(R.layout.item_search_trends_and_fashion_cam) {
    /**
     * Must be set before a visible view is clicked, since reading it unset throws; being
     * transient, it is unset again after deserialization.
     */
    @Transient
    lateinit var callback: Callback2

    override fun bind(vh: TrendsAndFashionCamItemViewHolder) {
        if (showTrends) {
            vh.trends.visibility = View.VISIBLE
            vh.trends.setOnClickListener { callback.onTrendsClicked() }
        } else {
            vh.trends.visibility = View.GONE
        }
        if (showFashionCam) {
            vh.fashionCam.visibility = View.VISIBLE
            vh.fashionCam.setOnClickListener { callback.onFashionCamClicked() }
        } else {
            vh.fashionCam.visibility = View.GONE
        }
    }

    interface Callback2 {
        fun onTrendsClicked()
        fun onFashionCamClicked()
    }
}
