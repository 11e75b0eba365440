/*
 * Builds an EngineValue predicate from one numeric argument by handing it to the registry's
 * timeGreaterEqual.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

class CommandToFunction82(private val interpreter: Interpreter) : (EvalContext, String, List<Expression2>) -> (EngineValue) -> Boolean? {
    override fun invoke(context: EvalContext, command: String, list: List<Expression2>): (EngineValue) -> Boolean? {
        // Any other count throws IllegalArgumentException; a non-Number value fails the cast.
        require(list.size == 1)
        return interpreter.queryRegistry.timeGreaterEqual(
            interpreter.evaluateValue(context, list[0]) as Number,
        )
    }
}
