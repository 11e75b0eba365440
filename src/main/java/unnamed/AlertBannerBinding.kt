package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of alert_banner, an alert banner of the profile screen's content (the DAC7 form and the
 * periodic data review): its tinted container with the icon, title and description.
 */
class AlertBannerBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val alertBannerContainer: LinearLayout,
    @JvmField val alertBannerIcon: ImageView,
    @JvmField val alertBannerTitle: TextView,
    @JvmField val alertBannerDescription: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): AlertBannerBinding =
            AlertBannerBinding(
                view as FrameLayout,
                ViewBindingViews.required(view, R.id.alert_banner_container),
                ViewBindingViews.required(view, R.id.alert_banner_icon),
                ViewBindingViews.required(view, R.id.alert_banner_title),
                ViewBindingViews.required(view, R.id.alert_banner_description),
            )
    }
}
