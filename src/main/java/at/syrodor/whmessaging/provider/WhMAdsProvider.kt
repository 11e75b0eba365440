package at.syrodor.whmessaging.provider

import ads.ItemProvider
import at.syrodor.models.messaging.Ad
import favourites.FavouriteUseCase
import kotlinx.coroutines.q0_2
import kotlinx.coroutines.withContext

class WhMAdsProvider constructor(val adsRepository: FavouriteUseCase): ItemProvider {

    override suspend fun provideAds(adsIds: List<String>): List<Ad> {
        // Loading runs on the context from q0_2.c rather than the caller's own, so callers can
        // invoke this from any coroutine.
        return withContext(q0_2.c) {
            return@withContext adsRepository.loadAds(adsIds)
        }
    }
}
