/*
 * One function object that serves three callbacks over a shared ConfigBinding, chosen by kind.
 * Kind 0 takes a list, finds the smallest value derived from it and returns a Flowable: the static
 * one in flowable.j when there is no value, or one built by Flowable.g and then wrapped with a
 * TimestampMapper adapter. Kind 1 passes the repository's database and a DispatchLambda holding
 * the received Long to a Room utility call, then logs the returned list. Any other kind logs the
 * received Throwable under the tag "Welredor" at level 6.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WelredorCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final ConfigBinding owner;

    public WelredorCallback(ConfigBinding obj, int callsiteTypeName) {
        super();
        kind = callsiteTypeName;
        owner = obj;
    }

    @Override
    public final Object invoke(Object var1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Kind 0 needs a List argument; any other type throws ClassCastException.
                List result = (List) var1;
                ConfigBinding configBinding = owner;

                // Smallest timestamp of the sequence, or null when it is empty
                kotlin.sequences.h timestamps = kotlin.sequences.m.B(new kotlin.collections.s(result, 1), new EntryFormatter(15));
                // Walks the whole sequence and keeps the smallest value by compareTo.
                kotlin.sequences.g iterator = new kotlin.sequences.g(timestamps);
                Comparable comparable;
                if (!iterator.hasNext()) {
                    comparable = null;
                } else {
                    comparable = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable candidate = (Comparable) iterator.next();
                        // A value is replaced only by a strictly smaller one, so for 30, 10, 10
                        // the first 10 is kept.
                        if (comparable.compareTo(candidate) > 0) {
                            comparable = candidate;
                        }
                    }
                }
                Long lastMessageTimestamp = (Long) comparable;

                io.reactivex.Flowable triggerFlowable;
                if (lastMessageTimestamp == null) {
                    int bufferSize = io.reactivex.Flowable.BUFFER_SIZE;
                    triggerFlowable = io.reactivex.internal.operators.flowable.j.b;
                } else {
                    // The argument is the smallest timestamp minus the clock's current value, in
                    // milliseconds: timestamp 5000 with clock 3000 gives 2000, and a timestamp in
                    // the past gives a negative value.
                    io.reactivex.internal.operators.flowable.e0 delayedTriggerFlowable = io.reactivex.Flowable.g(lastMessageTimestamp
                            - ((Number) configBinding.clock.invoke()).longValue(), TimeUnit.MILLISECONDS);
                    TimestampMapper mapper = new TimestampMapper(lastMessageTimestamp, 11);
                    MapperAdapter adapter = new MapperAdapter(mapper, 22);
                    // The result of Flowable.g is wrapped with the adapter, which carries the same
                    // timestamp.
                    triggerFlowable = new io.reactivex.internal.operators.flowable.c(delayedTriggerFlowable, adapter, 2);
                }

                return triggerFlowable;
            }

            case 1: {
                // Kind 1 needs a Long argument; it is unboxed below, so null would throw.
                Long triggerInMs = (Long) var1;

                AliasRepository aliasRepository = owner.config;
                long timestamp = triggerInMs;

                boolean first = false;
                boolean second = true;
                DispatchLambda delayTimes = new DispatchLambda(aliasRepository, timestamp, 0);
                // The two boolean arguments go to the call as false and true.
                List queryResult2 = (List) androidx.room.util.a.b(aliasRepository.database, first, second, delayTimes);

                // Logging gets a supplier around the query result rather than the list itself.
                BaseEntity.log(owner.source, new ListSupplier2(1, queryResult2));
                return unit;
            }

            default: {
                // Kinds other than 0 and 1 need a Throwable argument.
                Throwable e2 = (Throwable) var1;
                Logger logger = owner.source;
                LogMessageLambda message = new LogMessageLambda(4);

                ((DefaultLogger) logger).getClass();
                DefaultLogger.log("Welredor", 6, message, e2);

                return unit;
            }
        }
    }
}
