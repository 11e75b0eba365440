/*
 * Rule tree node: a connective joining its nested rules and its terms.
 */
package at.syrodor.models.advertising.matcher.model

data class AdvertisingRule(
    val connective: RuleConnective,
    val rules: List<AdvertisingRule>?,
    val terms: List<AdvertisingTerm?>?
)
