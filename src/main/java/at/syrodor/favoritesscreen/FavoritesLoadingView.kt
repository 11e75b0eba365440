/*
 * Overlay that covers the favorites content and switches between an animated skeleton placeholder,
 * an error view and being hidden, driven by FavoritesState through setUmState. The skeleton
 * animation starts once at construction and is only shown or hidden after that. A loading flag
 * makes repeated showLoading calls do nothing until showContent or showError resets it.
 */
package at.syrodor.favoritesscreen

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import at.syrodor.favoritesscreen.um.FavoritesState
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView
import core.ui.skeleton.start
import core.ui.view.colorRes
import core.ui.view.hide
import core.ui.view.show
import layout.dsl.params.matchParent
import layout.dsl.params.wrapContent

class FavoritesLoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Guards showLoading so repeated Loading states do not redo the view toggling.
     */
    private var loading = false

    private val errorView: ErrorView = ErrorView(context, attrs).apply { hide() }
    private val skeletonView = SkeletonLoadingView(context, attrs)

    init {
        addView(errorView, LayoutParams(matchParent, wrapContent, Gravity.CENTER))
        // Added after the error view, so FrameLayout draws the skeleton above it.
        addView(skeletonView, LayoutParams(matchParent, matchParent))
        skeletonView.start()
        setBackgroundColor(2131100809.colorRes)
    }

    fun showContent() {
        loading = false
        hide()
        skeletonView.hide()
    }

    fun showLoading() {
        if (!loading) {
            loading = true
            show()
            skeletonView.show()
            errorView.hide()
        }
    }

    fun setUmState(state: FavoritesState) {
        when (state) {
            is FavoritesState.Loading -> showLoading()
            is FavoritesState.Loaded -> showContent()
            is FavoritesState.Error -> showError(state.isOffline)
        }
    }

    fun showError(isOffline: Boolean) {
        // Clearing the flag lets a later Loading state show the skeleton again.
        loading = false
        show()
        skeletonView.hide()
        errorView.showState(isOffline)
    }
}
