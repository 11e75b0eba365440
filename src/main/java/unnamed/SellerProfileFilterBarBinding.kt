/*
 * Binds an inflated seller_profile_filter_bar: the root is cast to ConstraintLayout, and each
 * child is found by resource id through SellerProfileFilterButtonBinding's requireView. The three
 * included layouts are wrapped in their own bindings.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import at.syrodor.search_views.FilterBubblesView
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of seller_profile_filter_bar: the filter and sort buttons split at the guideline, the
 * divider row, the buttons' group and the filter bubbles.
 */
class SellerProfileFilterBarBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val guideline: Guideline,
    @JvmField val filterButton: SellerProfileFilterButtonBinding,
    @JvmField val row: SellerProfileFilterRowBinding,
    @JvmField val sortButton: SellerProfileSortButtonBinding,
    @JvmField val buttons: Group,
    @JvmField val filterBubbles: FilterBubblesView,
) {

    companion object {
        /**
         * Arguments run in constructor order. A missing child throws a NullPointerException naming
         * its resource, and a view of the wrong type throws ClassCastException, as does a root
         * that is no ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: View): SellerProfileFilterBarBinding = SellerProfileFilterBarBinding(
            view as ConstraintLayout,
            requireView(view, 2131362937),
            SellerProfileFilterButtonBinding.bind(requireView(view, 2131363920)),
            SellerProfileFilterRowBinding.bind(requireView(view, 2131363928)),
            SellerProfileSortButtonBinding.bind(requireView(view, 2131363936)),
            requireView(view, 2131364069),
            requireView(view, 2131364199),
        )
    }
}
