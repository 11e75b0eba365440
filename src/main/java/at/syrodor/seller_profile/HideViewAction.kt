package at.syrodor.seller_profile

import android.view.View
import core.shared.ui.view.extensions.hideView

/**
 * Stateless singleton that hides whichever view it is given.
 */
object HideViewAction : (View) -> Unit {

    override fun invoke(view: View) {
        view.hideView()
    }
}
