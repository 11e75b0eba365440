/*
 * Holds one ad cell in a horizontal search list. It has an image, title, attributes, price and old
 * price, plus containers for ad status, active-until and price alarm. Every view is looked up
 * once, at construction.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.feed.R
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedSearchHorizontalViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Both this field and getClickableIds use the click id, so the reported click target is this
     * same ConstraintLayout.
     */
    val container: ConstraintLayout = view.findViewById(R.id.click)
    val image: ImageViewWithSkeleton = view.findViewById(R.id.image)
    val title = view.findViewById<TextView>(R.id.title)
    val attributes = view.findViewById<TextView>(R.id.attributes)
    val price: TextView = view.findViewById(R.id.price)
    val adStatus = view.findViewById<LinearLayout>(R.id.searchlist_listitem_adstatus)
    val adStatusText = view.findViewById<TextView>(R.id.searchlist_listitem_adstatus_text)
    val activeUntil = view.findViewById<LinearLayout>(R.id.searchlist_listitem_active_until)
    val priceAlarm = view.findViewById<LinearLayout>(R.id.searchlist_listitem_pricealarm)
    val oldPrice = view.findViewById<TextView>(R.id.oldprice)

    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.click)
    }
}
