/*
 * Wires a collapsing header to the commercial seller profile screen. When the header expands, the
 * toolbar shows a generic seller title and both the user alert button and the floating button are
 * hidden. When it collapses, the toolbar shows the seller's name, and the buttons come back only
 * if the seller is not followed. Each callback looks the views up again from the screen's view
 * instead of caching them.
 */
package at.syrodor.seller_profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import at.syrodor.models.sellerprofile.SellerProfile
import at.syrodor.models.sellerprofile.SellerProfileUserData
import at.syrodor.search_views.UserAlertFloatingButton
import core.shared.screenflow.ResourceResolver
import core.shared.ui.view.extensions.hideView
import core.shared.ui.view.extensions.showView
import widget.layout.header.state.callbacks.HeaderStateCallbacks

class SingleTopHeaderConfigurer(
    private val userData: SellerProfileUserData?,
    private val profile: SellerProfile,
    private val commercial: SellerProfileScreenCommercial,
    private val commercialView: View,
) : (HeaderStateCallbacks) -> Unit {

    override fun invoke(header: HeaderStateCallbacks) {
        header.onExpanded {
            val titleToolbar =
                commercial.requireView().findViewById<Toolbar>(R.id.sellerProfileCommercialToolBar)
            titleToolbar.title =
                ResourceResolver.getString(commercial, R.string.report_seller_profile_seller)
            val userAlertFloatingButton =
                commercial.requireView()
                    .findViewById<UserAlertFloatingButton>(R.id.sellerProfileCommercialUserAlertButton)
            userAlertFloatingButton.hideView()
            commercial.setFloatingButtonVisible(false)
        }

        header.onCollapsed {
            val titleToolbar =
                commercial.requireView().findViewById<Toolbar>(R.id.sellerProfileCommercialToolBar)

            // Missing user data or a missing name gives an empty title instead of null.
            val name = userData?.name.orEmpty()
            titleToolbar.title = name

            // For a followed seller, both buttons stay hidden, as the expanded state left them.
            if (!SellerProfileScreenCommercial.isSellerFollowedOf(commercial)) {
                commercial.setFloatingButtonVisible(true)

                val userAlertFloatingButton =
                    commercial.requireView()
                        .findViewById<UserAlertFloatingButton>(R.id.sellerProfileCommercialUserAlertButton)
                userAlertFloatingButton.showView()
            }
        }
    }
}
