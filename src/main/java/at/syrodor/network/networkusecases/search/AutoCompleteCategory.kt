/*
 * Serializable holder of a nullable category name and a nullable id.
 */
package at.syrodor.network.networkusecases.search

import java.io.Serializable

data class AutoCompleteCategory(

    /**
     * can be null
     */
    val name: String?,

    val id: Int?

    ) : Serializable
