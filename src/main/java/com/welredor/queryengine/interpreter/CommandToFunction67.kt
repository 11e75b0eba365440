/*
 * Evaluates its single argument and builds queryRegistry.arrayContains from the value, which may
 * be of any non-null type.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction67(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    val value = interpreter.evaluateValue(evalContext, args[0])
    // A null value throws NullPointerException here.
    return interpreter.queryRegistry.arrayContains(value!!)
  }
}
