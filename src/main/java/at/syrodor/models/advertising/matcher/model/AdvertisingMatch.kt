/*
 * An id, a rule tree and attributes; isRuleEmpty holds when the rule has no terms and no nested
 * rules.
 */
package at.syrodor.models.advertising.matcher.model

data class AdvertisingMatch(
    val id: String,
    val rule: AdvertisingRule,
    val attributes: AdvertisingAttributes?
) {
    val isRuleEmpty get() = rule.terms.isNullOrEmpty() && rule.rules.isNullOrEmpty()
}
