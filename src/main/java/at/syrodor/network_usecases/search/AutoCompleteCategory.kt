/*
 * Serializable category whose name and id may both be null.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class AutoCompleteCategory(val name: String?, val id: Int?) : Serializable
