package at.syrodor.search_list_new.navigation

import kotlinx.serialization.Serializable

/**
 * The screen that a filter modal serves: the search list or a seller profile. Each has its own
 * filter search source and store, looked up in Koin with `named(host)`.
 */
@Serializable
enum class FilterHost {
    SEARCH_LIST,
    SELLER_PROFILE,
}
