/*
 * On each call, builds a commercial seller profile screen, puts the seller model into its
 * arguments and navigates to it using the given back stack strategy.
 */
package at.syrodor.seller_profile

import android.os.Bundle
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.screenmodels.sellerprofile.SellerProfileScreenModel
import core.shared.screenflow.ScreenFlow

class OpenSellerProfileScreenAction(
    private val screenFlow: ScreenFlow,
    private val model: SellerProfileScreenModel,
    private val backStackStrategy: BackStackStrategy,
) : () -> Unit {

    override fun invoke() {
        // A new screen instance is created on every invocation.
        val sellerProfileScreen = SellerProfileScreenCommercial(screenFlow)
        sellerProfileScreen.arguments = Bundle().apply {
            putParcelable("SELLER_PROFILE_MODEL", model)
        }
        screenFlow.navigate(
            screen = sellerProfileScreen,
            backStackStrategy = backStackStrategy,
        )
    }
}
