/*
 * List item that shows or hides a trends entry and a fashion cam entry by flags given at creation
 * and forwards their taps to a callback.
 */
package at.syrodor.search_entry

import android.view.View

import at.syrodor.adapter_base.adapters.items.WhListItem

class TrendsAndFashionCamItem(private val showTrends: Boolean, private val showFashionCam: Boolean) : WhListItem<TrendsAndFashionCamItemViewHolder>(R.layout.widget_searchentry_bap_trends_fashion_cam_item) {
    /**
     * Transient keeps the callback out of serialization; it must be set before a visible entry is
     * tapped, or the click lambda throws for an uninitialized property.
     */
    @Transient
    lateinit var callback: TrendsAndFashionCamCallback
    public override fun bind(vh: TrendsAndFashionCamItemViewHolder) {
        if (showTrends) {
            vh.trends.visibility = View.VISIBLE
            vh.trends.setOnClickListener { v: View? -> callback.onTrendsClick() }
        } else {
            vh.trends.visibility = View.GONE
        }
        if (showFashionCam) {
            vh.fashionCam.visibility = View.VISIBLE
            vh.fashionCam.setOnClickListener { v: View? -> callback.onFashionCamClick() }
        } else {
            vh.fashionCam.visibility = View.GONE
        }
    }

    interface TrendsAndFashionCamCallback {
        fun onFashionCamClick()
        fun onTrendsClick()
    }
}
