/*
 * Binds a command taking no arguments to com.welredor.queryengine.queries.a.c(), and neither
 * context nor command is passed on.
 */
package com.welredor.queryengine.interpreter

import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.k
import kotlin.jvm.internal.Lambda
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.ThrowHelper

internal final class InterpreterCommandToFunction55(
   val interpreter: Interpreter
) : Lambda<k?>(3), Function3<EvalContext, String, List<Expression2>, k?> {

   override fun invoke(context: EvalContext, command: String, args: List<Expression2>): k? {
      // Any argument at all is rejected through ThrowHelper, so the command must be called bare.
      if (args.isEmpty()) {
         return com.welredor.queryengine.queries.a.c()
      } else {
         ThrowHelper.throwIllegalArgument("Failed requirement.")
         return null
      }
   }
}
