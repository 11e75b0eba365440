package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of the filter navigator's brand header (the brand container of fragment_listing_contact):
 * the search toolbar with its input, search and clear buttons, the divider and the row of selected
 * brand chips. [bind] looks the views up by id and fails if one of them is missing.
 */
class BrandSearchHeaderBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val searchToolbar: Toolbar,
    @JvmField val searchInput: EditText,
    @JvmField val searchButton: SvgImageView,
    @JvmField val clearButton: SvgImageView,
    @JvmField val divider: View,
    @JvmField val chipScrollView: NestedScrollView,
    @JvmField val chipContainer: ConstraintLayout
) {
    companion object {
        @JvmStatic
        fun bind(view: View): BrandSearchHeaderBinding =
            BrandSearchHeaderBinding(
                view as ConstraintLayout,
                ViewBindingViews.required(view, R.id.brand_search_toolbar),
                ViewBindingViews.required(view, R.id.brand_search_input),
                ViewBindingViews.required(view, R.id.brand_search_button),
                ViewBindingViews.required(view, R.id.brand_search_clear_button),
                ViewBindingViews.required(view, R.id.brand_search_divider),
                ViewBindingViews.required(view, R.id.brand_chip_scroll_view),
                ViewBindingViews.required(view, R.id.brand_chip_container)
            )
    }
}
