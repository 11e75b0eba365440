/*
 * Fetches an ad insertion step from the service at the stored URL and maps it to the model.
 */
package at.syrodor.data.repositories.aza

import at.syrodor.network_new.services.AdInsertionService
import mapper.AdInsertionStepMapper
import model.AdInsertionStep

internal class AdInsertionStepLookup(
    private val url: String?,
    private val service: AdInsertionService,
    private val mapper: AdInsertionStepMapper
) {
    suspend operator fun invoke(): AdInsertionStep {
        // A null URL throws IllegalArgumentException before any service call.
        return requireNotNull(url) { "Ad Insertion Step Url is null" }
            .let { service.getAdInsertionStep(it) }
            .let { mapper(it) }
    }
}
