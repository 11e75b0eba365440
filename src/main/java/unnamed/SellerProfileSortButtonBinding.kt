/*
 * Wraps an inflated sort-button layout: bind casts the given view to the root ConstraintLayout and
 * fetches the button and its label by id through SellerProfileFilterButtonBinding.requireView.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of seller_profile_sort_button: the sort button and the chosen sort order's label.
 */
class SellerProfileSortButtonBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val button: ConstraintLayout,
    @JvmField val label: TextView,
) {

    /**
     * Pass the layout's root view to bind, or the cast throws.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): SellerProfileSortButtonBinding = SellerProfileSortButtonBinding(
            view as ConstraintLayout,
            SellerProfileFilterButtonBinding.requireView(view, 2131363804),
            SellerProfileFilterButtonBinding.requireView(view, 2131363806),
        )
    }
}
