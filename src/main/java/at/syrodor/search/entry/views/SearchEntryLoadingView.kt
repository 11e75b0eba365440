/*
 * Overlay that shows a skeleton placeholder while a search entry loads, an error view when loading
 * fails, and hides itself once content has loaded. Assigning umState is the only driver: its
 * setter picks which child is visible, sets or clears the background, and shows or hides the whole
 * view.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import app.common.search.entry.ui.attachSkeleton
import app.common.view.hide
import app.common.view.resolveColor
import app.common.view.show
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView
import u.c.a.c
import u.c.a.h_2

class SearchEntryLoadingView(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs) {

  /**
   * Starts hidden so that only the skeleton is visible until an Error state arrives.
   */
  val errorView = ErrorView(context, attrs).also {
    it.hide()
  }

  val skeletonView = SkeletonLoadingView(context, attrs)

  /**
   * The default does not run the setter, and assigning Initial only stores it, because no branch
   * matches Initial.
   */
  var umState: SearchEntryState = SearchEntryState.Initial
    set(value) {
      field = value
      when (value) {
        is SearchEntryState.BapLoading,
        is SearchEntryState.MotorLoading,
        is SearchEntryState.ImmoLoading,
        is SearchEntryState.JobsLoading -> {
            skeletonView.show()
            errorView.hide()
            h_2.a(this, resolveColor(2131100795))
            show()
          }
        is SearchEntryState.Error -> {
            // Tells the error view whether the message is an offline error, so it can choose what
            // to display.
            errorView.showState(value.errorMessage.isOfflineErrorMessage())
            skeletonView.hide()
            h_2.a(this, resolveColor(2131100795))
            show()
          }
        is SearchEntryState.ImmoLoaded,
        is SearchEntryState.BapLoaded,
        is SearchEntryState.MotorLoaded,
        is SearchEntryState.JobsLoaded,
        -> {
            skeletonView.hide()
            errorView.hide()
            // Loaded states clear the background and hide both children as well as the overlay
            // itself.
            background = null
            hide()
          }
      }
    }

  init {
    addView(errorView, LayoutParams(c.a(),
      c.b(), Gravity.CENTER))
    // Added after the error view, so the FrameLayout draws the skeleton on top of it.
    addView(skeletonView, LayoutParams(c.a(), c.a()))

    attachSkeleton(this, skeletonView)
  }
}
