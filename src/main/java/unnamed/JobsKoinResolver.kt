/*
 * Supplies a lazily resolved dependency: each invoke asks the model's Koin root scope for one of
 * four types, with no qualifier or parameters.
 */
package unnamed

import at.syrodor.ad_detail_jobs.um.JobsAdDetailWidgetUseCaseModel
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl

/**
 * Resolves a dependency from the root Koin scope, chosen by [typeIndex].
 */
class JobsKoinResolver(
    private val model: JobsAdDetailWidgetUseCaseModel,
    private val typeIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Indexes 0, 1 and 2 pick fixed types; any other value, including a negative one, resolves
        // DaParametersInjectorImpl.
        return when (typeIndex) {
            0 -> model.getKoin().scopeRegistry.rootScope.resolve(null, null, AdDetailConfig::class)
            1 -> model.getKoin().scopeRegistry.rootScope.resolve(null, null, JobsAdvertDetailLoader::class)
            2 -> model.getKoin().scopeRegistry.rootScope.resolve(null, null, AdvertisingIdFetcher::class)
            else -> model.getKoin().scopeRegistry.rootScope.resolve(null, null, DaParametersInjectorImpl::class)
        }
    }
}
