/*
 * Suspending helper that returns an empty map with no search entries.
 */
package at.syrodor.search_list_new

internal suspend fun emptySearchData(): Map<String, Any> =
    emptyMap()
