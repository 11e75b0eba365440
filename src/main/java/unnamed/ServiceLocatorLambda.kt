/*
 * A Function0 that looks up one of three dependencies in the owner's Koin container on each call.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.loader.JobSearchLoader

public class ServiceLocatorLambda(
    private val owner: JobSearchLoader,
    private val selector: Int
) : Function0<Any> {
    /**
     * A selector of 0 gives DeepLinkingService, 1 gives SearchListToggle, and any other value
     * gives DeepLinkingRepository.
     */
    public override fun invoke(): Any = when (selector)
    {
        0 -> owner.getKoin().get<DeepLinkingService>()
        1 -> owner.getKoin().get<SearchListToggle>()
        else -> owner.getKoin().get<DeepLinkingRepository>()
    }
}
