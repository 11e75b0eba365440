package unnamed

import android.view.View
import at.syrodor.R
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Binding of collapsing_toolbar_layout, the ad detail screen's toolbar: the collapsing layout (the
 * root) with the toolbar and its title, the share and favourite buttons, and the similar-search
 * button with its hint. The screen casts each view to its class.
 */
class CollapsingToolbarLayoutBinding private constructor(
    @JvmField val collapsingToolbar: CollapsingToolbarLayout,
    @JvmField val toolbar: View,
    @JvmField val toolbarTitle: View,
    @JvmField val shareButton: View,
    @JvmField val favoriteView: View,
    @JvmField val similarSearchButton: View,
    @JvmField val similarSearchHint: View,
) {
    val root: CollapsingToolbarLayout
        get() = collapsingToolbar

    companion object {
        @JvmStatic
        fun bind(view: View): CollapsingToolbarLayoutBinding =
            CollapsingToolbarLayoutBinding(
                view as CollapsingToolbarLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.toolbar_title),
                ViewBindingViews.required(view, R.id.share_button),
                ViewBindingViews.required(view, R.id.favorite_view),
                ViewBindingViews.required(view, R.id.similar_search_button),
                ViewBindingViews.required(view, R.id.similar_search_hint),
            )
    }
}
