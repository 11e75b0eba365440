/*
 * Titled group of job suggestions; the item list is required and non-null.
 */
package at.syrodor.network_usecases.search

import java.io.Serializable

data class JobsAutoCompleteItemGroup(val title: String, val items: List<JobsAutoCompleteItem>) : Serializable
