/*
 * Maps a one-argument command to queryRegistry.isLessEqual, passing the argument's evaluated value
 * as a Double.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction60(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    val value = interpreter.evaluateValue(evalContext, args[0])
    // A null or non-Double value makes this cast throw.
    return interpreter.queryRegistry.isLessEqual(value as Double)
  }
}
