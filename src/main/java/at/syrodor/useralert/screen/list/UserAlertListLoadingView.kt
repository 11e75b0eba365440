/*
 * Overlays the alert list with a skeleton placeholder or an error view, chosen by setting umState.
 * Loading shows the overlay with the skeleton and hides the error view. Error shows the overlay,
 * hides the skeleton and passes the offline flag to the error view. Loaded hides the whole
 * overlay. Any other state leaves visibility as it was. Both child views are added in init, where
 * the skeleton animation starts, and the error view begins hidden.
 */
package at.syrodor.useralert.screen.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import at.syrodor.useralert.screen.list.um.UserAlertListState
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView
import app.common.skeleton.loading.animation.SkeletonLoadingAnimator
import app.common.util.StringResources
import app.common.util.ViewVisibility
import u.c.a.c

class UserAlertListLoadingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val errorView = ErrorView(context, attributeSet).also {
        ViewVisibility.goneView(it)
    }

    private val skeletonLoadingView: SkeletonLoadingView = SkeletonLoadingView(context, attributeSet)

    /**
     * The initial value goes straight to the backing field, so visibility changes only on a later
     * assignment.
     */
    var umState: UserAlertListState = UserAlertListState.Initial
        set(state) {
            field = state

            if (state is UserAlertListState.Loading) {
                ViewVisibility.showView(this)
                ViewVisibility.showView(skeletonLoadingView)
                ViewVisibility.goneView(errorView)
            } else if (state is UserAlertListState.Loaded) {
                ViewVisibility.goneView(this)
                ViewVisibility.goneView(skeletonLoadingView)
            } else if (state is UserAlertListState.Error) {
                ViewVisibility.showView(this)
                ViewVisibility.goneView(skeletonLoadingView)
                errorView.showState(state.isOffline)
            }
        }

    init {
        addView(errorView, FrameLayout.LayoutParams(
            c.a(),
            c.b(),
            Gravity.CENTER))

        addView(skeletonLoadingView, FrameLayout.LayoutParams(
            c.a(),
            c.a()))

        SkeletonLoadingAnimator.start(skeletonLoadingView)

        setBackgroundColor(StringResources.getColor(R.color.skeleton_loading_view_list_background))
    }
}
