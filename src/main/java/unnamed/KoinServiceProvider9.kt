/*
 * Supplies one dependency from the Koin container held by the legacy loader, with index choosing
 * the requested class. invoke performs the lookup again on every call rather than caching it.
 */
package unnamed

import at.syrodor.deeplinking.loader.AzaLoaderLegacy
import at.syrodor.network_usecases.aza.ProductGroupUseCase
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase
import at.syrodor.stores.impl.AzaStoreImpl

/**
 * Resolves one of the loader's dependencies from Koin, selected by [index].
 */
class KoinServiceProvider9(koinHolder: AzaLoaderLegacy, index: Int) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Index 0 to 7 each maps to its own class, and any other value requests FilterOptions.
     */
    @JvmField
    val index: Int = index

    @JvmField
    val koinHolder: AzaLoaderLegacy = koinHolder

    override fun invoke(): Any? = when (index) {
        0 -> koinHolder.getKoin().c.d.f(null, null, AzaStoreImpl::class)
        1 -> koinHolder.getKoin().c.d.f(null, null, AzaStore::class)
        2 -> koinHolder.getKoin().c.d.f(null, null, DeepLinkEntryStore::class)
        3 -> koinHolder.getKoin().c.d.f(null, null, NetworkUseCaseStore::class)
        4 -> koinHolder.getKoin().c.d.f(null, null, ProductGroupUseCase::class)
        5 -> koinHolder.getKoin().c.d.f(null, null, VerticalSelectionUseCase::class)
        6 -> koinHolder.getKoin().c.d.f(null, null, DeepLinkConfig::class)
        7 -> koinHolder.getKoin().c.d.f(null, null, CacheEnabledClient::class)
        else -> koinHolder.getKoin().c.d.f(null, null, FilterOptions::class)
    }
}
