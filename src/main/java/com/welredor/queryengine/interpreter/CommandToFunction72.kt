/*
 * Builds queryRegistry.isNotEqualLiteral from the first argument, read through
 * interpreter.getNullableString.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction72(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    // Only args[0] is read, so extra arguments are dropped and an empty list throws
    // IndexOutOfBoundsException.
    return interpreter.queryRegistry.isNotEqualLiteral(interpreter.getNullableString(evalContext, args[0]))
  }
}
