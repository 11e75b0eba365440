/*
 * Pairs a dispatcher with a suspend lambda that may be null.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class ScopedBlock(
    val dispatcher: Dispatcher,
    val block: SuspendLambda?
)
