/*
 * Frame that overlays an error view and a skeleton placeholder and switches between loading, error
 * and fully hidden according to a FavoritesState. The loading flag makes repeated showLoading
 * calls do nothing until showLoaded or showError clears it.
 */
package at.syrodor.favorites

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.widget.SkeletonLoadingView
import at.syrodor.favorites.um.FavoritesState
import unnamed.hide
import unnamed.setVisible

class FavoritesLoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs){
    /**
     * Starts hidden, so only a later showError brings it up.
     */
    val errorView : ErrorView = ErrorView(context, attrs).also{ it.hide() }
    val skeletonView: SkeletonLoadingView = SkeletonLoadingView(context, attrs)
    var loading: Boolean = false

    init {
        addView(
                errorView,
                LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER))

        addView(
                skeletonView,
                LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT))
        // Hidden at start too, so neither child shows before the first state arrives.
        skeletonView.hide()
    }

    fun showError(isOffline : Boolean) {
        loading = false
        setVisible()
        skeletonView.hide()
        errorView.let {
            ErrorView.showState(errorView, isOffline, null, null, false, 30)
        }
    }

    fun showLoaded(){
        loading = false
        // Hides the whole frame, and with it both children.
        hide()
        skeletonView.hide()
    }

    fun showLoading() {
        // Prevents re-showing the skeleton on every Loading state while a load is already shown.
        if (!loading) {
            loading = true
            setVisible()
            skeletonView.setVisible()
            errorView.hide()
        }
    }

    fun setUmState(state : FavoritesState){
        when(state) {
            is FavoritesState.Loading -> showLoading()
            is FavoritesState.Loaded-> showLoaded()
            is FavoritesState.Error -> showError(state.isOffline)
            // Initial leaves the current visibility unchanged.
            FavoritesState.Initial -> Unit
        }
    }

}
