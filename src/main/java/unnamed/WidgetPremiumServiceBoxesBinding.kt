package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of widget_premium_service_boxes, the ad detail's premium service widget: its title and
 * the container that PremiumServiceBoxWidget fills with one item per service box. [bind] looks the
 * views up by id and fails if one is missing.
 */
class WidgetPremiumServiceBoxesBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val titleView: TextView,
    @JvmField val serviceBoxContainer: LinearLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WidgetPremiumServiceBoxesBinding =
            bind(inflater.inflate(R.layout.widget_premium_service_boxes, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): WidgetPremiumServiceBoxesBinding =
            WidgetPremiumServiceBoxesBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.premium_service_boxes_title),
                ViewBindingViews.required(view, R.id.premium_service_boxes_container)
            )
    }
}
