package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.deeplinking.loader.DeepLinkLoaderBase
import unnamed.DeepLinkStackResult
import unnamed.ErrorFormatter
import unnamed.ExtendedMarkerSource

/**
 * Loads the search result for the alert identified by alertKey and emits the stack built from it.
 */
class JobUserAlertSearchResultLoader(private val alertKey: String) : DeepLinkLoaderBase() {

    private val searchUseCase by lazy {
        ServiceLocator.use().providesGetJobelUserAlertSearchResultUseCase()
    }

    private val resultMapper by lazy {
        ServiceLocator.use().providesJobsSearchResultAdvertItemMapper()
    }

    private val alertRepository by lazy {
        ServiceLocator.use().providesJobsFiltersUseCase()
    }

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: ExtendedMarkerSource
    ) {
        val entryData = entryPoint.entryData
        // Early return keeps the smart cast to JobUserAlertEntry; throwError is not relied on to
        // stop execution.
        if(entryData !is JobUserAlertEntry){
            ErrorFormatter.throwError("wrong entry data type ",entryPoint.entryData," for ",this.javaClass.simpleName)
            return
        }
        // loads the alert's search result and emits the resulting stack
        NetworkRequestSyncer.doIORequest(this) {
            val searchResult = searchUseCase.requestResult(alertKey, entryData)
            // Filters are derived from the search result, so this request must follow the search
            // request.
            val filters = alertRepository.requestResult(searchResult)
            val modifier = resultMapper.toStackModifier(searchResult, filters)
            // Emission happens inside the IO block, so nothing is emitted if any earlier step
            // fails.
            emitter.emit(DeepLinkStackResult(modifier, entryPoint))
        }
    }

}
