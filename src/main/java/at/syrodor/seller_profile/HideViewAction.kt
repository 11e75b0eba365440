/*
 * Hides whatever view it receives, using the shared hide extension.
 */
package at.syrodor.seller_profile

import android.view.View
import unnamed.hide

object HideViewAction : (View) -> Unit {

    override fun invoke(view: View) {
        view.hide()
    }
}
