/*
 * Resolves a list from the first argument and a string from the second, then calls
 * queryRegistry.arrayContainsLiteralReversed with the string first and the list second.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction70(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.size == 2)
    // Evaluated before the string, although it is passed after it.
    val list = interpreter.getStringList(evalContext, args[0])
    return interpreter.queryRegistry.arrayContainsLiteralReversed(
      interpreter.getNullableString(evalContext, args[1]),
      list
    )
  }
}
