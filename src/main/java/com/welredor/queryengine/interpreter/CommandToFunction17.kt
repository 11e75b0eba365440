/*
 * Takes exactly one argument, evaluates it with outer.h, requires the result to be a
 * QueryExpression and returns outer.b.h applied to it.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression
import unnamed.QueryExpression

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction17(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 1) {
            // A result of another type fails the cast with an exception instead of the
            // IllegalArgumentException used for a wrong count.
            return outer.b.h(outer.h(evalContext, args[0]) as QueryExpression)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
