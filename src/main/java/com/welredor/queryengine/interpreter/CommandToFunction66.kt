/*
 * Evaluates its single argument to a list and builds queryRegistry.allTruePredicate from it.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction66(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    val value = interpreter.evaluateValue(evalContext, args[0])
    // A null or non-List value makes the cast throw; the elements are passed on unchecked.
    return interpreter.queryRegistry.allTruePredicate(value as List<*>)
  }
}
