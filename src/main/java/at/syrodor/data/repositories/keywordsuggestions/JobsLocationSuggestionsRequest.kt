/*
 * Fetches location suggestions for one search term, using the service, mapper and network executor
 * borrowed from the repository passed in. The term is added to the url as a query parameter, the
 * service is called, and the response is transformed and cast to the location model. Calling
 * invoke directly lets exceptions propagate, while fetch routes it through the executor and
 * returns a Kotlin Result.
 */
package at.syrodor.data.repositories.keywordsuggestions

import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.JobsLocationSuggestionsResponseModel

internal class JobsLocationSuggestionsRequest(
    private val url: String,
    private val term: String,
    private val repository: JobsLocationSuggestionsRepositoryImpl,
) {
    suspend operator fun invoke(): JobsLocationSuggestionsResponseModel =
        appendQueryParamsTo(url)
            .let {
                repository.jobsLocationSuggestionsService.getLocationSuggestions(it)
            }
            .run {
                // A mapper output of any other type throws ClassCastException here.
                repository.suggestionsMapper.transform(this) as JobsLocationSuggestionsResponseModel
            }

    /**
     * The request through the repository's network executor: the mapped suggestions, or the failed
     * call's throwable.
     */
    suspend fun fetch(): Result<JobsLocationSuggestionsResponseModel> =
        when (val result = repository.networkCallExecutor.makeApiCall { invoke() }) {
            is ConnectSuccess<*> -> Result.success(result.value as JobsLocationSuggestionsResponseModel)
            else -> Result.failure((result as FailureResult2).errorWrapper.throwable)
        }

    /**
     * toHttpUrl throws for a string that is not an http or https URL, and addQueryParameter
     * encodes the term, so New York is sent as term=New%20York.
     */
    private fun appendQueryParamsTo(suggestionsUrl: String) =
        suggestionsUrl.toHttpUrl()
            .newBuilder()
            .addQueryParameter("term", term)
            .build()
            .toString()
}
