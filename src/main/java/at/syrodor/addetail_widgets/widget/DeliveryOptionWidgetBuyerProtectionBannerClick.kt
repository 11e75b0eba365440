/*
 * Banner click handler that opens buyer protection on the widget's host screen.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen

class DeliveryOptionWidgetBuyerProtectionBannerClick(
    private val widget: DeliveryOptionWidget
) : (View) -> Unit {
    override fun invoke(view: View) {
        val host = widget.buyerProtectionHost
        // A non-null host that is not an AdvertDetailScreen makes the cast below throw.
        if (host != null)
            (host as AdvertDetailScreen).openBuyerProtection()
    }
}
