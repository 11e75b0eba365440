package at.syrodor.data.repositories.filter

import at.syrodor.network_new.services.FilterService
import unnamed.FilterOptionMapperImpl
import unnamed.FilterOption
import unnamed.HttpUrlBuilder
import unnamed.FilterOptionMapper

class FilterRepositoryImpl(
    private val filterService: FilterService,
    private val filterOptionsStore: FilterOptionMapper
) {

    suspend fun filterFilterOptionsByTerm(
        url: String,
        queryParameterName: String,
        term: String
    ): List<FilterOption> {
        // Append the search term as a query parameter to the given url
        val urlBuilder = HttpUrlBuilder()
        urlBuilder.parse(null, url)
        // The parsed url is rebuilt so the term is added on top of any query parameters already in
        // it.
        val queryBuilder = urlBuilder.build().newBuilder()
        queryBuilder.addQueryParameter(queryParameterName, term)
        val filterOptionsResponse = filterService.filterFilterOptionsByTerm(
            url = queryBuilder.build().url,
        )
        // The stored mapper is cast to FilterOptionMapperImpl, so any other FilterOptionMapper
        // passed in fails here at runtime.
        return filterOptionsResponse.options.map {
            (filterOptionsStore as FilterOptionMapperImpl).map(it)
        }
    }
}
