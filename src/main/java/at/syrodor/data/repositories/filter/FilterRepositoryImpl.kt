package at.syrodor.data.repositories.filter

import at.syrodor.network_new.services.FilterService
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ConnectResult2
import unnamed.FilterOptionMapperImpl
import unnamed.FilterOptionMapper
import unnamed.FilterRepository
import unnamed.MultiSelectFilterOptionGroupModel
import unnamed.MultiSelectFilterOptionModel
import unnamed.NetworkCallExecutor

class FilterRepositoryImpl(
    private val filterService: FilterService,
    private val networkCallExecutor: NetworkCallExecutor,
    private val filterOptionsStore: FilterOptionMapper
) : FilterRepository {

    override suspend fun filterFilterOptionsByTerm(
        url: String,
        queryParameterName: String,
        searchTerm: String
    ): ConnectResult2 = networkCallExecutor.makeApiCall {
        // Append the search term as a query parameter to the given url
        // The parsed url is rebuilt so the term is added on top of any query parameters already in
        // it.
        val queryBuilder = url.toHttpUrl().newBuilder()
        queryBuilder.addQueryParameter(queryParameterName, searchTerm)
        val filterOptionsResponse = filterService.filterFilterOptionsByTerm(
            url = queryBuilder.build().toString(),
        )
        // The stored mapper is cast to FilterOptionMapperImpl, so any other FilterOptionMapper
        // passed in fails here at runtime. The matching options come as one group with no title;
        // none of them is selected yet (the screen marks its own selection).
        listOf(
            MultiSelectFilterOptionGroupModel(
                options = filterOptionsResponse.options.map {
                    val option = (filterOptionsStore as FilterOptionMapperImpl).map(it)
                    MultiSelectFilterOptionModel(option.value, option.label, false, option.hitsLabel, option.imageModel)
                },
                title = null
            )
        )
    }
}
