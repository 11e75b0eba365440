/*
 * A factory that builds a ViewAnimator for the before-results status view, using a fixed numeric
 * id and a hide-side callback. The factory passes itself so the callback can reach the screen.
 */
package at.syrodor.search.list

import app.ui.util.ViewAnimator
import at.syrodor.R
import at.syrodor.search.list.view.PageLoadingView

class StatusBeforeSlideOutAnimation(val screen: SearchListScreen) : Function0<ViewAnimator> {

    override operator fun invoke() = ViewAnimator(screen.requireView().findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore), 2130837518, StatusBeforeSlideOutAnimationClick(this))
}
