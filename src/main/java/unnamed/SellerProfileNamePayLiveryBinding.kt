package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of seller_profile_name_pay_livery: the seller's paylivery rating row (value and label)
 * that the compact seller card includes.
 */
class SellerProfileNamePayLiveryBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val ratingValue: TextView,
    @JvmField val ratingLabel: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): SellerProfileNamePayLiveryBinding =
            SellerProfileNamePayLiveryBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.ratingValue),
                ViewBindingViews.required(view, R.id.ratingLabel)
            )
    }
}
