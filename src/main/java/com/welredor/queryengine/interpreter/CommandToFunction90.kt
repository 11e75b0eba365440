/*
 * Turns a subexpression, referenced by index, into a predicate, evaluating it on first use and
 * caching the result in the context so later calls with that index reuse it.
 */
package com.welredor.queryengine.interpreter

import unnamed.EvalContext
import unnamed.Expression2
import unnamed.FunctionCall
import unnamed.FunctionRef
import unnamed.SubexpressionIndex
import unnamed.ThrowHelper
import unnamed.ThrowingHelper

class CommandToFunction90(private val interpreter: Interpreter) : (EvalContext, String, List<Expression2>) -> (EngineValue) -> Boolean? {
    override fun invoke(context: EvalContext, command: String, list: List<Expression2>): (EngineValue) -> Boolean? {
        require(list.size == 1)
        // The single argument must be a SubexpressionIndex, or the cast throws.
        val ind = (list[0] as SubexpressionIndex).index.toInt()
        // Only FunctionRef and FunctionCall are evaluated, other types throw; a null result is
        // never cached.
        val op = context.subexpressions.parsed[ind] ?: context.subexpressions.unparsed[ind].let { exp -> // Parse if needed
            when (exp) {
                is FunctionRef -> interpreter.evaluateValue(context, exp)
                is FunctionCall -> interpreter.evaluateValue(context, exp)
                else -> ThrowingHelper.throwIllegalArgumentWith(exp, "Unexpected type in subexpression, got ")
            }
        }?.also { context.subexpressions.parsed[ind] = it }
        return (op ?: ThrowHelper.throwIllegalArgument("Unexpected null when parsing subexpression")) as (EngineValue) -> Boolean?
    }
}
