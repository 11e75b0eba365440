/*
 * Resolves a list from the first argument and a string from the second, then passes them in
 * reverse order to queryRegistry.propertyEqualLiteralReversed.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction73(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 2)
    // Resolved before the string, even though it is the call's second argument.
    val list = interpreter.getStringList(evalContext, args[0])
    return interpreter.queryRegistry.propertyEqualLiteralReversed(
      interpreter.getNullableString(evalContext, args[1]),
      list
    )
  }
}
