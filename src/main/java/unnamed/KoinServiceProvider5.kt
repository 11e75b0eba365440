/*
 * Supplies one of four dependencies on demand, picked by the selector. It follows the model's koin
 * property through c and d and calls f with two nulls and a class literal.
 */
package unnamed

import at.syrodor.ad_detail.contact.AdDetailWidgetUseCaseModel
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl

class KoinServiceProvider5(
    private val model: AdDetailWidgetUseCaseModel,
    private val selector: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Selectors 0 to 2 pick a specific class. Every other value falls back to the
        // DaParametersInjectorImpl lookup.
        return when (selector) {
            0 -> model.koin.c.d.f(null, null, AdDetailWrapperSource::class)
            1 -> model.koin.c.d.f(null, null, AdvertisingIdFetcher::class)
            2 -> model.koin.c.d.f(null, null, AdDetailConfig::class)
            else -> model.koin.c.d.f(null, null, DaParametersInjectorImpl::class)
        }
    }
}
