/*
 * Forwards a two-argument command to interpreter.a.h0 after evaluating the first expression
 * through Interpreter.g and the second through interpreter.h, cast to Number.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction43(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      // Only exactly two arguments pass, and "Failed requirement." is the same message Kotlin's
      // require() uses by default.
      if (args.size != 2) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      val list = Interpreter.g(context, args[0])
      val value = interpreter.h(context, args[1])
      return interpreter.a.h0(list, value as Number)
   }
}
