/*
 * Optional label and descriptions plus a show-as-new flag for a personalization hint.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class PersonalizationHintData(
    val label: String?,
    val description: String?,
    val descriptionShort: String?,
    val showAsNew: Boolean
) : Serializable
