/*
 * Holds one RxJava BehaviorSubject and one shared flow for events, each reachable through two
 * fields that refer to the same object.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventChannelHolder implements EventSource {
    public final io.reactivex.subjects.BehaviorSubject eventSubject;
    public final io.reactivex.subjects.BehaviorSubject eventObservable;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow eventFlowAlias;

    public EventChannelHolder() {
        io.reactivex.subjects.BehaviorSubject eventSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.eventSubject = eventSubject;
        this.eventObservable = eventSubject;
        // Replay 1, no extra buffer and DROP_OLDEST mean an emit never suspends: a new event
        // replaces the held one, and late collectors receive only the latest event.
        this.eventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.eventFlowAlias = this.eventFlow;
    }
}
