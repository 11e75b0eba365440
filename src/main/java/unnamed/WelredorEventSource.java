/*
 * Builds one RxJava pipeline in the constructor. It starts from changes to the Room "events" table
 * of the DAO's database, passes them through several stages, merges in items pushed into
 * eventSubject and runs a callback built from this instance on each item. eventStream holds the
 * result and eventFlow is derived from it, so both are ready once construction ends.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class WelredorEventSource implements EventStreamProvider {

    public final EventDao eventSource;
    public final IdentificationDao timeProvider;
    public final EventDispatcher dispatcher;

    public final io.reactivex.subjects.c eventSubject;

    public final io.reactivex.n eventStream;

    public final kotlinx.coroutines.flow.b eventFlow;

    public WelredorEventSource(
            EventDao eventSource,
            IdentificationDao timeProvider,
            EventDispatcher dispatcher) {
        this.eventSource = eventSource;
        this.timeProvider = timeProvider;
        this.dispatcher = dispatcher;

        // Created before the pipeline so the merge below can include it.
        this.eventSubject = new io.reactivex.subjects.c();
        // Observes the "events" table and turns its changes into an event stream.
        io.reactivex.g eventTable = androidx.room.f.b(
                ((EventDaoImpl) eventSource).database,
                false,
                new String[]{"events"},
                new SwitchLambda4(7));
        io.reactivex.internal.operators.flowable.c mappedEvents =
                new io.reactivex.internal.operators.flowable.c(eventTable, new RxFunctionAdapter(new SwitchLambda4(6), 13), 2);
        io.reactivex.z scheduler = io.reactivex.schedulers.e.b;
        io.reactivex.internal.functions.n.d(TimeUnit.MILLISECONDS, "unit is null");
        io.reactivex.internal.functions.n.d(scheduler, "scheduler is null");
        io.reactivex.internal.operators.flowable.d scheduledEvents =
                new io.reactivex.internal.operators.flowable.d(mappedEvents, scheduler, 0);
        io.reactivex.internal.operators.flowable.p groupedEvents =
                new io.reactivex.internal.operators.flowable.p(scheduledEvents, new MultiFactory(new SwitchLambda4(5), 24), 5);
        // The table query above casts eventSource to EventDaoImpl at construction, and this
        // function casts it to DatabaseOwner each time it runs, so the DAO passed in must be both
        // types.
        RxFunctionAdapter dispatchFunction = new RxFunctionAdapter((kotlin.jvm.functions.Function1<Object, Object>) flag ->
                androidx.room.f.c(((DatabaseOwner) this.eventSource).database, new IndexedCallback(10)), 11);
        io.reactivex.internal.functions.n.f(Integer.MAX_VALUE, "maxConcurrency");
        io.reactivex.internal.operators.flowable.p dispatchedEvents =
                new io.reactivex.internal.operators.flowable.p(groupedEvents, dispatchFunction, 0);
        // The callback is attached after the merge, so it runs for items from the table and from
        // eventSubject alike.
        this.eventStream = new io.reactivex.internal.operators.observable.k0(dispatchedEvents, 3)
                .mergeWith(this.eventSubject)
                .doOnNext(new RxFunctionAdapter(new com.welredor.android.event.e(this), 12));

        // Must follow the assignment of eventStream, from which it is built.
        this.eventFlow = kotlinx.coroutines.rx2.c.b(this.eventStream);
    }
}
