/*
 * Gives typed access to the empty my ads view: bind casts the root to LinearLayout and fills the
 * title and the reload button by id.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of myads_no_my_ads (MyadsFragmentBinding): the empty list's title and reload button.
 */
class MyadsNoMyAdsBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val noMyAdsTitle: TextView,
    @JvmField val noMyAdsButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(view: View): MyadsNoMyAdsBinding = MyadsNoMyAdsBinding(
            view as LinearLayout,
            ViewBindingViews.required(view, R.id.no_my_ads_title),
            ViewBindingViews.required(view, R.id.no_my_ads_button)
        )
    }
}
