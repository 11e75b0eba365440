/*
 * Routes a click on the ad detail screen by the action code given at construction. 1 and any
 * unknown code close the screen, 0 fetches the ad detail again, 2 shares it, and 3 starts a call
 * with the phone number from the loaded widgets.
 */
package unnamed

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.contact.AdDetailLoadResult
import at.syrodor.models.common.findContextLink

class AdvertDetailClickListener(private val screen: AdvertDetailScreen, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> screen.host.closeScreen(null)
            0 -> {
                val adDetailLink = screen.advertScreenModel?.adDetailLink
                val adDetailId = screen.advertScreenModel?.adDetailId
                val skipMinUnits = screen.host.shouldSkipMinUnits()
                val adTrackingData = screen.advertScreenModel?.isFromSearchAlert ?: false
                // A link is preferred over an id, and when neither is set nothing is fetched.
                if (adDetailLink != null) {
                    screen.adDetailWidgetUseCaseModel.fetchAdDetailWithLink(adDetailLink, skipMinUnits, adTrackingData)
                } else if (adDetailId != null) {
                    screen.adDetailWidgetUseCaseModel.fetchAdDetailWithId(adDetailId, skipMinUnits, adTrackingData)
                }
            }
            2 -> {
                // Sharing only happens once the detail has loaded and a context link named
                // iadShareLink exists, and the click is tracked only after the text is handed off.
                if (screen.adDetailState is AdDetailLoadResult.AdDetailLoaded) {
                    val adDetailShareLink = findContextLink("iadShareLink", screen.adDetailWidgets?.contextLinks)?.uri
                    if (adDetailShareLink != null) {
                        screen.hostCallbacks.shareText(adDetailShareLink, "")

                        screen.trackingHelper.trackShareClick(screen.adDetailWidgets, "System")
                    }
                }
            }
            3 -> screen.onCallClicked(screen.adDetailWidgets?.phoneNo, true)
            else -> screen.host.closeScreen(null)
        }
    }

}
