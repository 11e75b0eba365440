/*
 * Evaluates two arguments to Numbers and passes them, in order, to queryRegistry.timeBetween.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction77(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 2)
    // Any Number subtype passes, for example Int or Double; a non-numeric value throws before the
    // second argument is evaluated.
    val timeWindowDuration = interpreter.evaluateValue(evalContext, args[0]) as Number
    val timeOffset = interpreter.evaluateValue(evalContext, args[1]) as Number
    return interpreter.queryRegistry.timeBetween(timeWindowDuration, timeOffset)
  }
}
