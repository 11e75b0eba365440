/*
 * The callback given to the before-status slide-out animator. It hides the passed view, then
 * brings back the navigation shadow that the slide-in hid, but only while the distance header
 * wrapper is displayed.
 */
package at.syrodor.search.list

import android.view.View
import android.widget.FrameLayout
import app.ui.util.hide
import app.ui.util.isDisplayed
import app.ui.util.show
import at.syrodor.R
import at.syrodor.search.list.view.SearchNavigationView

class StatusBeforeSlideOutAnimationClick(private val animation: StatusBeforeSlideOutAnimation) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        view.hide()
        with(animation.screen.requireView().findViewById<SearchNavigationView>(R.id.searchNavigation)) {
            // If the wrapper is not displayed, the shadow keeps its current state; for example, it
            // stays hidden after an earlier slide-in.
            if (findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).isDisplayed) {
                findViewById<View>(R.id.navigationShadow).show()
            }
        }
    }
}
