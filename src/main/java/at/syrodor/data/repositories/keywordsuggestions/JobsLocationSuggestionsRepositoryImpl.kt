package at.syrodor.data.repositories.keywordsuggestions

import at.syrodor.network_new.services.JobsLocationSuggestionsService
import unnamed.JobsLocationSuggestionsRepository
import unnamed.JobsLocationSuggestionsResponseModel
import unnamed.ListMapper
import unnamed.NetworkCallExecutor

/**
 * Location suggestions for job searches, fetched through the network executor. (The Kotlin form of
 * JobsLocationSuggestionsRepositoryImpl.java: its interface's suspend function returns a Result,
 * whose mangled JVM name Java can't implement.)
 */
class JobsLocationSuggestionsRepositoryImpl(
    val jobsLocationSuggestionsService: JobsLocationSuggestionsService,
    val networkCallExecutor: NetworkCallExecutor,
    val suggestionsMapper: ListMapper,
) : JobsLocationSuggestionsRepository {

    /**
     * The URL and the term are passed to the request first, then this repository supplies the
     * executor, the service and the mapper.
     */
    override suspend fun getLocationSuggestions(url: String, term: String): Result<JobsLocationSuggestionsResponseModel> =
        JobsLocationSuggestionsRequest(url, term, this).fetch()
}
