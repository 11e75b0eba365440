/*
 * Click handler that shows a RatingInfoDialog with the rating info modal of the first
 * private-seller widget DTO on the advert detail screen.
 */
package at.syrodor.addetail_widgets.widget

import android.os.Bundle
import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailSellerDetailPrivateWidgetDto
import kotlin.jvm.internal.Lambda
import rating.RatingInfoDialog

class RatingBadgeClickLambda(private val widget: SellerDetailPrivateWidget) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // Any null along the way ends the click silently without a dialog: listener, wrapper,
        // widget list, matching DTO or modal data.
        val listener = widget.listener ?: return
        // Throws ClassCastException if the listener is not an AdvertDetailScreen.
        val advertDetailScreen = listener as AdvertDetailScreen
        val widgetsWrapper = advertDetailScreen.widgetsWrapper ?: return
        val widgets = widgetsWrapper.widgets ?: return
        // If several DTOs of this type exist, only the first one is used.
        val sellerWidget = widgets.firstOrNull { it is AdDetailSellerDetailPrivateWidgetDto } ?: return
        val ratingInfoModalDTO = (sellerWidget as AdDetailSellerDetailPrivateWidgetDto).ratingInfoModalDTO ?: return
        val dialog = RatingInfoDialog()
        val bundle = Bundle()
        // The data is passed as a fragment argument under this key rather than through a field.
        bundle.putParcelable("EXTRA_RATING_INFO_MODAL_DTO", ratingInfoModalDTO)
        dialog.arguments = bundle
        dialog.show(advertDetailScreen.activity.supportFragmentManager, "RATING_INFO_TAG")
    }
}
