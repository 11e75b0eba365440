/*
 * Builds queryRegistry.arrayContainsLiteral from the first argument, read through
 * interpreter.getNullableString.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction69(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // There is no count check: with no arguments, args[0] throws IndexOutOfBoundsException, and
    // extra arguments are ignored.
    return interpreter.queryRegistry.arrayContainsLiteral(interpreter.getNullableString(evalContext, args[0]))
  }
}
