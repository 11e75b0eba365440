/*
 * Binds a one-argument command to interpreter.a.M, where the single expression is evaluated by
 * interpreter.h and cast to Double.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction58(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      // Zero or two arguments are rejected before evaluation.
      if (args.size != 1) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      val value = interpreter.h(context, args[0])
      // A Float or Int result fails this cast even when it holds the same value, as with 3 against
      // 3.0.
      return interpreter.a.M(value as Double)
   }
}
