/*
 * Defines a file-private function that always returns an empty map.
 */
package at.syrodor.data.api

private fun fetchSearchResultList(): Map<String, Any> = emptyMap()
