/*
 * Bundles the autocomplete and attribute search links with an optional parameter name and
 * personalization hint.
 */
package at.syrodor.models.search.navigators

import at.syrodor.model.common.ContextLink
import java.io.Serializable

data class MetaData(
    val autocompleteLink: ContextLink,
    val parameterName: String?,
    val attributeSearchLink: ContextLink,
    val personalizationHintData: PersonalizationHintData?
) : Serializable
