package unnamed

import android.view.View
import android.widget.LinearLayout
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of the filter bubble row's header: the header view and its primary row.
 */
class HeaderBinding(
    @JvmField val root: View,
    @JvmField val primary: LinearLayout,
) {

    companion object {
        @JvmStatic
        fun bind(view: View): HeaderBinding =
            HeaderBinding(view, requireView(view, at.syrodor.R.id.filter_bubbles_header_primary))
    }
}
