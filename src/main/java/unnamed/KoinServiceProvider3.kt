/*
 * Supplies one service from the paging source's Koin container each time it is invoked, looked up
 * by class and chosen by index. 0 gives the search result use case, 1 the user profile repository,
 * and any other index the tracking services.
 */
package unnamed

import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.seller_profile.dataSource.SellerProfilePagingSource

class KoinServiceProvider(
    private val koinOwner: SellerProfilePagingSource,
    private val serviceIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (serviceIndex) {
            0 -> koinOwner.koin.c.d.f(null, null, SearchResultUseCase::class)
            1 -> koinOwner.koin.c.d.f(null, null, UserProfileRepository::class)
            else -> koinOwner.koin.c.d.f(null, null, TrackingServices::class)
        }
    }
}
