/*
 * Wraps several seller-profile screen actions as one no-argument function, with index choosing the
 * action when invoked. Indices 0, 1 and 5 to 8, and any other value, refresh the list items view
 * and return Unit. Index 2 returns a new commercial-header use-case model built from the seller's
 * source. Index 3 starts a load with the seller's arguments, and index 4 makes the commercial
 * header visible and returns it.
 */
package unnamed

import android.view.View
import at.syrodor.network_usecasemodels.sellerprofile.SellerProfileCommercialHeaderUseCaseModel
import at.syrodor.seller_profile.SellerProfileScreenSeller
import at.syrodor.seller_profile.views.SellerProfileScreenCommercialHeaderView

class SellerProfileScreenAction(val seller: SellerProfileScreenSeller, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        val seller = this.seller
        return when (index) {
            0 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            1 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            2 -> {
                SellerProfileCommercialHeaderUseCaseModel(seller.commercialHeaderSource)
            }
            3 -> {
                seller.sellerProfileUseCaseModel.load(seller.getLoadArguments())
                Unit
            }
            4 -> {
                // The binding's header is cast to the concrete view type, so any other view there
                // fails with ClassCastException.
                val header = seller.getBinding().commercialHeader as SellerProfileScreenCommercialHeaderView
                header.visibility = View.VISIBLE
                header
            }
            5 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            6 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            7 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            8 -> {
                seller.getListItemsView().refresh()
                Unit
            }
            else -> {
                seller.getListItemsView().refresh(); Unit
            }
        }
    }
}
