/*
 * Builds queryRegistry.timeEqualReversed from a list resolved via getStringList from the first
 * argument and a Number evaluated from the second.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction79(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 2)
    val timeOffset = interpreter.getStringList(evalContext, args[0])
    val timeWindowDuration = interpreter.evaluateValue(evalContext, args[1])
    // The cast runs only after both arguments have been evaluated.
    return interpreter.queryRegistry.timeEqualReversed(timeOffset, timeWindowDuration as Number)
  }
}
