/*
 * Builds a one-argument function through outer.a.l from three expressions. The list comes from
 * outer.a with a target of 3 and the predicate default; its first entry is read by outer.g, and
 * the other two are evaluated as one-argument functions.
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
internal class CommandToFunction2(private val outer: Interpreter) : (EvalContext, String, List<Expression>) -> Function1<*, *> {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): Function1<*, *> {
        val padded: List<Expression> = outer.a(args, 3, DefaultExpressions.predicateDefault)

        // Sizes other than 3 throw below. The Function1 casts cannot check the erased type
        // arguments.
        if (padded.size == 3) {
            return outer.a.l(
                outer.g(evalContext, padded[0]),
                IdGenerator2.evaluateFunction(outer, evalContext, padded[1], 1) as Function1<Any?, Any?>,
                IdGenerator2.evaluateFunction(outer, evalContext, padded[2], 1) as Function1<Any?, Any?>
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
