/*
 * Base for the seller profile models: it reads isAfterLogin and profileUrl from the bundle at
 * construction and writes both back in saveState.
 */
package at.syrodor.network_usecasemodels.sellerprofile

import android.os.Bundle
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel

abstract class SellerProfileUseCaseModel<T>(bundle: Bundle) : SimpleNetworkUseCaseModel<T>(0, bundle) {
    var isAfterLogin = bundle.getBoolean(BUNDLE_IS_AFTER_LOGIN, false)
    var profileUrl = bundle.getString(BUNDLE_PROFILE_URL)

    companion object {
        private const val BUNDLE_IS_AFTER_LOGIN = "BUNDLE_IS_AFTER_LOGIN"
        private const val BUNDLE_PROFILE_URL = "BUNDLE_PROFILE_URL"
    }

    abstract fun fetch(profileUrl: String)

    /**
     * Final, so subclasses keep both keys. Parent state is saved first, then each field is stored
     * under the key it is read from.
     */
    final override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putBoolean(BUNDLE_IS_AFTER_LOGIN, isAfterLogin)
        bundle.putString(BUNDLE_PROFILE_URL, profileUrl)
    }
}
