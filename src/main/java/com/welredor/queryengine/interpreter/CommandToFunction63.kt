/*
 * Returns queryRegistry.notBooleanIdPredicate for a command that takes no arguments; any argument
 * makes require throw IllegalArgumentException, and neither the context nor the name is read.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2

internal class CommandToFunction63(private val interpreter: Interpreter) : Lambda<k>(3), (EvalContext, String, List<Expression2>) -> k {
  override fun invoke(evalContext: EvalContext, name: String, args: List<Expression2>): k {
    require(args.isEmpty())
    return interpreter.queryRegistry.notBooleanIdPredicate
  }
}
