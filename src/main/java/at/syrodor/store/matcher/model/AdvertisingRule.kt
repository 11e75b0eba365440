/*
 * A recursive rule tree whose connective joins nested rules and terms.
 */
package at.syrodor.store.matcher.model

import java.io.Serializable

data class AdvertisingRule(
    val connective: RuleConnective,
    val rules: List<AdvertisingRule>?,
    val terms: List<AdvertisingTerm>?
) : Serializable
