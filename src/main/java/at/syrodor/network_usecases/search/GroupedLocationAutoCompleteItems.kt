/*
 * Named group of location suggestions; name and entry list may be null.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class GroupedLocationAutoCompleteItems(val name: String?, val entries: List<LocationAutoCompleteItem>?) : Serializable
