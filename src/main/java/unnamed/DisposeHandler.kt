/*
 * Undoes one registration when disposed, picking the teardown by the integer kind given at
 * construction and casting target, key and state to the types that kind expects. Kinds 0 to 3
 * remove a listener or lifecycle observer and cancel or update related state. Kind 4 closes or
 * shuts down a resource. Any other kind removes a saveable provider and stores its value. A kind
 * paired with arguments of the wrong types fails with a ClassCastException only when dispose runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class DisposeHandler(
    private val target: Any?,
    private val kind: Int,
    private val key: Any?,
    private val state: Any?
) : DisposableHandle {
    override fun dispose() {
        val kind = this.kind
        val state = this.state
        val key = this.key
        val target = this.target
        when (kind) {
            0 -> {
                (target as ListenerCollection).remove(key)
                (state as ListenerHost).activeListeners.discard(key)
            }
            // Kinds 1 and 2 differ only in the type held by the ObjectRef; a null element is
            // skipped instead of cancelled.
            1 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(key as LifecycleCallback)
                ((state as Ref.ObjectRef<*>).element as BoundEffect?)?.cancel()
            }
            2 -> {
                (target as LifecycleOwner).lifecycle.removeObserver(key as LifecycleCallback)
                ((state as Ref.ObjectRef<*>).element as BoundCallback?)?.cancel()
            }
            // The target may be null here, yet the tracker is still moved to DESTROYED and
            // updated.
            3 -> {
                (target as LifecycleOwner?)?.lifecycle?.removeObserver(key as LifecycleStateObserver)
                val tracker = state as StateTracker
                tracker.state = Lifecycle.Event.ON_DESTROY.targetState
                tracker.update()
            }
            4 -> {
                val resource: Any = target as androidx.lifecycle.viewmodel.b
                if (resource is AutoCloseable) {
                    resource.close()
                } else {
                    if (resource !is ExecutorService) {
                        Closeables.reportUnsupported()
                        return
                    }
                    // The shared common pool is left alone, since shutting it down has no effect.
                    if (resource !== ForkJoinPool.commonPool()) {
                        var terminated = resource.isTerminated
                        if (!terminated) {
                            resource.shutdown()
                            var interrupted = false
                            // Waits in one-day slices until termination; the first interrupt
                            // escalates to shutdownNow, and later ones only repeat the wait.
                            while (!terminated) {
                                try {
                                    terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        resource.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            // Restores the interrupt flag that the wait loop swallowed.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                // The follow-up call on state runs only while the key's lifecycle is at least
                // CREATED.
                if ((key as ObservableLifecycle).getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    (state as androidx.lifecycle.viewmodel.c).b()
                }
            }
            else -> {
                val registry = target as SaveableRegistry
                val removed = registry.providers.removeEntry(key)
                val entry = state as SaveableEntry
                // The value is saved only when removeEntry returned this exact entry, checked by
                // identity.
                if (removed === entry) {
                    registry.savedValues.put(key, entry.valueProvider.provide())
                }
            }
        }
    }
}
