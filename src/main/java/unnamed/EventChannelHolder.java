package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * One event source reachable through both an Rx subject and a shared flow.
 */
public final class EventChannelHolder implements EventSource {
    public final io.reactivex.subjects.b eventSubject;
    public final io.reactivex.subjects.b eventObservable;
    public final kotlinx.coroutines.flow.c0 eventFlow;
    public final kotlinx.coroutines.flow.c0 eventFlowAlias;

    public EventChannelHolder() {
        io.reactivex.subjects.b eventSubject = new io.reactivex.subjects.b();
        this.eventSubject = eventSubject;
        this.eventObservable = eventSubject;
        // Keeps the latest event; when full the oldest is dropped, so emitters never suspend.
        this.eventFlow = ErrorDialogs.mutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.eventFlowAlias = this.eventFlow;
    }
}
