/*
 * Builds a one-argument function from exactly two arguments. The first is evaluated by outer.g,
 * the second by outer.e, and both results go to outer.a.U.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction11(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> Function1<*, *> {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): Function1<*, *> {
        // Only a count of exactly 2 is accepted; one or three arguments reach the throw below.
        if (args.size == 2) {
            return outer.a.U(
                outer.g(evalContext, args[0]),
                outer.e(evalContext, args[1])
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
