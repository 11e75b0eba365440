/*
 * Returns a lambda that resolves a dependency through Koin when it is invoked: index 0 selects
 * AdDetailConfig, and any other index selects ApplicationDataUseCase. No lookup happens until the
 * lambda runs.
 */
package unnamed

import at.syrodor.deeplinking.loader.DeepLinkLoaderBase
import at.syrodor.network_usecases.application.ApplicationDataUseCase

/**
 *  Deferred Koin lookup, selected by [index]
 */
@Suppress("FunctionName")
fun DeepLinkLoaderBase.IndexedKoinProvider(index: Int): () -> Any {
    return when (index) {
        0 -> { ->
            getKoin().c.d.f(
                null,
                null,
                AdDetailConfig::class,
            )
        }

        else -> { ->
            getKoin().c.d.f(
                null,
                null,
                ApplicationDataUseCase::class,
            )
        }
    }
}
