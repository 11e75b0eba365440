/*
 * Shows a skeleton placeholder or an error view over a search list, chosen by the SearchListState
 * passed to setUmState. The error view is added first and the subclass attaches the skeleton after
 * it, so the skeleton sits later in the FrameLayout's drawing order. Subclasses lay out the
 * skeleton for a list mode and thumbnail height, and every touch that reaches this view is
 * consumed.
 */
package at.syrodor.search_list.loadingview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.customviews.widgets.ErrorView
import at.syrodor.customviews.widgets.SkeletonView
import at.syrodor.models.search.SearchListMode
import at.syrodor.search_list.um.SearchListState
import com.google.android.play.core.assetpacks.w0_2
import utils.DimensionUtils

abstract class BaseSearchListLoadingView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    // Hidden until an error is shown
    protected val errorView = ErrorView(context, attrs).apply {
        w0_2.V(this)
    }

    /**
     * Looked up lazily, on first use in setUmState, so the search covers the children added during
     * init.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.skeletonToolbarTitle) }

    protected val skeletonView = SkeletonView(context, attrs).apply {
        setBackgroundColor(DimensionUtils.resolveColor(R.attr.colorSurface, this))
    }

    init {
        addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Called from this constructor, so an implementation runs before the subclass's own
        // property initialisers and must not depend on them.
        attachContentView(skeletonView)
        setBackgroundColor(DimensionUtils.resolveColor(R.attr.colorSurface, this))
    }

    abstract fun attachContentView(skeleton: SkeletonView)

    abstract fun configureSkeleton(skeletonView: SkeletonView, mode: SearchListMode, thumbnailHeight: Int)

    fun setUmState(
        state: SearchListState,
        searchListMode: SearchListMode,
        errorTitleString: String = "",
        thumbnailHeight: Int,
        onRetry: () -> Unit
    ) {
        // w0_2.V hides a view, w0_2.b0 shows it
        when (state) {
            is SearchListState.Loading,
            SearchListState.Initial -> {
                // thumbnailHeight is used only in this branch, where the skeleton is reconfigured
                // on every Loading or Initial call.
                configureSkeleton(skeletonView, searchListMode, thumbnailHeight)
                w0_2.b0(this)
                w0_2.b0(skeletonView)
                w0_2.V(errorView)
                w0_2.V(titleView)
            }

            is SearchListState.Empty,
            is SearchListState.Offline,
            is SearchListState.NoResults -> {
                w0_2.V(this)
                w0_2.V(skeletonView)
            }

            is SearchListState.Error -> {
                // onRetry is bound only when an Error state arrives, and no other branch touches
                // the retry click.
                errorView.setOnButtonErrorViewRetryClick { onRetry() }
                w0_2.b0(this)
                titleView.run {
                    text = errorTitleString
                    w0_2.b0(this)
                }
                errorView.showError(
                    isOfflineError = state.errorMessage.isOfflineErrorMessage,
                    errorMessage = state.errorMessage
                )
                w0_2.V(skeletonView)
            }

            // Hidden and Gone leave every view as the previous call set it.
            SearchListState.Hidden,
            SearchListState.Gone -> {
                // no-op
            }

            is SearchListState.Loaded -> {
                // A Loaded state with hideLoadingView false changes nothing.
                if (state.hideLoadingView) {
                    w0_2.V(this)
                    w0_2.V(skeletonView)
                }
            }

            is SearchListState.Other -> {
                // no-op
            }
        }
    }

    /**
     * Returning true consumes every touch that reaches this view, so it does not fall through to
     * views behind it. The lint check is suppressed because no performClick is made.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
