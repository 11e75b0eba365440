/*
 * Handles a job user-alert deep link. It builds a search URL from the configured agent URL, the
 * alert key given at construction and the entry's query, then emits a
 * JobsUserAlertSearchResultModifier. URL building, the toggle lookup and the emission all run
 * inside the block passed to NetworkRequestSyncer.doIORequest.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.network_syncers.NetworkRequestSyncer
import unnamed.DeepLinkStackResult
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.stackmodifier.JobsUserAlertSearchResultModifier
import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class JobUserAlertSearchResultLoader(private val alertKey: String) : ApplicationDataLoader() {

    private val searchUseCase: AdDetailConfig by inject()

    private val alertRepository: SearchListToggle by inject()

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: SendChannel<DeepLinkResult>
    ) {
        val entryData = entryPoint.entryData
        // Any entry data other than JobUserAlertEntry aborts with IllegalArgumentException.
        if(entryData !is JobUserAlertEntry){
            throw IllegalArgumentException("wrong entry data type ${entryPoint.entryData} for ${this.javaClass.simpleName}")
            return
        }
        // loads the alert's search result and emits the resulting stack
        NetworkRequestSyncer.doIORequest(this) {
            // The injected AdDetailConfig must be an AdDetailConfigData whose urls map holds a
            // JobsSearchJobSearchagent entry; otherwise the cast or the !! throws inside the
            // block.
            val searchResult = DeepEntryUrlBuilder.build((searchUseCase as AdDetailConfigData).urls?.get("JobsSearchJobSearchagent")!!, alertKey, entryData.query)
            val filters = alertRepository.shouldUseNewSearchList(1)
            // The modifier takes the built URL, the same value 1 passed to the toggle, an empty
            // string and the toggle result.
            val modifier = JobsUserAlertSearchResultModifier(searchResult, 1, "", filters)
            emitter.send(DeepLinkStackResult(modifier, entryPoint))
        }
    }

}
