/*
 * Builds a QueryFunction from exactly two arguments: a String name evaluated by outer.h and a
 * second argument evaluated as a one-argument function. Both go to the QueryFunction with outer.b,
 * a PriceFormatter and a PhoneVerificationNavigator made with 14, and a final 0.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.EvalContext
import unnamed.Expression
import unnamed.IdGenerator2
import unnamed.PhoneVerificationNavigator
import unnamed.PriceFormatter
import unnamed.QueryExpression
import unnamed.QueryFunction

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction23(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 2) {
            val queries: c = outer.b
            val name = outer.h(evalContext, args[0]) as String
            // The name is evaluated before the function, so a bad name fails first.
            val predicate = IdGenerator2.evaluateFunction(outer, evalContext, args[1], 1) as Function1<Any?, Any?>
            return QueryFunction(PriceFormatter(14), PhoneVerificationNavigator(14), predicate, queries, name, 0)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
