package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for Room's RxJava 2 support (room-rxjava2, not served): the streams that the generated
 * DAOs return. A Flowable query runs once when subscribed and again each time one of its tables is
 * invalidated, on the database's query executor; a query that finds no row emits nothing. A Single
 * query runs once when subscribed.
 */
public final class RxRoom {

    /** Emitted once when subscribed and on each invalidation of one of the tables. */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(inTransaction ? () -> database.runInTransaction(callable) : callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(invalidated -> query);
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
