/*
 * Click handler that asks the widget's advert detail host to open the integration named by the
 * buy-now attribute, and does nothing while that host is null.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.BuyNowAttributeDto

class DeliveryOptionWidgetBuyNowClick(
    private val widget: DeliveryOptionWidget,
    private val buyNowAttribute: BuyNowAttributeDto
) : (View) -> Unit {
    override fun invoke(view: View) {
        val host = widget.advertDetailHost
        if (host != null)
            (host as AdvertDetailScreen).openIntegration(buyNowAttribute.integrationName)
    }
}
