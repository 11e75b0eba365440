/*
 * Function0 that chooses a class token by idx and passes it, with two null arguments, to the
 * lookup reached through screen.koin, returning whatever that lookup gives back.
 */
package unnamed

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

class KoinServiceSupplier(
    val screen: JobsAdvertDetailScreen,
    val idx: Int,
) : Function0<Any> {
    /**
     * Only idx 0, 1 and 2 map to their own types; 3 and every other value, negatives included,
     * reach the else branch and ask for JobsAdvertDetailService.
     */
    override fun invoke(): Any = when (idx) {
        0 -> screen.koin.c.d.f(
            null,
            null,
            PicRecFurnitureTooltipsStore::class,
        )

        1 -> screen.koin.c.d.f(
            null,
            null,
            ApiEndpoints::class,
        )

        2 -> screen.koin.c.d.f(
            null,
            null,
            JobApplyTracker::class,
        )

        else -> screen.koin.c.d.f(
            null,
            null,
            JobsAdvertDetailService::class,
        )
    }
}
