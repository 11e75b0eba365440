package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.JobSearchEntry
import at.syrodor.deeplinking.stackmodifier.JobsSEOSearchModifier
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch
import at.syrodor.deeplinking.loader.DeepLinkLoaderBase
import unnamed.DeepLinkStackResult
import unnamed.ErrorFormatter
import unnamed.ExtendedMarkerSource

/**
 * Resolves a job SEO search deep link into a stack modifier carrying the search response and an
 * optional filter query.
 */
class JobSearchLoader : DeepLinkLoaderBase() {

    private val deepEntryUseCase by lazy {
        ServiceLocator.use().provideJobDeepEntrySEOSearchUseCase()
    }

    private val navigationToggle by lazy {
        ServiceLocator.use().provideJobSearchListNavigationToggle()
    }

    private val urlBuilder by lazy {
        ServiceLocator.use().provideJobSearchUrlBuilder()
    }

    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: ExtendedMarkerSource
    ) {
        val entryData = entryPoint.entryData
        // The early return keeps the smart cast to JobSearchEntry valid below, in case throwError
        // does not throw.
        if(entryData !is JobSearchEntry){
            ErrorFormatter.throwError("wrong entry data type ",entryPoint.entryData," for ",this.javaClass.simpleName)
            return
        }
        val useCaseInput = DeepEntrySeoSearch(path = entryData.path, query = entryData.query)
        val response = NetworkRequestSyncer.doIORequest(this) { deepEntryUseCase.requestResult(useCaseInput) }
        // The same argument 1 is passed here and to urlBuilder.build, so toggle check and URL stay
        // on one list variant.
        val useFilter = navigationToggle.shouldUseNewSearchList(1)
        // filterQuery is null when the response has no base link or when the new search list is
        // off; the modifier gets both flags.
        val filterQuery = response.searchResult?.baseLink?.let {
            if (useFilter) {
                urlBuilder.build(1, it)
            } else {
                null
            }
        }

        val modifier = JobsSEOSearchModifier(response, useFilter, filterQuery)

        emitter.emit(DeepLinkStackResult(modifier, entryPoint))
    }

}
