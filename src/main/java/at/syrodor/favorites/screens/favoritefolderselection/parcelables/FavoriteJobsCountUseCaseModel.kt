/*
 * Loads the number of saved jobs from the network and publishes the result as a state.
 * fetchFavoriteJobsCount launches load. Inside NetworkRequestSyncer.doIORequest, load takes the
 * count URL from the ad detail config, calls the fetcher and sends a CountResult. handleError
 * answers an error message by sending FavoriteJobsCountErrorState. Both dependencies are resolved
 * from Koin on first use.
 */
package at.syrodor.favorites.screens.favoritefolderselection.parcelables

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.get
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.NetworkFetcher

class FavoriteJobsCountUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<FavoriteJobsCountState?>(0, bundle) {
    @JvmField
    val networkFetcher: Lazy<NetworkFetcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NetworkFetcher>() }
    @JvmField
    val adDetailConfig: Lazy<AdDetailConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdDetailConfig>() }

    fun fetchFavoriteJobsCount() {
        launchFlow { load() }
    }

    public override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // The config must be an AdDetailConfigData or this cast throws. If urls is null or
            // lacks the key, url is null and is passed on as is.
            val links = (adDetailConfig.value as AdDetailConfigData).urls
            // The count request goes to the URL configured for the saved jobs count
            val url = links?.get("JobsSavedAdsCount")
            val result = networkFetcher.value.getFavoriteJobsCount(url)
            send(FavoriteJobsCountState.CountResult(result.count))
        }
    }

    public override suspend fun handleError(errorMessage: ErrorMessage) {
        send(FavoriteJobsCountErrorState)
    }
}
