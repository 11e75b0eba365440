/*
 * Connectives joining matcher rules, each carrying an operator symbol.
 */
package at.syrodor.models.advertising.matcher.model

enum class RuleConnective(val operator: String) {
    AND("&&"),
    OR("||"),
    NOT("&&");
}
