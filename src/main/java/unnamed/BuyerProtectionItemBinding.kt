package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of buyer_protection_item: one item slot of the buyer protection dialog with its icon,
 * title and description. [bind] looks the views up by id and fails if one of them is missing.
 */
class BuyerProtectionItemBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val description: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BuyerProtectionItemBinding =
            BuyerProtectionItemBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.icon),
                ViewBindingViews.required(view, R.id.title),
                ViewBindingViews.required(view, R.id.description)
            )
    }
}
