/*
 * Adapts receiver.anyPredicate to a two-parameter function type so it can be passed as a value, as
 * CommandToFunction10 does; the identifier and predicates are forwarded unchanged.
 */
package com.welredor.queryengine.interpreter

import unnamed.PropertyIdentifier

@Suppress(
    "MagicNumber",
    "FunctionOnlyReturningConstant",
    "ThrowsCount",
    "LongMethod",
    "NestedBlockDepth"
)
internal class CommandToFunction10Reference(private val receiver: com.welredor.queryengine.queries.a) :
    (PropertyIdentifier, List<Function1<*, *>>) -> Function1<*, *> {
    override fun invoke(identifier: PropertyIdentifier, predicates: List<Function1<*, *>>): Function1<*, *> =
        receiver.anyPredicate(identifier, predicates)
}
