/*
 * Resolves one of six dependencies from the paging source's Koin container, picked by the type
 * code given at construction; each invoke performs a new get.
 */
package unnamed

import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.search_list.paging.datasource.SearchPagingSource
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl

internal class KoinResolver3(
  private val koinComponent: SearchPagingSource,
  private val type: Int,
) : Function0<Any> {
  /**
   * Any code above 4, and any negative code, falls to SearchListTracking.
   */
  override fun invoke(): Any = when (type) {
    0 -> with(koinComponent.getKoin()) { get<SearchListRepository>() }

    1 -> with(koinComponent.getKoin()) { get<SearchResultUseCase>() }

    2 -> with(koinComponent.getKoin()) { get<SearchListSettings>() }

    3 -> with(koinComponent.getKoin()) { get<AdvertisingIdFetcher>() }

    4 -> with(koinComponent.getKoin()) { get<DaParametersInjectorImpl>() }

    else -> with(koinComponent.getKoin()) { get<SearchListTracking>() }
  }
}
