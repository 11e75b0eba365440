/*
 * Full-screen error overlay for the ad detail screen, wrapping an ErrorView centered over a
 * primary background. Assigning umState drives it: an Error state shows both this view and the
 * inner ErrorView, and any other state hides both.
 */
package at.syrodor.addetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import app.core.ui.color
import app.core.ui.hide
import app.core.ui.res
import app.core.ui.show
import at.syrodor.addetail.um.AdDetailWidgetState
import at.syrodor.widget.ErrorView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import java.net.HttpURLConnection

class AdDetailErrorView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val errorView =  ErrorView(context, attrs)

    var umState: AdDetailWidgetState = AdDetailWidgetState.Initial
        set(value) {
            field = value
            when (value) {
                is AdDetailWidgetState.Error -> {
                    show()

                    // Only a non-offline HTTP 404 changes the button label. Other errors leave
                    // whatever label the ErrorView already carries, including one set by an
                    // earlier 404.
                    if (!value.errorMessage.isOfflineErrorMessage && value.errorMessage.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        errorView.buttonText = res(R.string.ad_not_found_view_again)
                    }

                    errorView.showState(value.errorMessage.isOfflineErrorMessage, message = value.errorMessage.message)
                }
                else -> {
                    hide()
                    errorView.hide()
                }
            }
        }

    init {
        errorView.hide()
        this.addView(errorView, LayoutParams(matchParent, wrapContent, Gravity.CENTER))
        setBackgroundColor(color(R.color.bg_primary))
    }

    /**
     * Returning true consumes every touch, so taps do not reach the views underneath while the
     * overlay covers them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
