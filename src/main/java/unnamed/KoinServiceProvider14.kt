/*
 * Resolves a dependency from the model's Koin container by kind: 0 gives AdvertRequestStoreImpl,
 * and any other value gives VehicleUseCase.
 */
package unnamed

import at.syrodor.ad_detail.contact.AdReplySendUseCaseModel
import at.syrodor.stores.impl.AdvertRequestStoreImpl

class KoinServiceProvider14(private val model: AdReplySendUseCaseModel, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> model.getKoin().get<AdvertRequestStoreImpl>()
            else -> model.getKoin().get<VehicleUseCase>()
        }
    }
}
