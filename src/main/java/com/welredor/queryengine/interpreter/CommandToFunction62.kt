/*
 * Passes the first argument expression, unevaluated, to queryRegistry.isEqualProperty as an
 * ExtendedMarker2.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2

internal class CommandToFunction62(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // There is no count check, so an empty list throws IndexOutOfBoundsException and any later
    // arguments are ignored.
    return interpreter.queryRegistry.isEqualProperty(args[0] as ExtendedMarker2)
  }
}
