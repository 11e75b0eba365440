package at.syrodor.network_usecases.interceptor

import at.syrodor.models.applicationdata.BackendEnvironment
import kotlinx.coroutines.CoroutineScope
import unnamed.StoryblokConfig

/**
 * Resolves the backend for requests; the scope parameter is accepted but not used by the body.
 */
class EnvironmentResolver internal constructor(private val interceptor: LocalhostRewriteInterceptor) {

    // The environment source is read, but the production backend is always returned.
    suspend operator fun invoke(scope: CoroutineScope): BackendEnvironment {
        // Reading this property may run its getter's side effects even though the value is
        // discarded.
        val appEnvironment: StoryblokConfig = interceptor.environmentSource
        return BackendEnvironment.PRODUCTION
    }
}
