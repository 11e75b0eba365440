package unnamed

/**
 * The location suggestions for a typed term, in their groups, requested from a filter's search URL
 * (the failure's throwable when the call fails).
 */
interface JobsLocationSuggestionsRepository {
    suspend fun getLocationSuggestions(url: String, term: String): Result<JobsLocationSuggestionsResponseModel>
}
