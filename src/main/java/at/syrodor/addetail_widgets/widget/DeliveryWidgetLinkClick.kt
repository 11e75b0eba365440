/*
 * Opens the link's URL through the widget's link navigator on click; while no navigator is set,
 * the click does nothing.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.models.addetail.viewmodel.TextViewLink

class DeliveryWidgetLinkClick(
    private val widget: DeliveryWidget,
    private val link: TextViewLink
) : (View) -> Unit {
    override fun invoke(it: View) {
        widget.linkNavigator?.openUrl(link.url)
    }
}
