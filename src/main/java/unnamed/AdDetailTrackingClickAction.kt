/*
 * Acts as a View click handler for the advert detail screen. invoke casts the delegate's listener
 * to AdvertDetailScreen and sends a Piano click with four properties when the screen's widgets
 * carry a vertical id. It then finds the first matching adapter item and passes that item's type
 * to openSellerWidgetIndex. The two branches differ only in the click value and the item class
 * they search for. A missing vertical id skips only the tracking, and the lookup still runs; a
 * missing adapter, item list or matching item skips only the lookup.
 */
package unnamed

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl

// Kind 0 handles the warranty link, every other kind the guarantee link.
class AdDetailTrackingClickAction(
    @JvmField val nameValuesDelegate: NameValuesDelegate,
    @JvmField val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the delegate's listener is an
                // AdvertDetailScreen, so this action only works where that holds.
                val screen = nameValuesDelegate.listener as AdvertDetailScreen
                val trackingHelper = screen.trackingHelper
                val adDetailWidgets = screen.adDetailWidgets
                if (adDetailWidgets != null) {
                    val verticalId = adDetailWidgets.verticalId
                    if (verticalId != null) {
                        val intValue = verticalId.toInt()
                        val pianoTracker = trackingHelper.pianoTracker
                        // site_level2 maps vertical id 1 to Job&Karriere, 2 to Immobilien and 3 to
                        // Auto&Motor, and any other value to Marktplatz; for example, verticalId 2
                        // yields Immobilien. trackClick is reached through a cast to WhPianoImpl,
                        // which throws for any other tracker implementation.
                        val list = listOf(*arrayOf(
                            WhPianoProperty("click", "Warranty"),
                            WhPianoProperty("click_chapter1", "Professional"),
                            WhPianoProperty("click_chapter2", "AdDetail"),
                            WhPianoProperty("site_level2", if (intValue != 1) if (intValue != 2) if (intValue != 3) "Marktplatz" else "Auto&Motor" else "Immobilien" else "Job&Karriere")
                        ))
                        (pianoTracker as WhPianoImpl).trackClick(list)
                    }
                }
                val similarAdsAdapter = screen.widgetsAdapter
                if (similarAdsAdapter != null) {
                    val items = similarAdsAdapter.items
                    if (items != null) {
                        // Only the first WarrantyAdapterItem in adapter order is used, and any
                        // later ones are ignored.
                        val widgetBinder = items.firstOrNull { it is WarrantyAdapterItem }
                        if (widgetBinder != null) {
                            screen.openSellerWidgetIndex(widgetBinder.type)
                        }
                    }
                }
            }
            else -> {
                val screen = nameValuesDelegate.listener as AdvertDetailScreen
                val trackingHelper = screen.trackingHelper
                val adDetailWidgets = screen.adDetailWidgets
                if (adDetailWidgets != null) {
                    val verticalId = adDetailWidgets.verticalId
                    if (verticalId != null) {
                        val intValue = verticalId.toInt()
                        val pianoTracker = trackingHelper.pianoTracker
                        val list = listOf(*arrayOf(
                            WhPianoProperty("click", "Guarantee"),
                            WhPianoProperty("click_chapter1", "Professional"),
                            WhPianoProperty("click_chapter2", "AdDetail"),
                            WhPianoProperty("site_level2", if (intValue != 1) if (intValue != 2) if (intValue != 3) "Marktplatz" else "Auto&Motor" else "Immobilien" else "Job&Karriere")
                        ))
                        (pianoTracker as WhPianoImpl).trackClick(list)
                    }
                }
                val similarAdsAdapter = screen.widgetsAdapter
                if (similarAdsAdapter != null) {
                    val items = similarAdsAdapter.items
                    if (items != null) {
                        // Same steps as the warranty branch, but here the search is for a
                        // GuaranteeItem.
                        val widgetBinder = items.firstOrNull { it is GuaranteeItem }
                        if (widgetBinder != null) {
                            screen.openSellerWidgetIndex(widgetBinder.type)
                        }
                    }
                }
            }
        }
    }
}
