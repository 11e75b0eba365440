/*
 * Resolves one service from Koin each time the function is invoked, with serviceIndex choosing
 * which type.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.loader.JobUserAlertSearchResultLoader

class ServiceLookup(
    @JvmField val koinHolder: JobUserAlertSearchResultLoader,
    @JvmField val serviceIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // 0 gives DetailConfigForAd, 1 gives SearchListToggle, and any other value, negatives
        // included, gives LoaderService.
        return when (serviceIndex) {
            0 -> koinHolder.getKoin().get<DetailConfigForAd>()
            1 -> koinHolder.getKoin().get<SearchListToggle>()
            else -> koinHolder.getKoin().get<LoaderService>()
        }
    }
}
