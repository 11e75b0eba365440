/*
 * Click handler for the commercial seller widget that opens further ads through the widget's
 * listener, cast to AdvertDetailScreen.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.navigation.Navigator
import furtherads.FurtherAdsArgs
import kotlin.jvm.internal.Lambda

class FurtherAdsLinkClickLambda(private val profileUrl: String?, private val widget: SellerDetailCommercialWidget, private val furtherAdsUrl: String) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // A non-null profile URL selects navigation with FurtherAdsArgs. Otherwise only the
        // further-ads URL goes to the screen.
        if (profileUrl != null) {
            val listener = widget.listener
            // In both branches a null listener makes the click do nothing. A listener of another
            // type throws ClassCastException.
            if (listener != null) {
                val advertDetailScreen = listener as AdvertDetailScreen
                (advertDetailScreen.navigator() as Navigator).openFurtherAds(advertDetailScreen.navigationContext, FurtherAdsArgs(profileUrl, furtherAdsUrl, false))
            }
        } else {
            val listener = widget.listener
            if (listener != null) {
                (listener as AdvertDetailScreen).openFurtherAdsUrl(furtherAdsUrl)
            }
        }
    }
}
