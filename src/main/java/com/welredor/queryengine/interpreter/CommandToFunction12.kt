/*
 * Builds a one-argument function from exactly two arguments. The first is read through outer.g,
 * the second through outer.e, and the pair is passed to outer.a.V.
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
internal class CommandToFunction12(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> Function1<*, *> {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): Function1<*, *> {
        // Any count other than 2 skips this branch and throws, before either argument is
        // evaluated.
        if (args.size == 2) {
            return outer.a.V(
                outer.g(evalContext, args[0]),
                outer.e(evalContext, args[1])
            )
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
