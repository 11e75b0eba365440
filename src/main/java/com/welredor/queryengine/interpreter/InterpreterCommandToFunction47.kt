/*
 * Binds a two-argument command to interpreter.a.n0, evaluating the first argument through
 * Interpreter.g and passing the second as the expression node itself after a cast to
 * ExtendedMarker2.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ExtendedMarker2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction47(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      if (args.size != 2) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      // Because args[1] is not evaluated, its value in context never matters here; only its
      // expression type does.
      return interpreter.a.n0(Interpreter.g(context, args[0]), args[1] as ExtendedMarker2)
   }
}
