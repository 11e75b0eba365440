package unnamed

/**
 * The options of a searchable filter that match a search term, in their groups
 * (a [ConnectSuccess] of a list of [MultiSelectFilterOptionGroupModel], or a [FailureResult2]).
 */
interface FilterRepository {
    suspend fun filterFilterOptionsByTerm(url: String, queryParameterName: String, searchTerm: String): ConnectResult2
}
