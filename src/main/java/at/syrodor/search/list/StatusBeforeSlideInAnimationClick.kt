/*
 * The callback given to the before-status slide-in animator. It reaches the screen through the
 * factory that built it, hides the navigation shadow, and then shows the passed view.
 */
package at.syrodor.search.list

import android.view.View
import app.ui.util.hide
import app.ui.util.show
import at.syrodor.R
import at.syrodor.search.list.view.SearchNavigationView

class StatusBeforeSlideInAnimationClick(private val animation: StatusBeforeSlideInAnimation) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        // The shadow is hidden before the view is shown, so the two are not displayed together.
        animation.screen.requireView().findViewById<SearchNavigationView>(R.id.searchNavigation).findViewById<View>(R.id.navigationShadow).hide()
        view.show()
    }
}
