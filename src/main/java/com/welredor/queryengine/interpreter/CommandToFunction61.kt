/*
 * Maps a one-argument command to queryRegistry.notPredicate, wrapping a function built from that
 * argument by IdGenerator2.evaluateAsFunction.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.IdGenerator2

internal class CommandToFunction61(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    val value = IdGenerator2.evaluateAsFunction(interpreter, evalContext, args[0], 1)
    // The result must be a k, otherwise this cast throws before notPredicate runs.
    return interpreter.queryRegistry.notPredicate(value as k)
  }
}
