package at.syrodor.feed.um

import android.graphics.Bitmap
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.feed.FeedRefreshUseCase
import at.syrodor.stores.UserDataStore
import ad.hasValue
import org.koin.core.component.inject

class ProfileImageUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<ProfileImageState>(bundle, -1) {

    private val userDataStore by inject<UserDataStore>()
    private val imageUseCase by inject<FeedRefreshUseCase>()
    var profileBitmap: Bitmap? = null

    /**
     * The bitmap is only held in memory, so a restored Loaded state without it is refetched; an
     * Error state is retried.
     */
    override fun onRestoreState() {
        // Reload after an error, or when the state says loaded but the bitmap is missing
        when {
            stateClass == ProfileImageState.Error::class.java -> {
                fetchData()
            }
            stateClass == ProfileImageState.Loaded::class.java && profileBitmap == null -> {
                fetchData()
            }
        }
    }

    fun fetchData() {
        runJob { load() }
    }

    override suspend fun load() {
        NetworkManagerBridger.execute(this) {
            // Read fresh on each load so a changed profile picture is picked up.
            val profileUrl = userDataStore.userData()?.picture
            // A missing user, missing picture or an empty url all take the Reset branch and
            // clear any earlier bitmap.
            if (hasValue(profileUrl)) {
                profileBitmap = imageUseCase.api(profileUrl).bitmap
                updateState(ProfileImageState.Loaded)
            }
            else {
                profileBitmap = null
                updateState(ProfileImageState.Reset)
            }
        }
    }

    /**
     * Errors from load end in the Error state, which the next restore retries.
     */
    override suspend fun onError(message: ErrorMessage) {
        updateState(ProfileImageState.Error)
    }
}
