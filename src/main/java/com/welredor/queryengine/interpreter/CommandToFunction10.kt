/*
 * Hands the whole command to outer.b, passing the context, the raw arguments and a
 * CommandToFunction10Reference bound to outer.a, so no argument count is checked here.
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
internal class CommandToFunction10(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> Function1<*, *> {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): Function1<*, *> {
        return outer.b(evalContext, args, CommandToFunction10Reference(outer.a))
    }
}
