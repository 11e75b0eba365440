/*
 * A variable, a relation and a typed value; isIncomplete flags nulls that Gson may leave in these
 * fields.
 */
package at.syrodor.models.advertising.matcher.model

data class AdvertisingTerm(
    val relation: TermRelation,
    val variable: TermVariable,
    val value: AdvertisingAnyValue
) {
    val isIncomplete: Boolean get() = relation == null || variable == null || value == null
}
