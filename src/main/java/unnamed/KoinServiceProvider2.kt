/*
 * Resolves a dependency from the Koin root scope of useCaseModel's container each time it is
 * invoked, choosing the type by variant.
 */
package unnamed

import at.syrodor.myads.um.soldreasons.SendSoldReasonUseCaseModel

class KoinServiceProvider2 (val useCaseModel: SendSoldReasonUseCaseModel, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 gives AppConfigHolder; every other value, negatives included, gives
        // WidgetHolder.
        when (variant) {
            0 -> return useCaseModel.getKoin().registry.rootScope.resolve(null, null, AppConfigHolder::class)
            else -> return useCaseModel.getKoin().registry.rootScope.resolve(null, null, WidgetHolder::class)
        }
    }
}
