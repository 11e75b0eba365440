/*
 * Passes its single argument expression, unevaluated, to queryRegistry.isNotEqualProperty as an
 * ExtendedMarker2.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2

internal class CommandToFunction64(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 1)
    // The expression node itself must be an ExtendedMarker2 or the cast throws.
    return interpreter.queryRegistry.isNotEqualProperty(args[0] as ExtendedMarker2)
  }
}
