package at.syrodor.search_list_new.util

import unnamed.FilterContainerModel

/**
 * Builds the search list's URLs (SearchUrlBuilderImpl): a base URL with added query parameters,
 * or a filter container's link with one parameter per selected option. Null when the URL can't
 * be parsed.
 */
interface SearchUrlBuilder {
    fun appendQueryParameters(baseUrl: String, queryParameters: Map<String, String>): String?

    fun buildUrl(filterContainerModel: FilterContainerModel, list: List<*>?): String?
}
