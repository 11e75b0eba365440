/*
 * A function object that resolves an instance from the root Koin scope of the use case model's
 * container, choosing the type by kind: 0 gives LastViewedAdsRepository and any other value gives
 * LastViewedAdStoreImpl.
 */
package unnamed

import at.syrodor.addetail_widgets.um.LastViewedAdsUseCaseModel
import at.syrodor.stores.impl.LastViewedAdStoreImpl

class LastViewedAdsServiceProvider(
    val useCaseModel: LastViewedAdsUseCaseModel,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val model = this.useCaseModel
        return when (this.kind) {
            0 -> model.getKoin().scopeRegistry.rootScope.get(null, null, LastViewedAdsRepository::class)
            else -> model.getKoin().scopeRegistry.rootScope.get(null, null, LastViewedAdStoreImpl::class)
        }
    }
}
