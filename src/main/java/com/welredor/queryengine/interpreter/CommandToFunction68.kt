/*
 * Builds queryRegistry.arrayContainsProperty from two arguments: the first resolved through
 * getStringList, the second passed unevaluated as an ExtendedMarker2.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2

internal class CommandToFunction68(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 2)
    val list = interpreter.getStringList(evalContext, args[0])
    // The first argument is resolved before this cast can fail.
    return interpreter.queryRegistry.arrayContainsProperty(list, args[1] as ExtendedMarker2)
  }
}
