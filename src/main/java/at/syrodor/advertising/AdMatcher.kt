/*
 * Picks which advertising attribute sets apply to a render slot, page type and vertical by turning
 * each configured rule tree into a boolean formula string and evaluating it with EvalEx.
 * matchAttributes stores the three inputs in fields and asks buildExpression for a formula for
 * every non-default match. buildExpression recursively writes nested rules as parenthesised
 * groups, and evaluateTerm turns each term into a literal true or false using the stored fields.
 * Default matches are taken without evaluation, and a formula that fails to evaluate counts as no
 * match.
 */
package at.syrodor.advertising

import at.syrodor.models.advertising.matcher.model.AdvertisingAnyType
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyValue
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingMatch
import at.syrodor.models.advertising.matcher.model.AdvertisingRule
import at.syrodor.models.advertising.matcher.model.AdvertisingTerm
import at.syrodor.models.advertising.matcher.model.RuleConnective
import at.syrodor.models.advertising.matcher.model.TermRelation
import at.syrodor.models.advertising.matcher.model.TermVariable

import com.udojava.evalex.Expression

import reporting.CrashReporter

import java.math.BigDecimal

class AdMatcher(private val config: AdvertisingConfig) {

    /**
     * Set at the start of each matchAttributes call; buildExpression reads these fields, so it
     * must only run after they are assigned.
     */
    private lateinit var renderslot: String
    private lateinit var vertical: String
    private lateinit var pageType: String

    /**
     * Built once from the config on first use; a null list and null entries are dropped, so the
     * loop sees only real matches.
     */
    private val matches by lazy {
        config.matches?.asSequence()?.filterNotNull() ?: emptySequence()
    }

    fun matchAttributes(
        renderSlot: String?, pageType: String, vertical: String?
    ): ArrayList<AdvertisingAttributes> {
        // A null slot or vertical is compared as an empty string rather than skipped.
        this.renderslot = renderSlot ?: ""
        this.vertical = vertical ?: ""
        this.pageType = pageType

        val listResults = ArrayList<AdvertisingAttributes>()
        for (item: AdvertisingMatch in matches) {
            // Default entries bypass their rule and are added even when a rule also matched, so
            // one default plus one rule match already gives two results.
            if(item.isDefault) {
                item.attributes?.let { listResults.add(it) }
                continue
            }

            val myFormula = buildExpression("", listOf(item.rule))
            val myExpression = Expression(myFormula)
            var evaluation = false
            try {
                // EvalEx yields a number, and any result other than zero counts as a match.
                evaluation = myExpression.eval() != BigDecimal.ZERO
            } catch (ex: Exception) {
                // an expression that cannot be evaluated does not match
            }

            if (evaluation)
                item.attributes?.let { listResults.add(it) }
        }
        // More than one result is only reported through CrashReporter; the exception is never
        // thrown and the full list is still returned.
        if (listResults.size > 1) {
            IllegalStateException(
                StringBuilder()
                    .append("Multiple matches for:")
                    .append(vertical).append(",")
                    .append(pageType).append(",")
                    .append(renderSlot).append(",matches:")
                    .append(matches.toString())
                    .toString()
            ).also { CrashReporter.logException(it) }
        }
        return listResults
    }

    /**
     * Appends one parenthesised group per rule to formula, with the terms joined by the rule's
     * connective, then recurses with the group still open so sub-rules land inside it. A rule with
     * terms A and B and no sub-rules gives "(A op B)"; with sub-rules the last term also gets op,
     * giving "(A op B op(…))".
     */
    private fun buildExpression(formula: String, ruleChains: List<AdvertisingRule?>?): String {
        var formula = formula
        if (ruleChains == null)
            return formula

        for (rule: AdvertisingRule? in ruleChains) {
            val hasChildren = !rule?.subRules.isNullOrEmpty()

            val term = StringBuilder("")
            if (rule != null) {
                val terms = rule.terms
                terms?.forEachIndexed { index, term1 ->
                    when {
                        // A null term becomes a literal false, so the chain of operators keeps a
                        // value in every slot.
                        term1 == null -> term.append(
                            "false" + rule.connectiveOperator(
                                index,
                                hasChildren
                            )
                        )
                        term1.variable == TermVariable.RENDERSLOT -> term.append(
                            evaluateTerm(renderslot, term1, rule.connective)
                                .toString() + rule.connectiveOperator(index, hasChildren)
                        )
                        term1.variable == TermVariable.VERTICAL -> term.append(
                            evaluateTerm(vertical, term1, rule.connective).toString() + rule.connectiveOperator(
                                index,
                                hasChildren
                            )
                        )
                        // A variable outside these three cases falls through the when and adds no
                        // text.
                        term1.variable == TermVariable.PAGE_TYPE -> term.append(
                            evaluateTerm(pageType, term1, rule.connective).toString() + rule.connectiveOperator(
                                index,
                                hasChildren
                            )
                        )
                    }
                }
            }
            // a missing rule is written as "null"
            var expression = "$formula(" + (if (rule != null) term.toString() else null)

            if (hasChildren)
                expression = buildExpression(expression, rule?.subRules)

            formula = "${expression})"
        }
        // Strips an AND or OR operator left directly before a closing parenthesis, such as the one
        // a single-term rule always gets, so "(A op)" becomes "(A)". This runs again at every
        // recursion level.
        return formula.replace(RuleConnective.AND.operator + ")", ")").replace(
            RuleConnective.OR.operator + ")",
            ")"
        )
    }

    companion object {

        /**
         * Returns the rule's operator, or an empty string for the last term of a multi-term rule
         * without sub-rules. A sole term always gets one, which buildExpression removes later.
         */
        private fun AdvertisingRule.connectiveOperator(index: Int, hasChildren: Boolean) =
            StringBuilder().apply {
                if ((this@connectiveOperator.terms?.size == 1) || (index != this@connectiveOperator.terms
                        ?.lastIndex) || hasChildren
                ) {
                    append(
                        this@connectiveOperator.connective.operator
                    )
                }
            }.toString()

        private fun evaluateTerm(
            input: String,
            term: AdvertisingTerm,
            connective: RuleConnective
        ): Boolean {
            // The input is always wrapped as a STRING value before it is compared with term.value
            // under the term's relation.
            return AdvertisingAnyValue(input, AdvertisingAnyType.STRING).let {
                val y = term.value
                val result = when (term.relation) {
                    TermRelation.EQUAL -> it == y
                    TermRelation.NOT_EQUAL -> it != y
                    TermRelation.LESS -> it.isLessThan(y)
                    TermRelation.LESS_OR_EQUAL -> it.isLessOrEqual(y)
                    TermRelation.GREATER -> it.isGreaterThan(y)
                    TermRelation.GREATER_OR_EQUAL -> it.isGreaterOrEqual(y)
                }
                // Under NOT each single term is negated before it is written, so here the
                // connective acts per term.
                if (connective == RuleConnective.NOT) !result else result
            }
        }
    }
}
