/*
 * Covers the search list with a skeleton placeholder or an error view, chosen from the list's
 * state. The error view starts hidden and centred, and the skeleton is passed to setSkeletonView.
 * setUmState shows the overlay with the skeleton during initial, config or data loading. On error
 * it shows the error view and a title, and it hides the overlay once initial data or a page has
 * loaded.
 */
package at.syrodor.search.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

import at.syrodor.R
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.um.SearchListState
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView

import common.ui.extensions.colorFromResource
import common.ui.extensions.findChild
import common.ui.extensions.hide
import common.ui.extensions.show

import u.c.a.c
import u.c.a.h_2

class SearchLoadingView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val errorView = ErrorView(context, attrs).apply { hide() }
    private val skeletonView = SkeletonLoadingView(context, attrs).apply {
        h_2.a(this, colorFromResource(R.color.grey_650))
    }
    /**
     * The lookup runs on first use, and only the loading and error branches touch it.
     */
    private val titleView: TextView by lazy { findChild(R.id.searchlistErrorLocationResource) as TextView }

    init {
        addView(errorView, FrameLayout.LayoutParams(c.a(), c.b(), Gravity.CENTER))
        setSkeletonView(skeletonView)
        setBackgroundColor(colorFromResource(R.color.grey_650))
    }

    fun setUmState(umState: SearchListState, mode: SearchListMode, skeletonResourceId: String = "", errorResourceId: String = "") {
        when (umState) {
            is SearchListState.InitialDataLoaded -> {
                hide()
                skeletonView.hide()
            }
            is SearchListState.Initial,
            SearchListState.ConfigLoading,
            SearchListState.DataLoading -> {
                skeletonView.skeletonMode = mode
                show()
                skeletonView.show()
                // Loading hides the error view and title that a previous Error state may have left
                // visible.
                errorView.hide()
                titleView.hide()
            }
            is SearchListState.Error -> {
                // Retry re-runs the request carried by this error state.
                errorView.setOnButtonErrorViewRetryClick {
                    umState.invokeRequest()
                }
                show()
                titleView.run {
                    // The title takes skeletonResourceId as its text, not errorResourceId.
                    text = skeletonResourceId
                    show()
                }
                // The offline check on the message picks the error view's state, and
                // errorResourceId becomes its message text.
                errorView.showState(errorState = umState.errorMessage.isOfflineErrorMessage(),
                        errorMessage = errorResourceId)
                skeletonView.hide()
            }
            is SearchListState.PagingLoadedAfter, is SearchListState.PagingLoadedBefore -> {
                hide()
                skeletonView.hide()
            }
        }
    }

    // Swallows every touch event.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
