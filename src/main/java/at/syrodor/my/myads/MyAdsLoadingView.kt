/*
 * Overlay that shows a skeleton while my ads load and an error view when loading fails, and hides
 * itself once data arrives. Both children are created in code and added in the init block, and
 * after construction this class switches their visibility only in setState.
 */
package at.syrodor.my.myads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import at.syrodor.my.myads.um.FetchMyAdsState
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView
import shared.common.ui.skeleton.SkeletonViewHelper
import shared.common.util.StringResources
import shared.common.util.ViewVisibility
import u.c.a.c

class MyAdsLoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Starts gone, so only the skeleton is visible until an error state arrives.
     */
    private val errorView: ErrorView = ErrorView(context, attrs).also { ViewVisibility.goneView(it) }
    private val skeletonView: SkeletonLoadingView = SkeletonLoadingView(context, attrs)

    init {
        addView(errorView, LayoutParams(c.a(), c.b(), Gravity.CENTER))
        addView(skeletonView, LayoutParams(c.a(), c.a()))
        SkeletonViewHelper.bind(skeletonView)
        setBackgroundColor(StringResources.getColorValue(2131100809))
    }

    fun setState(state: FetchMyAdsState) {
        when (state) {
            is FetchMyAdsState.Loading -> {
                ViewVisibility.showView(this)
                ViewVisibility.showView(skeletonView)
                ViewVisibility.goneView(errorView)
            }
            is FetchMyAdsState.Loaded -> {
                // The error view is left as it is here, because hiding this container hides it
                // along with the skeleton.
                ViewVisibility.goneView(this)
                ViewVisibility.goneView(skeletonView)
            }
            is FetchMyAdsState.Error -> {
                ViewVisibility.showView(this)
                ViewVisibility.goneView(skeletonView)
                errorView.showState(state.errorMessage.isOfflineErrorMessage)
            }
        }
    }
}
