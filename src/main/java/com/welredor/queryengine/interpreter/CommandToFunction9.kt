/*
 * Leaves argument handling to the interpreter's buildFunction, supplying a callback that asks the
 * query registry for allPredicates with whatever string and list buildFunction passes; the command
 * name goes unused.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2

class CommandToFunction9(private val interpreter: Interpreter) : (EvalContext, String, List<Expression2>) -> (EngineValue) -> Boolean? {
    override fun invoke(context: EvalContext, command: String, list: List<Expression2>): (EngineValue) -> Boolean? {
        return interpreter.queryRegistry.let { queryRegistry ->
            interpreter.buildFunction(context, list) { string, list ->
                queryRegistry.allPredicates(string, list)
            }
        }
    }
}
