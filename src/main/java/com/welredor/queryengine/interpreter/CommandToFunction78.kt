/*
 * Evaluates one argument to a Number and builds queryRegistry.timeEqual from it.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction78(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    val timeWindowDuration = interpreter.evaluateValue(evalContext, args[0])
    // The cast accepts any Number subtype; null or a non-number throws.
    return interpreter.queryRegistry.timeEqual(timeWindowDuration as Number)
  }
}
