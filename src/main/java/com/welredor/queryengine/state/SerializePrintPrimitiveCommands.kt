/*
 * Renders one PrimitiveOperation as a text token: an optional "b" prefix, then the name from
 * CutoffParser.commandName, then the count n unless n is 1.
 */
package com.welredor.queryengine.state

import unnamed.ExpNode
import unnamed.MulNode
import unnamed.PrimitiveOperation

internal fun printOne(operation: PrimitiveOperation): String {
  // Only an ExpNode with a scale, or a MulNode with a normalization, adds "b" plus that number;
  // any other case adds nothing.
  val prefix =
      when (operation) {
        is ExpNode -> operation.scale?.run { "b" + number.toString() } ?: ""
        is MulNode -> operation.normalization?.run { "b" + number.toString() } ?: ""
        else -> ""
      }

  // For example, scale number 5 and n = 2 give "b5" + name + "2".
  return when {
    operation.n == 1 -> prefix + CutoffParser.commandName(operation)
    else -> prefix + CutoffParser.commandName(operation) + operation.n
  }
}
