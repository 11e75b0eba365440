/*
 * Detaches a job-attached handle when it is disposed. If the job's state is this handle, it swaps
 * that state for an empty active state using a compare-and-swap. If the state is another job node
 * with a parent handle, it unlinks this handle's successor from a lock-free list instead. Both
 * paths write fields directly through Unsafe offsets. Subclasses supply isRetained and handle, and
 * job must be assigned before dispose, toString or parent are used.
 */
package unnamed

import sun.misc.Unsafe

abstract class AbstractJobHandle : kotlinx.coroutines.internal.a(), DisposableHandle, JobNode {
    /**
     * It is lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var job: kotlinx.coroutines.h

    final override val isScoped: Boolean
        get() = true

    open val parent: Job
        get() = job

    final override val parentHandle: SelfReferencingTask?
        get() = null

    abstract fun isRetained(): Boolean

    abstract fun handle(cause: Throwable)

    final override fun dispose() {
        val internalJob = job
        while (true) {
            // The state is re-read on every outer pass, so losing a race in the state swap below
            // is retried against whatever state the job now holds.
            val node = internalJob.J()
            if (node !is AbstractJobHandle) {
                if (node is JobNode && node.parentHandle != null) {
                    // Lock-free unlink: mark the successor as removed, then swing the next pointer past it
                    while (true) {
                        val next = f()
                        if (next is RemovedNode) return
                        if (next === this) return
                        val nextNode = next as kotlinx.coroutines.internal.a
                        val unsafe: Unsafe = UnsafeHolder.unsafe
                        val removedOffset = kotlinx.coroutines.internal.a.c
                        // The removal marker is stored on the successor itself, so later passes
                        // over the same node reuse it instead of allocating another.
                        var removed = unsafe.getObjectVolatile(nextNode, removedOffset) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(nextNode)
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed)
                        }
                        val nextOffset = kotlinx.coroutines.internal.a.a
                        do {
                            // Only the thread whose swap succeeds calls d() on the successor. A
                            // loser keeps retrying while the next field still holds the same
                            // value, and otherwise the inner loop re-reads it.
                            if (unsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (unsafe.getObjectVolatile(this, nextOffset) === next)
                    }
                }
                return
            }
            // A different handle owns the state, so there is nothing of this handle's to remove.
            if (node !== this) return
            val newVal = ComposeUtils.emptyActiveState

            val unsafe: Unsafe = UnsafeHolder.unsafe
            val stateOffset = kotlinx.coroutines.h.b
            do {
                // Retry only while the state is still this node; if another thread changed it, the
                // outer loop examines the new state.
                if (unsafe.compareAndSwapObject(internalJob, stateOffset, node, newVal)) return
            } while (unsafe.getObjectVolatile(internalJob, stateOffset) === node)
        }
    }

    final override fun toString(): String {
        return "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
    }
}
