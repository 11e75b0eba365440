/*
 * Turns a two-argument query command into a call of interpreter.a.y, evaluating the first argument
 * with the static Interpreter.g and the second with this instance's h.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction40(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      if (args.size != 2) {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }

      val list = Interpreter.g(context, args[0])
      // The cast fails on a null or non-List value before y runs, and element types go unchecked.
      val value = interpreter.h(context, args[1])
      return interpreter.a.y(list, value as List<*>)
   }
}
