/*
 * Serializable suggestion pairing a nullable phrase with a nullable category.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class AutoCompleteItem(val phrase: String?, val category: AutoCompleteCategory?) : Serializable
