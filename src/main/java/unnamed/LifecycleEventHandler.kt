/*
 * A single lifecycle observer whose kind selects one of three behaviours, with owner, payload and
 * factory cast to the types that kind needs. Kinds 0 and 1 keep the factory's result in a shared
 * Ref while started or resumed, and release it on stop or pause. Any other kind adds an entry to a
 * registry when the lifecycle reaches a target state and removes it when the lifecycle leaves that
 * state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.io.Serializable
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class LifecycleEventHandler(
    val owner: Any,
    val payload: Serializable,
    val factory: Any,
    val kind: Int
) : jn7 {

    override fun g(source: BackPressOwner, event: Lifecycle.Event) {
        // The arguments are cast on every event. A kind given owner, payload or factory of other
        // types throws ClassCastException when its first event arrives.
        when (kind) {

            // ---------------- Observer A ----------------
            0 -> {
                val scope = owner as StartScope
                val ref = payload as Ref.ObjectRef<Any?>
                val startAction = factory as (StartScope) -> Any?

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The result is stored so ON_STOP can reach it. A second ON_START without
                        // a stop in between would overwrite it.
                        ref.element = startAction(scope)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        (ref.element as StateRunnable?)?.applyEnabledState()
                        ref.element = null
                    }

                    else -> Unit
                }
            }

            // ---------------- Observer B ----------------
            1 -> {
                val screen = owner as ScreenEvent
                val ref = payload as Ref.ObjectRef<Any?>
                val resumeAction = factory as (ScreenEvent) -> Any?

                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Same pattern as kind 0, but tied to resume and pause instead of start
                        // and stop.
                        ref.element = resumeAction(screen)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        (ref.element as PauseHandle?)?.release()
                        ref.element = null
                    }

                    else -> Unit
                }
            }

            // ---------------- Observer C ----------------
            else -> {
                val registry = owner as ObserverRegistry
                val state = payload as Lifecycle.State
                val entry = factory as ObserverEntry

                val runnable = registry.runnable

                val observers = registry.observers

                when (event) {
                    // upTo(state) is the event entering the state and downFrom(state) the event
                    // leaving it. For example, STARTED gives ON_START and ON_STOP. For state
                    // CREATED, downFrom is ON_DESTROY, which the earlier branch catches first.
                    Lifecycle.Event.upTo(state) -> {
                        observers.add(entry)
                        // runnable runs after every add or remove, so it sees the updated observer
                        // set.
                        runnable.run()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // On destroy the entry goes through removeObserver instead of a direct
                        // list removal, and runnable is not run.
                        registry.removeObserver(entry)
                    }

                    Lifecycle.Event.downFrom(state) -> {
                        observers.remove(entry)
                        runnable.run()
                    }

                    else -> Unit
                }
            }
        }
    }
}
