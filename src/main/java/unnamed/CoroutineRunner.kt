package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Background work that outlives its caller (a store loading or saving its values): each block runs
 * on the IO dispatcher, and a failing block does not cancel the others.
 */
private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun runCoroutine(block: suspend CoroutineScope.() -> Unit): Job = backgroundScope.launch(block = block)
