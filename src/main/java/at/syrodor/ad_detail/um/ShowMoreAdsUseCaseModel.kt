/*
 * Loads a seller profile and reports progress as ShowMoreAdsState values. The profile URL comes
 * from the constructor bundle and can be replaced through updateSellerProfileUrl. saveState writes
 * it back under the same key, so a restored instance reads it again. load emits Loading, then
 * Loaded with the repository result inside callNetwork, and handleError maps an ErrorMessage to
 * Error.
 */
package at.syrodor.ad_detail.um

import android.os.Bundle
import app.data.network.sellerprofile.SellerProfileRepository
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject

class ShowMoreAdsUseCaseModel(
        bundle: Bundle) : SimpleNetworkUseCaseModel<ShowMoreAdsState>(bundle) {

    // region Koin injections
    private val sellerProfileRepository: SellerProfileRepository by inject()
    // endregion

    private var sellerProfileUrl: String? = bundle.getString(ARGS_SELLER_PROFILE_URL)

    /**
     * Storing the new URL alone refreshes nothing, so load is launched here to emit Loading and
     * fetch the profile for it.
     */
    fun updateSellerProfileUrl(sellerProfileUrl: String) {
        this.sellerProfileUrl = sellerProfileUrl
        launchCoroutine { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(ARGS_SELLER_PROFILE_URL, sellerProfileUrl)
    }

    override suspend fun load() {
        emitState(ShowMoreAdsState.Loading)
        callNetwork {
            // sellerProfileUrl must already be set, either from the bundle or through
            // updateSellerProfileUrl, because the non-null assertion throws on null.
            val sellerProfileResult = sellerProfileRepository.getSellerProfile(sellerProfileUrl!!)
            emitState(ShowMoreAdsState.Loaded(sellerProfileResult))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        emitState(ShowMoreAdsState.Error(errorMessage))
    }

    companion object {
        private const val ARGS_SELLER_PROFILE_URL = "ARGS_SELLER_PROFILE_URL"
    }
}
