package at.syrodor.data.repositories.keywordsuggestions

import okhttp3.HttpUrl.Companion.toHttpUrl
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
                repository.suggestionsMapper.mapper(this)
            }

    /**
     * toHttpUrl throws if the url cannot be parsed; addQueryParameter percent-encodes the term, so
     * spaces or ampersands in it stay one value.
     */
    private fun appendQueryParamsTo(suggestionsUrl: String) =
        suggestionsUrl.toHttpUrl()
            .newBuilder()
            .addQueryParameter("term", term)
            .build()
            .toString()
}
