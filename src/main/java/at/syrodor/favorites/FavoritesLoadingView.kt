package at.syrodor.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.customviews.widgets.SkeletonLoadingView
import at.syrodor.favorites.um.FavoritesState
import common.core.ui.gone
import common.core.view.util.visibility.makeGone
import common.core.view.util.visibility.makeVisible
import shared.dsl.layout.LayoutUtils

class FavoritesLoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs){
    /**
     * The error view starts hidden; only showError makes it visible.
     */
    val errorView : ErrorView = ErrorView(context, attrs).also{ it.makeGone() }
    val skeletonView: SkeletonLoadingView = SkeletonLoadingView(context, attrs)
    var loading: Boolean = false

    init {
        addView(
                errorView,
                LayoutParams(LayoutUtils.matchParent(),
                        LayoutUtils.wrapContent(),
                        Gravity.CENTER))

        addView(
                skeletonView,
                LayoutParams(LayoutUtils.matchParent(),
                        LayoutUtils.matchParent()))
        // The skeleton starts hidden until showLoading is called.
        skeletonView.gone()
    }

    fun showError(isOffline : Boolean) {
        loading = false
        // Makes this whole container visible so the error view can show.
        makeVisible()
        skeletonView.makeGone()
        errorView.let {
            errorView.show(isOffline)
        }
    }

    fun showLoaded(){
        loading = false
        // Hides the whole container, so neither the error view nor the skeleton is seen once data
        // is loaded.
        makeGone()
        skeletonView.makeGone()
    }

    fun showLoading() {
        // Repeated loading states are ignored while already loading, so the skeleton is not reset.
        if (!loading) {
            loading = true
            makeVisible()
            skeletonView.makeVisible()
            errorView.makeGone()
        }
    }

    /**
     * Each FavoritesState maps to exactly one of the three display methods.
     */
    fun setUmState(state : FavoritesState){
        when(state) {
            is FavoritesState.Loading -> showLoading()
            is FavoritesState.Loaded-> showLoaded()
            is FavoritesState.Error -> showError(state.isOffline)
        }
    }

}
