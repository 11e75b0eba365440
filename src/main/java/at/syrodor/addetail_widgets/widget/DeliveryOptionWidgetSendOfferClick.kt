/*
 * Click handler that opens the integration named by the send-offer attribute on the widget's
 * advert detail host, cast to AdvertDetailScreen; a null host means no action.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.SendOfferAttributeDto

class DeliveryOptionWidgetSendOfferClick(
    private val widget: DeliveryOptionWidget,
    private val sendOfferAttribute: SendOfferAttributeDto
) : (View) -> Unit {
    override fun invoke(view: View) {
        val host = widget.advertDetailHost
        if (host != null)
            (host as AdvertDetailScreen).openIntegration(sendOfferAttribute.integrationName)
    }
}
