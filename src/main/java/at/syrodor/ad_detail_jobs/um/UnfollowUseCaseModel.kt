/*
 * Runs an unfollow network request and publishes its progress as UnfollowState: Unfollowing before
 * the call, Unfollowed once the call returns, or Error through handleError. The URL is saved under
 * the same bundle key that the constructor reads, so a restored instance still knows its target.
 * Callers start the flow with unfollow(), which stores the URL before launching load().
 */
package at.syrodor.ad_detail_jobs.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import unnamed.CacheDisabledClient
import at.syrodor.addetail.um.UnfollowState
import at.syrodor.addetail.um.UnfollowState.Unfollowing as Loading
import at.syrodor.addetail.um.UnfollowState.Unfollowed
import org.koin.core.component.get

class UnfollowUseCaseModel(savedStateBundle: Bundle) : SimpleNetworkUseCaseModel<UnfollowState>(0, savedStateBundle) {

    /**
     * Resolved from Koin on first access, at most once even across threads.
     */
    private val unfollowApi: CacheDisabledClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private var unfollowUrl: String? = savedStateBundle.getString("BUNDLE_UNFOLLOW_URL")

    override suspend fun load() {
        send(Loading)
        NetworkRequestSyncer.doIORequest(this) {
            // Precondition: a URL must have been set by unfollow() or restored from the bundle, or
            // the !! throws.
            unfollowApi.unfollow(unfollowUrl!!)
            send(Unfollowed)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(UnfollowState.Error(errorMessage))
    }

    override fun saveState(savedStateBundle: Bundle) {
        super.saveState(savedStateBundle)
        savedStateBundle.putString("BUNDLE_UNFOLLOW_URL", unfollowUrl)
    }

    fun unfollow(followUrl: String) {
        unfollowUrl = followUrl
        launchFlow { load() }
    }
}
