/*
 * Resolves a list from the first argument and a string from the second for
 * queryRegistry.propertyNotEqualLiteral, with the string passed first.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction76(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // Any count other than two throws IllegalArgumentException.
    require(args.size == 2)
    val list = interpreter.getStringList(evalContext, args[0])
    return interpreter.queryRegistry.propertyNotEqualLiteral(
      interpreter.getNullableString(evalContext, args[1]),
      list
    )
  }
}
