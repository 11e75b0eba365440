/*
 * Runs an unfollow request and reports its progress as UnfollowState: Unfollowing, then Unfollowed
 * on success or Error on failure. The target URL is read from and written back to the bundle under
 * ARG_UNFOLLOW_URL, so it survives saved state.
 */
package at.syrodor.ad_detail.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import core.app.data.unfollow.UnfollowRepository
import org.koin.core.component.inject

class UnfollowUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<UnfollowState>(bundle) {

    private val unfollowRepository: UnfollowRepository by inject()

    private var unfollowUrl: String? = bundle.getString("ARG_UNFOLLOW_URL")

    fun unfollow(unfollowUrl: String) {
        // Store the URL first, because load reads it from this field rather than taking a
        // parameter.
        this.unfollowUrl = unfollowUrl

        launchInScope { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        with(bundle) {
            putString("ARG_UNFOLLOW_URL", unfollowUrl)
        }
    }

    override suspend fun load() {
        updateState(UnfollowState.Unfollowing)

        executeRequest {
            // The !! fails if load runs before unfollow() or a restored bundle has set a URL.
            unfollowRepository.unfollow(unfollowUrl!!)

            updateState(UnfollowState.Unfollowed)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        updateState(UnfollowState.Error(errorMessage))
    }
}
