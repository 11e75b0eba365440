package at.syrodor.store.matcher

import at.syrodor.models.advertising.matcher.model.AdvertisingAnyType
import at.syrodor.store.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingMatch
import at.syrodor.models.advertising.matcher.model.AdvertisingRule
import at.syrodor.models.advertising.matcher.model.AdvertisingTerm
import at.syrodor.models.advertising.matcher.model.RuleConnective
import at.syrodor.models.advertising.matcher.model.TermVariable

import com.udojava.evalex.Expression

import app.core.advertising.matcher.MatchEvaluator
import app.core.advertising.matcher.validation.AdvertisingConfigValidator
import app.core.advertising.matcher.validation.AdvertisingMatchValidator
import app.core.advertising.matcher.validation.AppNexusId
import app.core.reporting.ErrorReporter

class AdMatcher(private val adConfig: AdvertisingConfig) {

    /**
     * Set on each findMatchingAttributes call and read by buildExpression, so one instance must
     * not serve concurrent calls.
     */
    private lateinit var renderslot: String
    private lateinit var vertical: String
    private lateinit var pageType: String

    init {
        validateConfig()
    }

    /**
     * Built once on first use; invalid and null matches are skipped, and a null match list gives
     * no matches.
     */
    private val matches: Sequence<AdvertisingMatch> by lazy {
        adConfig.matches
            ?.asSequence()
            ?.filterNotNull()
            ?.filter { AdvertisingMatchValidator.isValid(it) }
            ?: emptySequence()
    }

    private fun validateConfig() {
        val validationErrors = AdvertisingConfigValidator.getValidationErrors(adConfig)
        // Config errors are only reported, never thrown, so construction still succeeds with a
        // faulty config.
        validationErrors.takeUnless { it.isEmpty() }
            ?.let { ErrorReporter.instance.report(IllegalStateException("AdConfiguration match validation errors:$it")) }
    }

    /**
     * validates every single one of [AdvertisingMatch]s
     *
     * [renderSlot], [vertical] and [pageType] of type [String] + optional
     *
     * @param renderSlot - optional, of type [String]
     * @param vertical - optional, of type [String]
     * @param pageType - optional, of type [String]
     *
     * @return List<[AdvertisingAttributes]> - attributes from only valid matches
     */
    fun findMatchingAttributes(renderSlot: String?, pageType: String?, vertical: String?): List<AdvertisingAttributes> {
        this.renderslot = renderSlot ?: ""
        this.vertical = vertical ?: ""
        this.pageType = pageType ?: ""

        val advertisingMatches = mutableListOf<AdvertisingAttributes>()

        matches.forEach { match ->
            if (match.hasEmptyRulesAndTerms()) {
                match.attributes?.let(advertisingMatches::add)
            } else {
                // The top rule is wrapped in a list so it is bracketed the same way as nested
                // rules.
                val prettyRuleExpression = buildNestedExpression(listOf(match.rule), "")
                if (MatchEvaluator.evaluate(Expression(prettyRuleExpression))) {
                    match.attributes?.let(advertisingMatches::add)
                }
            }
        }

        // More than one match is reported, but all matches are still returned in config order.
        if (advertisingMatches.size > 1) {
            ErrorReporter.instance.report(IllegalStateException("Multiple matches for:$vertical,$pageType,$renderSlot,matches:$matches"))
        }
        return advertisingMatches
    }

    /**
     * Builds expression from given [AdvertisingRule]
     * value of the [AdvertisingTerm] is evaluated and appended to [StringBuilder]
     * + connective is added from [AdvertisingRule]
     *
     * @param rule: [AdvertisingRule]
     *
     */
    private fun buildExpression(rule: AdvertisingRule, nestedRulesExist: Boolean): String {
        val prettyExpressionBuilder = java.lang.StringBuilder("")
        rule.terms?.forEachIndexed { index, term ->

            /**
             * returns empty string only for the last of several [AdvertisingTerm]s
             * when no nested [AdvertisingRule] follows, otherwise the rule's connective
             */
            fun addConnective(): String = if (rule.terms.size != 1
                && index == rule.terms.lastIndex && !nestedRulesExist
            ) {
                ""
            } else {
                rule.connective.operator
            }

            when (term?.variable) {
                TermVariable.RENDERSLOT -> prettyExpressionBuilder.append("${evaluateTerm(renderslot, term, rule.connective)}${addConnective()}")
                TermVariable.VERTICAL -> prettyExpressionBuilder.append("${evaluateTerm(vertical, term, rule.connective)}${addConnective()}")
                TermVariable.PAGE_TYPE -> prettyExpressionBuilder.append("${evaluateTerm(pageType, term, rule.connective)}${addConnective()}")
                // A term without a variable counts as false.
                null -> prettyExpressionBuilder.append("false${addConnective()}")
            }
        }
        return prettyExpressionBuilder.toString()
    }

    /**
     * Evaluates [AdvertisingTerm] value against the given entity value
     * Negates the evaluated value if connective is [RuleConnective.NOT]
     *
     * @return [Boolean] true/false of evaluated value
     */
    private fun evaluateTerm(
        entityValue: String,
        term: AdvertisingTerm,
        connective: RuleConnective
    ): Boolean {
        val result = MatchEvaluator.compare(
            AppNexusId(entityValue, AdvertisingAnyType.STRING), term.value, term.relation
        )

        // Under NOT each term is negated on its own, yet the NOT operator is still placed between
        // terms.
        return if (connective == RuleConnective.NOT) {
            !result
        } else {
            result
        }
    }

    /**
     * We have there recursion, to check every single one of the [AdvertisingRule.terms]
     * and appends found rules to the expression string
     * if rules are nested, take the expression given, and pass it as param to process
     * every next nested [AdvertisingRule] that appends the rule value to the expression
     * If there is the last rule left, stop the recursion, return constructed expression
     */
    private fun buildNestedExpression(advertisingRules: List<AdvertisingRule?>?, prettyRuleExpression: String): String {
        var prettyExpression = prettyRuleExpression

        advertisingRules?.forEach { advertisingRule ->
            val isNested = advertisingRule?.rules != null && advertisingRule.rules.isNotEmpty()
            // Each rule opens a bracket that is closed after its nested rules, e.g.
            // "(true&&(false||true||))" before cleanup.
            prettyExpression += "(${advertisingRule?.let { buildExpression(advertisingRule, isNested) }}"
            if (isNested) {
                prettyExpression = buildNestedExpression(advertisingRule?.rules, prettyExpression)
            }
            prettyExpression += ")"
        }

        // Removes a connective left directly before a closing bracket, e.g. "(false||true||)"
        // becomes "(false||true)".
        return prettyExpression.replace("${RuleConnective.AND.operator})", ")")
            .replace("${RuleConnective.OR.operator})", ")")
    }
}
