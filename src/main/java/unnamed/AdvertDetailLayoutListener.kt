/*
 * Runs one deferred action on the advert detail screen after the next layout pass of the view it
 * is attached to, with the index choosing the action. Indices 0 and 1 both restore the saved
 * keyboard focus, and any other index moves the page indicator to the last visible picture.
 */
package unnamed

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen

class AdvertDetailLayoutListener(val screen: AdvertDetailScreen, val index: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (index) {
            0 -> {
                // The listener removes itself before acting, so each instance fires once. Left
                // attached, it would restore focus again on every later layout change.
                view.removeOnLayoutChangeListener(this)
                val keyboardManager = screen.advertDetailKeyboardManager
                keyboardManager.restoreFocus(screen.savedFocusViewId, screen.savedFocusWidgetPosition)
                return
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val keyboardManager = screen.advertDetailKeyboardManager
                keyboardManager.restoreFocus(screen.savedFocusViewId, screen.savedFocusWidgetPosition)
                return
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val indicator = screen.pageIndicator
                // The indicator is nullable, so when it is absent this branch only detaches the
                // listener.
                if (indicator != null) {
                    indicator.setIndicatorForPosition(screen.lastVisiblePicturePos2)
                }
                return
            }
        }
    }
}
