/*
 * Passes the stored seller overview link through buildPagedUrl and returns the result. When that
 * result is null or blank, it logs an IllegalStateException without throwing.
 */
package at.syrodor.data.repositories.mytransactions

import at.syrodor.whlog.WhLogger

suspend fun MyTransactionsRepositoryImpl.loadInitialSellerOverviewUrl(): String? {
    // When userContextLinks is null, url is passed as null.
    val result = MyTransactionsRepositoryImpl.buildPagedUrl(
        url = userCredentialStore.userContextLinks?.getMyTransactionsOverviewSellerLink()
    )
    if (result.isNullOrBlank()) {
        WhLogger.logException(IllegalStateException("Initial seller overview link shouldn't be null or blank"))
    }
    return result
}
