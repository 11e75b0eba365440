package unnamed

import android.view.View

/**
 * The title and price widget's action button (kind 28, the only kind built): the button shows only
 * while the ad offers Paylivery (an offer attribute in its delivery option widget), and a tap
 * makes an offer as the detail screen's own make-offer button does.
 */
class WidgetClickListener(private val delegate: TitlePriceDelegate, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val screen = delegate.advertDetailScreen ?: return
        screen.onBuyNowOrOffer(screen.getDeliveryOptionWidget()?.sendOfferAttributeDTO?.integrationName)
    }
}
