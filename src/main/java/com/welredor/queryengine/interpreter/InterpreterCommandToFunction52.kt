/*
 * Binds a two-argument command to interpreter.a.p0, evaluating the first expression with
 * Interpreter.g and the second with Interpreter.f.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction52(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      if (args.size != 2) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      val list = Interpreter.g(context, args[0])
      val text = Interpreter.f(context, args[1])
      // The list is evaluated first but passed second, so p0 sees (text, list) while evaluation
      // side effects happen list first.
      return interpreter.a.p0(text, list)
   }
}
