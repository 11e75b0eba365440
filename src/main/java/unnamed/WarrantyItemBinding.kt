/*
 * Turns an item_warranty view into typed references. inflate builds the layout without attaching
 * it and passes the root to bind. bind casts the root to a LinearLayout and looks up each of the
 * four child views by its id through ViewBindingViews.required.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.customviews.widgets.SelectableTextViewForList

/**
 * Binding of item_warranty, the ad detail's warranty widget: its title, description and the
 * "more information" row that expands it (WarrantyAdapterItem, ClickDispatcher kind 3).
 */
class WarrantyItemBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val buyerProtectionTitle: TextView,
    @JvmField val buyerProtectionDescriptionText: SelectableTextViewForList,
    @JvmField val buyerProtectionInformationLayout: LinearLayout,
    @JvmField val buyerProtectionMoreInformationText: TextView
) {
    /**
     * The constructor is private, so these two factories are the only way to get a binding.
     */
    companion object {
        /**
         * Passing false for attachToRoot leaves adding the view to the parent to the caller. The
         * parent only supplies the layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): WarrantyItemBinding =
            bind(inflater.inflate(R.layout.item_warranty, parent, false))

        /**
         * The cast throws ClassCastException when the given view is not a LinearLayout.
         */
        @JvmStatic
        fun bind(view: View): WarrantyItemBinding =
            WarrantyItemBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.buyerProtectionTitle),
                ViewBindingViews.required(view, R.id.buyerProtectionDescriptionText),
                ViewBindingViews.required(view, R.id.buyerProtectionInformationLayout),
                ViewBindingViews.required(view, R.id.buyerProtectionMoreInformationText)
            )
    }
}
