package at.syrodor.stores

/**
 * The rating prompt's counters (app starts, created ads, prompts shown) and whether the prompt
 * may show in my ads or the search list; RatingDataStoreImpl keeps them in the rating DataStore.
 */
interface AzaDataStore {
    suspend fun setRatingConsumed()

    suspend fun notifyAppStart()

    suspend fun notifyAdCreated()

    suspend fun showInMyAds(): Boolean

    suspend fun showInSearchList(): Boolean

    suspend fun notifyShownInList()

    suspend fun notifyShownInMyAds()
}
