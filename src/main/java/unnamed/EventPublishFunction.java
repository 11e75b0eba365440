/*
 * Builds the reactive pipeline that reads stored events, splits them into batches and uploads each
 * batch. One variant value selects each step, and every step shares the same dependencies and
 * pendingEvents set. The default variant starts from a Pair carrying an SdkConfiguration, reads
 * the storage database, runs the result through steps built on pendingEvents and the
 * configuration, then hands it to a variant-0 instance. Variant 0 builds batches from the events
 * list and the configuration, then maps each batch through a variant-1 instance. Variant 1 turns a
 * batch into request bodies and calls trackEvents. Afterwards it removes the batch's ids from
 * pendingEvents and records the batch size.
 */
package unnamed;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.event.api.EventApi;
import com.welredor.android.event.api.model.TrackBatchEventResponse;
import com.welredor.android.event.api.model.TrackEventBody;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class EventPublishFunction implements Function1 {
    // Selects which step of the publishing pipeline this function performs.
    public final int variant;
    public final EventDependencies dependencies;
    /**
     * Passed to every instance this class creates, so ids removed after an upload are visible to
     * the step the default variant builds from this set.
     */
    public final LinkedHashSet pendingEvents;

    public EventPublishFunction(EventDependencies dependencies, LinkedHashSet linkedHashSet, int i) {
        this.variant = i;
        this.dependencies = dependencies;
        this.pendingEvents = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        Flowable flowable;
        switch (this.variant) {
            case 0: {
                Pair pair = (Pair) obj;
                pair.getClass();
                Object events = pair.component1();
                events.getClass();
                // batches comes from E0 applied to the events list and the configuration's field
                // i; component1 must be a List or the cast throws ClassCastException.
                ArrayList batches = kotlin.collections.u.E0((List) events, ((SdkConfiguration) pair.component2()).i);
                int defaultBufferSize = Flowable.BUFFER_SIZE;
                io.reactivex.internal.operators.flowable.q batchSource = new io.reactivex.internal.operators.flowable.q(batches, 0);
                SwitchLambda4 switchLambda4 = new SwitchLambda4(26);
                FunctionalAdapter keySelector = new FunctionalAdapter(switchLambda4, 5);
                // The batch source goes through p with a key selector built from
                // SwitchLambda4(26), and is wrapped with the log message before mapping.
                io.reactivex.internal.operators.flowable.i published = BitmapTransformUtils.withLogging(
                        new io.reactivex.internal.operators.flowable.p(batchSource, keySelector, 5),
                        this.dependencies.logger, "Attempting to publish events");
                // The new variant-1 instance reuses this instance's dependencies and
                // pendingEvents, so every batch is uploaded through the same code.
                EventPublishFunction eventPublishFunction = new EventPublishFunction(this.dependencies, this.pendingEvents, 1);
                FunctionalAdapter mapper = new FunctionalAdapter(eventPublishFunction, 6);
                int bufferSize = Flowable.BUFFER_SIZE;
                // Both limits are Flowable.BUFFER_SIZE; verifyPositive throws if either is not
                // positive.
                ObjectHelper.verifyPositive(bufferSize, "maxConcurrency");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // A ScalarCallable source is resolved right away: a null value selects j.b, and
                // any other value is paired with mapper in z. Every other source goes to m with
                // both limits.
                if ((Object) published instanceof ScalarCallable) {
                    Object call = ((ScalarCallable) (Object) published).call();
                    if (call == null) {
                        flowable = io.reactivex.internal.operators.flowable.j.b;
                    } else {
                        flowable = new io.reactivex.internal.operators.flowable.z(call, mapper);
                    }
                } else {
                    flowable = new io.reactivex.internal.operators.flowable.m(published, mapper, bufferSize, bufferSize);
                }
                return new io.reactivex.internal.operators.flowable.u(flowable);
            }
            case 1: {
                List events = (List) obj;
                events.getClass();
                EventApi eventApi = this.dependencies.eventApi;
                Logger2 logger = this.dependencies.logger;
                // The capacity hint comes from v.r0(events, 10), and one body is added per entity.
                ArrayList<TrackEventBody> bodies = new ArrayList<>(kotlin.collections.v.r0(events, 10));
                for (EventEntity eventEntity : (List<EventEntity>) events) {
                    String userId = eventEntity.userId;
                    // An entity lacking userId or sessionId is sent to throwNullError, after which
                    // the method returns null instead of a flowable.
                    if (userId != null) {
                        String name = eventEntity.name;
                        Map properties = eventEntity.properties;
                        Date time = eventEntity.time;
                        String sessionId = eventEntity.sessionId;
                        if (sessionId != null) {
                            String viewId = eventEntity.viewId;
                            List segments = eventEntity.segments;
                            ArrayList<Integer> segmentIds = new ArrayList<>();
                            Iterator it = segments.iterator();
                            while (it.hasNext()) {
                                // Each segment string goes through s.L, and null results are
                                // dropped. segmentIds can therefore be shorter than segments,
                                // which is still sent in full.
                                Integer segmentId = kotlin.text.s.L((String) it.next());
                                if (segmentId != null) {
                                    segmentIds.add(segmentId);
                                }
                            }
                            bodies.add(new TrackEventBody(userId, name, time, sessionId, viewId, segmentIds, segments, properties));
                            continue;
                        }
                        ThrowHelper.throwNullError("sessionId is null");
                    } else {
                        ThrowHelper.throwNullError("userId is null");
                    }
                    return null;
                }
                // Every batch is sent with the literal false as the first trackEvents argument.
                Single<List<TrackBatchEventResponse>> trackEvents = eventApi.trackEvents(false, bodies);
                // Neither response nor error is read, so the cleanup and the metric run for either
                // outcome that reaches this handler.
                kotlin.jvm.functions.Function2<Object, Object, Object> responseHandler = (response, error) -> {
                    // Forget the ids of the sent batch, then record its size
                    synchronized (this.pendingEvents) {
                        // The lock is on the set itself because the same set is shared with the
                        // instances built from this one.
                        for (Object event : events) {
                            this.pendingEvents.remove(((EventEntity) event).getId());
                        }
                    }
                    ((EventUploader) (Object) this.dependencies).metrics.record(new CounterMetric(events.size(), "sdk_events_batch_size_total"));
                    return kotlin.Unit.INSTANCE;
                };
                FunctionalAdapter responseMapper = new FunctionalAdapter(responseHandler, 9);
                trackEvents.getClass();
                // The call Single is wrapped in d with the response handler and given the error
                // handler's mapping through c. It is then logged as publishing events and logged
                // again with ListLambda over this batch.
                io.reactivex.internal.operators.single.f logged = DensityUtils.logAndMap(
                        DensityUtils.logOnSubscribe(
                                new io.reactivex.internal.operators.single.d(2, trackEvents, responseMapper)
                                        .c(this.dependencies.errorHandler.handle(new SerializerProvider5(23))),
                                logger, "publishing events"),
                        logger, new ListLambda(2, events));
                EventActionFunction eventActionFunction = new EventActionFunction(1, this.dependencies, events);
                FunctionalAdapter functionalAdapter = new FunctionalAdapter(eventActionFunction, 10);
                // Three f stages follow in fixed order over the same batch, using
                // EventActionFunction(1), h(0) and h(1), with the last argument going 0, 1, 0.
                io.reactivex.internal.operators.single.f firstStep = new io.reactivex.internal.operators.single.f(logged,
                        functionalAdapter, 0);
                com.welredor.android.event.h firstHandler = new com.welredor.android.event.h(0, this.dependencies, events);
                FunctionalAdapter functionalAdapter2 = new FunctionalAdapter(firstHandler, 11);
                io.reactivex.internal.operators.single.f secondStep = new io.reactivex.internal.operators.single.f(firstStep,
                        functionalAdapter2, 1);
                com.welredor.android.event.h secondHandler = new com.welredor.android.event.h(1, this.dependencies, events);
                FunctionalAdapter functionalAdapter3 = new FunctionalAdapter(secondHandler, 13);
                io.reactivex.internal.operators.single.f thirdStep = new io.reactivex.internal.operators.single.f(secondStep,
                        functionalAdapter3, 0);
                io.reactivex.internal.operators.maybe.b maybeResult = new io.reactivex.internal.operators.maybe.b(thirdStep, 1);
                SwitchLambda4 switchLambda4 = new SwitchLambda4(27);
                FunctionalAdapter functionalAdapter4 = new FunctionalAdapter(switchLambda4, 7);
                io.reactivex.internal.operators.maybe.i mappedResult = new io.reactivex.internal.operators.maybe.i(maybeResult,
                        functionalAdapter4, 1);
                EventActionFunction eventActionFunction2 = new EventActionFunction(0, this.dependencies, events);
                FunctionalAdapter functionalAdapter5 = new FunctionalAdapter(eventActionFunction2, 8);
                // BackpressureStrategy.ERROR makes the flowable signal
                // MissingBackpressureException if downstream demand falls behind.
                flowable = new io.reactivex.internal.operators.mixed.a(mappedResult, functionalAdapter5, 0)
                        .toFlowable(BackpressureStrategy.ERROR);
                return flowable;
            }
            default: {
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                SdkConfiguration sdkConfiguration = (SdkConfiguration) pair2.component2();
                // Stored events are read from the storage database with SwitchLambda4(8); storage
                // must be an EventStorage for the cast to pass.
                io.reactivex.internal.operators.single.b fetched = androidx.room.f.c(
                        ((EventStorage) this.dependencies.storage).database, new SwitchLambda4(8));
                // The pending-id step runs before the configuration step, and both wrap the
                // fetched result in that order.
                ActionDispatcher4 pendingFilter = new ActionDispatcher4(this.pendingEvents, 2);
                FunctionalAdapter functionalAdapter = new FunctionalAdapter(pendingFilter, 17);
                io.reactivex.internal.operators.single.g filtered = new io.reactivex.internal.operators.single.g(fetched,
                        functionalAdapter, 2);
                ActionDispatcher4 eventValidator = new ActionDispatcher4(sdkConfiguration, 3);
                FunctionalAdapter functionalAdapter2 = new FunctionalAdapter(eventValidator, 3);
                io.reactivex.internal.operators.single.g validated = new io.reactivex.internal.operators.single.g(filtered,
                        functionalAdapter2, 2);
                // The variant-0 instance receives what the earlier steps produce, through h.
                EventPublishFunction eventPublishFunction2 = new EventPublishFunction(this.dependencies, this.pendingEvents, 0);
                FunctionalAdapter functionalAdapter3 = new FunctionalAdapter(eventPublishFunction2, 4);
                return new io.reactivex.internal.operators.single.h(validated, functionalAdapter3);
            }
        }
    }
}
