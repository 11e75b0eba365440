/*
 * Builds a one-argument function for a command. The arguments pass through outer.a with a target
 * of 3 and the predicate default, and the three resulting expressions feed outer.a.k.
 */
package com.welredor.queryengine.interpreter

import unnamed.DefaultExpressions
import unnamed.EvalContext
import unnamed.Expression
import unnamed.IdGenerator2

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction1(val outer: Interpreter) : (EvalContext, String, List<Expression>) -> Function1<*, *> {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): Function1<*, *> {
        val padded: List<Expression> = outer.a(args, 3, DefaultExpressions.predicateDefault)
        // Any size other than exactly 3 falls through to the IllegalArgumentException below. The
        // two casts check only the Function1 type, since its type arguments are erased at runtime.
        if (padded.size == 3) {
            return outer.a.k(
                outer.g(evalContext, padded[0]),
                IdGenerator2.evaluateFunction(outer, evalContext, padded[1], 1) as Function1<Any?, Any?>,
                IdGenerator2.evaluateFunction(outer, evalContext, padded[2], 1) as Function1<Any?, Any?>
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
