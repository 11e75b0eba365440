/*
 * Serializable group pairing a title with its list of suggested values.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class SuggestedNavigatorValueGroup(val title: String, val suggestedValues: List<SuggestedNavigatorValue>) : Serializable
