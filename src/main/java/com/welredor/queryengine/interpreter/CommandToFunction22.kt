/*
 * Builds a PropertyQuery from exactly four arguments evaluated by outer.h, keeping their argument
 * order. The query also receives outer.b and a PriceFormatter and a PhoneVerificationNavigator,
 * both made with 15.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.EvalContext
import unnamed.Expression
import unnamed.PhoneVerificationNavigator
import unnamed.PriceFormatter
import unnamed.PropertyQuery
import unnamed.QueryExpression

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction22(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 4) {
            val queries: c = outer.b
            // The casts run in argument order, so the first value of the wrong type stops the call
            // with an exception before later arguments are evaluated.
            val first = outer.h(evalContext, args[0]) as String
            val second = outer.h(evalContext, args[1]) as String
            val flag = outer.h(evalContext, args[2]) as Boolean
            val third = outer.h(evalContext, args[3]) as String
            return PropertyQuery(PriceFormatter(15), PhoneVerificationNavigator(15), queries, first, second, flag, third)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
