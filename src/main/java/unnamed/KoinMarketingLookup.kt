/*
 * Resolves one of two objects from the root scope of the Koin instance reached through the
 * use-case model: index 0 yields WhBrazeImpl, and any other index yields MarketingRepositoryImpl.
 */
package unnamed

import at.syrodor.data.repositories.marketing.MarketingRepositoryImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.network_usecasemodels.base.SimpleNetworkWithBrazeUseCaseModel

class KoinMarketingLookup(val useCaseModel: SimpleNetworkWithBrazeUseCaseModel, val lookupIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        val holder: KoinHolder = useCaseModel
        return when (lookupIndex) {
            0 -> holder.getKoin().scopeRegistry.rootScope.get(null, null, WhBrazeImpl::class)
            else -> holder.getKoin().scopeRegistry.rootScope.get(null, null, MarketingRepositoryImpl::class)
        }
    }
}
