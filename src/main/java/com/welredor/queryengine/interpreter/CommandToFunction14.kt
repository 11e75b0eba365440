/*
 * Builds a QueryExpression from exactly four arguments: a name read by outer.d, two expressions
 * evaluated as one-argument functions, and a fourth that must be a LongLiteral. That long is both
 * the limit of a fresh LimitedSumFolder and an argument of the MeteringPointRequest, and the
 * TransformStep joins the folder, the request and the second function.
 */
package com.welredor.queryengine.interpreter

import com.welredor.queryengine.queries.c
import unnamed.EvalContext
import unnamed.Expression
import unnamed.IdGenerator2
import unnamed.LimitedSumFolder
import unnamed.LongLiteral
import unnamed.MeteringPointRequest
import unnamed.QueryExpression
import unnamed.TransformStep

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction14(
    val outer: Interpreter
) : (EvalContext, String, List<Expression>) -> QueryExpression {

    override fun invoke(
        evalContext: EvalContext,
        command: String,
        args: List<Expression>
    ): QueryExpression {
        if (args.size == 4) {
            val queries: c = outer.b
            val name: String = outer.d(evalContext, args[0])
            val first = IdGenerator2.evaluateFunction(outer, evalContext, args[1], 1) as Function1<Any?, Any?>
            val second = IdGenerator2.evaluateFunction(outer, evalContext, args[2], 1) as Function1<Any?, Any?>
            val e: Expression = args[3]
            // The fourth argument is checked as an expression, not evaluated, so any other
            // expression kind throws here, even one that would evaluate to a long; its text
            // appears in the message.
            if (e is LongLiteral) {
                val n: Long = e.value
                val folder = LimitedSumFolder()
                folder.limit = n
                return TransformStep(folder, MeteringPointRequest(queries, name, first, n), second, 0)
            }
            throw IllegalArgumentException("Must be a Long, was: " + e)
        }
        throw IllegalArgumentException("Failed requirement.")
    }
}
