/*
 * A match with an id, a rule and optional attributes. hasEmptyRulesAndTerms is true when the rule
 * has neither terms nor nested rules.
 */
package at.syrodor.store.matcher.model

import java.io.Serializable

data class AdvertisingMatch(
    val id: String,
    val rule: AdvertisingRule,
    val attributes: AdvertisingAttributes?
) : Serializable {

    fun hasEmptyRulesAndTerms() =
        rule.terms.isNullOrEmpty() && rule.rules.isNullOrEmpty()
}
