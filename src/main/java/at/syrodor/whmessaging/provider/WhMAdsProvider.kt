package at.syrodor.whmessaging.provider

import at.syrodor.models.messaging.Ad
import favourites.FavouriteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhMAdsProvider constructor(val adsRepository: FavouriteUseCase) {

    suspend fun provideAds(adsIds: List<String>): List<Ad> {
        // Loading runs on the IO dispatcher rather than the caller's own context, so callers can
        // invoke this from any coroutine.
        return withContext(Dispatchers.IO) {
            return@withContext adsRepository.loadAds(adsIds)
        }
    }
}
