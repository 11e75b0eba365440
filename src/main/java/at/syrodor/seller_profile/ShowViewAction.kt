/*
 * Makes whatever view it receives visible through the setVisible extension.
 */
package at.syrodor.seller_profile

import android.view.View
import unnamed.setVisible

object ShowViewAction : (View) -> Unit {

    override fun invoke(view: View) {
        view.setVisible()
    }
}
