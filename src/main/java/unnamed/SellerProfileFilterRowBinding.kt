package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of seller_profile_filter_row: the divider row under the filter and sort buttons.
 */
class SellerProfileFilterRowBinding(@JvmField val root: ConstraintLayout) {

    companion object {
        @JvmStatic
        fun bind(view: View): SellerProfileFilterRowBinding = SellerProfileFilterRowBinding(view as ConstraintLayout)
    }
}
