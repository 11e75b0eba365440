/*
 * Serializable pairing of a nullable phrase with an optional AutoCompleteCategory.
 */
package at.syrodor.network.networkusecases.search

import java.io.Serializable

data class AutoCompleteItem(

    val phrase: String?,

    val category: AutoCompleteCategory?

    ) : Serializable
