/*
 * Builds an EngineValue predicate from two arguments, a string list and a number, by handing them
 * to the registry's timeNotEqualReversed.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

class CommandToFunction89(private val interpreter: Interpreter) : (EvalContext, String, List<Expression2>) -> (EngineValue) -> Boolean? {
    override fun invoke(context: EvalContext, command: String, list: List<Expression2>): (EngineValue) -> Boolean? {
        // Any other argument count throws IllegalArgumentException before anything is evaluated.
        require(list.size == 2)
        return interpreter.queryRegistry.timeNotEqualReversed(
            interpreter.getStringList(context, list[0]),
            interpreter.evaluateValue(context, list[1]) as Number,
        )
    }
}
