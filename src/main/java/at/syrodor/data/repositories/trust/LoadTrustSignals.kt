package at.syrodor.data.repositories.trust

import at.syrodor.network_new.services.TrustService
import unnamed.NumberFormatter

/**
 * Fetches trust signals from the given URL and returns the mapper's result; service and mapper
 * failures reach the caller.
 */
internal suspend fun loadTrustSignals(
    trustService: TrustService,
    trustSignalsMapper: NumberFormatter,
    url: String
) = trustService.getTrustSignals(url).let { trustSignalsAdDto ->
    trustSignalsMapper.map(trustSignalsAdDto)
}
