package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val e: Thread,
    val f_3: ua4?
) : l0<T>(parentContext, true, true) {

    // Wakes the waiting thread unless completion already runs on it.
    override fun o(state: Any?) {
        // Unparking the current thread is unnecessary, since it is the one finishing and cannot be
        // parked.
        val thread = Thread.currentThread()
        if (thread != e) {
            LockSupport.unpark(e)
        }
    }
}
