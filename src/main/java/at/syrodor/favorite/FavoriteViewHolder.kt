/*
 * Binds the views of one favorites list row by their ids and exposes them to the list code through
 * ListItemModel. getClickableViews hands the list the four ids held in clickableViews.
 * onViewRecycled resets the row's CoordinatorLayout when the list recycles this holder.
 */
package at.syrodor.favorite

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.common.binding.viewBinding
import app.common.list.ListItemModel
import at.syrodor.R
import at.syrodor.customviews.widgets.CoordinatorLayout
import at.syrodor.widget.ImageViewWithProgressBar

class FavoriteViewHolder(val view: View) : ListItemModel(view) {
    /**
     * The views whose clicks the list handles. The order may matter to click handling.
     */
    private val clickableViews = arrayOf<Int>(R.id.click,
            R.id.checkbox_favorite_select,
            R.id.backgroundView,
            R.id.favorites_renew_expired_ad_btn)

    /**
     * The same array instance is returned on every call rather than a new copy.
     */
    override fun getClickableViews() = clickableViews

    val title by viewBinding<TextView>(R.id.txtv_favorite_title);
    val description by viewBinding<TextView>(R.id.txtv_favorite_description);
    val adstatus by viewBinding<TextView>(R.id.txtv_favorite_adstatus);
    val attribute1 by viewBinding<TextView>(R.id.txtv_favorite_attribute_1);
    val attribute2 by viewBinding<TextView>(R.id.txtv_favorite_attribute_2);
    val attributeSeparator by viewBinding<TextView>(R.id.txtv_favorite_attribute_separator_1);
    val price by viewBinding<TextView>(R.id.txtv_favorite_price);
    val location by viewBinding<TextView>(R.id.txtv_favorite_location);
    val picture by viewBinding<ImageViewWithProgressBar>(R.id.image_favorite_picture);
    val time by viewBinding<TextView>(R.id.txtv_favorite_time);
    val advertiserInfoPhone by viewBinding<TextView>(R.id.txtv_advertiser_info_phone);
    val advertiserInfoTablet by viewBinding<TextView>(R.id.txtv_advertiser_info_tablet);
    val advertiserInfoTabletSeparator by viewBinding<TextView>(R.id.txtv_advertiser_info_tablet_separator);
    /**
     * The checkbox_favorite_select id used here also appears in clickableViews.
     */
    val bulkSelect by viewBinding<CheckBox>(R.id.checkbox_favorite_select)
    val bulkSelectBackground by viewBinding<LinearLayout>(R.id.layout_favorite_select_checkbox_background)
    val transform by viewBinding<View>(R.id.layout_favorite_transform);
    val info by viewBinding<LinearLayout>(R.id.layout_favorite_info)
    val activeUntil by viewBinding<LinearLayout>(R.id.layout_favorite_active_until)
    val priceAlarm by viewBinding<LinearLayout>(R.id.layout_favorite_price_alarm)
    val oldPrice by viewBinding<TextView>(R.id.txtv_favorite_old_price);
    /**
     * This is the only bound view that onViewRecycled touches.
     */
    val coordinatorLayout by viewBinding<CoordinatorLayout>(R.id.coordinatorlayout_favorite_swipe)

    /**
     * Only coordinatorLayout is reset on recycling. The text, image and checkbox views bound above
     * keep whatever content they already hold.
     */
    override fun onViewRecycled() {
        coordinatorLayout.reset()
    }

}
