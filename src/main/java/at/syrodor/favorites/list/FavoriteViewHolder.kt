/*
 * Looks up each child view of a favorites list row once, when the holder is built, so binding code
 * can set text, images and checkbox state without repeated lookups. It also declares which view
 * IDs count as clickable, including the bulk-select checkbox and the renew button, and releases
 * the row's coordinator layout when the holder is unbound. Every field has a non-null type, so
 * construction throws if the inflated layout lacks one of these IDs or uses a different view class
 * for it.
 */
package at.syrodor.favorites.list

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import at.syrodor.customviews.widgets.CoordinatorLayout
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.favorites.R

import unnamed.ItemViewHolder

class FavoriteViewHolder(val view: View) : ItemViewHolder(view) {

    /**
     * The background view ID comes from the common_resources R class, not this module's R, because
     * that view is declared there.
     */
    override val clickableViewIds: Array<Int> = arrayOf(
        R.id.click,
        R.id.searchlist_listitem_bulkselect,
        at.syrodor.common_resources.R.id.backgroundView,
        R.id.favorites_renew_expired_ad_btn
    )

    val title: TextView = view.findViewById(R.id.searchlist_item_title)
    val description: TextView = view.findViewById(R.id.searchlist_item_description)
    val adStatus: TextView = view.findViewById(R.id.searchlist_listitem_adstatus)
    val attribute1: TextView = view.findViewById(R.id.searchlist_item_attribute1)
    val attribute2: TextView = view.findViewById(R.id.searchlist_item_attribute2)
    val attributeSeparator: TextView = view.findViewById(R.id.searchlist_item_attributeSeparator)
    val price: TextView = view.findViewById(R.id.searchlist_item_price)
    val location: TextView = view.findViewById(R.id.searchlist_item_location)
    val picture: ImageViewWithSkeleton = view.findViewById(R.id.searchlist_listitem_picture)
    val time: TextView = view.findViewById(R.id.searchlist_listitem_time)
    val advertiserPhone: TextView = view.findViewById(R.id.searchlist_item_advertiserinfo_phone)
    /**
     * Both the phone and tablet advertiser views are looked up, so any layout this holder inflates
     * must contain both IDs.
     */
    val advertiserTablet: TextView = view.findViewById(R.id.searchlist_item_advertiserinfo_tablet)
    val advertiserSeparatorTablet: TextView = view.findViewById(R.id.searchlist_item_advertiserinfo_separator_tablet)
    val bulkSelectCheckBox: CheckBox = view.findViewById(R.id.searchlist_listitem_bulkselect)
    val bulkSelectBackground: LinearLayout = view.findViewById(R.id.searchlist_listitem_bulkselect_background)
    val transform: View = view.findViewById(R.id.searchlist_listitem_transform)
    val renewExpiredAdContainer: LinearLayout = view.findViewById(R.id.favorites_renew_expired_ad_container)
    val activeUntil: LinearLayout = view.findViewById(R.id.searchlist_listitem_active_until)
    val priceAlarm: LinearLayout = view.findViewById(R.id.searchlist_listitem_pricealarm)
    val oldPrice: TextView = view.findViewById(R.id.oldprice)
    val coordinatorLayout: CoordinatorLayout = view.findViewById(R.id.list_item_favorites_coordinatorlayout)

    /**
     * Only the coordinator layout is released on unbind; the other fields are plain view
     * references with no cleanup here.
     */
    override fun onUnbind() {
        coordinatorLayout.release()
    }
}
