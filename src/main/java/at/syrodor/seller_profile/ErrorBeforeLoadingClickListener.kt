/*
 * Retries the request of an error-before-loading state when clicked; any other state type makes
 * the cast throw.
 */
package at.syrodor.seller_profile

import android.view.View
import at.syrodor.seller_profile.um.SellerProfileResultState

class ErrorBeforeLoadingClickListener(
    private val state: SellerProfileResultState,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (state as SellerProfileResultState.ErrorBeforeLoading).invokeRequest()
    }
}
